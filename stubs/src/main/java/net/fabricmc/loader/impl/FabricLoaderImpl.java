// Stand-in for Fabric Loader: creates the main then the client entrypoints that fabric.mod.json names and calls them, once per JVM.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.impl.launch.knot.MixinServiceKnot;

public final class FabricLoaderImpl {
    private static boolean loaded;

    public static synchronized void load() throws ReflectiveOperationException {
        if (loaded) return;
        loaded = true;
        JsonObject entrypoints = MixinServiceKnot.modJson().getAsJsonObject("entrypoints");
        // Entries must be class names with no-argument constructors; Fabric Loader also accepts
        // adapter objects and member references.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    private static Object create(JsonElement name) throws ReflectiveOperationException {
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }
}
