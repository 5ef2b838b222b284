/*
 * Sets up the world for the test classes: newWorld loads the mod and wraps a new server in a
 * client, spawn places an entity in its own world, mob spawns a plain living entity, and hold
 * fills the player's first inventory slot.
 */
package com.garrenor;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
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
            // The loader's reflective failure is rethrown unchecked, so callers, field
            // initializers included, need no throws clause.
            throw new IllegalStateException(e);
        }
        return new class_310(new MinecraftServer());
    }

    static <T extends class_1297> T spawn(T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        entity.method_37908().method_8649(entity);
        return entity;
    }

    static class_1309 mob(class_310 client, double x, double y, double z) {
        return spawn(new class_1309(class_1309.MOB, client.server.world), x, y, z);
    }

    static class_1799 hold(class_310 client, class_1792 item) {
        class_1799 stack = new class_1799(item);
        client.field_1724.method_31548().field_7547.set(0, stack);
        return stack;
    }
}
