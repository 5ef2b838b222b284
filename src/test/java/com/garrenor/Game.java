package com.garrenor;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

/**
 * Starts the mod once per JVM through the loader stand-in, and makes a fresh world for each test.
 */
final class Game {

    static class_310 newWorld() {
        try {
            FabricLoaderImpl.load();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new class_310(new MinecraftServer());
    }
}
