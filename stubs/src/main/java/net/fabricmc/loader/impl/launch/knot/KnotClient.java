// Stand-in for Fabric Loader's KnotClient: starts the game's main class through the weaving class loader.
package net.fabricmc.loader.impl.launch.knot;

public class KnotClient {
    public static void main(String[] args) throws ReflectiveOperationException {
        ClassLoader loader = new KnotClassLoader(KnotClient.class.getClassLoader());
        Thread.currentThread().setContextClassLoader(loader);
        loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
