// Stand-in for Fabric Loader's KnotClassLoader: loads the game, Fabric API and the mod itself, each class woven by Mixin.
package net.fabricmc.loader.impl.launch.knot;

import java.io.IOException;
import java.io.InputStream;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class KnotClassLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public KnotClassLoader(ClassLoader parent) {
        super(parent);
        MixinServiceKnot.gameLoader = this;
    }

    private static boolean isGameClass(String name) {
        return (name.startsWith("net.minecraft.") || name.startsWith("net.fabricmc.") || name.startsWith("com.garrenor.") || name.startsWith("com.mojang."))
                && !name.startsWith("net.fabricmc.loader.impl.launch.");
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!isGameClass(name)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            // Mixin boots here on the first game class loaded; Fabric Loader's Knot boots it
            // before it starts the game's main class.
            if (transformer == null) transformer = MixinServiceKnot.boot();
            try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) throw new ClassNotFoundException(name);
                byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}
