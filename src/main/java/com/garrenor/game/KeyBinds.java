/*
 * Fires revolver shots from the client while the binding at field_1886 is held. At each client
 * tick end, a held revolver that is off cooldown gets a new cooldown, and getEntityByRayCast looks
 * for a target. A hit sends a SoundPayload and hands the shooter and target to
 * RenderLinesBetweenEntity through its static fields.
 */
package com.garrenor.game;

import com.garrenor.items.ModItems;
import com.garrenor.packet.SoundPayload;
import com.garrenor.projectiles.Coin;
import com.garrenor.rendering.RenderLinesBetweenEntity;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;

public class KeyBinds {


    public static void registerKeys() {

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!(class_310.method_1551().field_1690.field_1886.method_1434())) return;
            // The assert only runs with assertions enabled; without them a null player fails at
            // method_5998 instead.
            assert client.field_1724 != null;
            var player = client.field_1724;

            class_1799 stack = player.method_5998(player.method_6058());
            if (!(stack.method_31574(ModItems.MARKSMAN_REVOLVER) && !player.method_7357().method_7904(stack)))
                return;

            // Set before the target search, so a shot that hits nothing still costs the 20 of
            // cooldown.
            player.method_7357().method_62835(stack, 20);

            if (!(stack.method_7909() == ModItems.MARKSMAN_REVOLVER)) return;


            // Null when nothing lies within 100; the instanceof test below returns early on null.
            class_1297 entity = getEntityByRayCast(player, 100);

            if (!(entity instanceof class_1309 || (entity instanceof Coin coinEntity && !coinEntity.wasHit))) return;

            ClientPlayNetworking.send(new SoundPayload(player.method_5628()));

            // Shared static state read by the renderer; the player fills both entity1 and user.
            RenderLinesBetweenEntity.entity1 = player;
            RenderLinesBetweenEntity.user = player;
            RenderLinesBetweenEntity.entity2 = entity;
            RenderLinesBetweenEntity.time = 10.0f;
        });
    }

    // Steps along the look direction and returns the first coin or other living entity found
    private static class_1297 getEntityByRayCast(class_1657 player, int distance) {
        class_243 startVec = player.method_33571();
        class_243 direction = player.method_5828(1.0f);
        startVec.method_1019(direction.method_1021(distance));


        class_1937 world = player.method_37908();
        // Samples from 1 to distance in steps of 0.1, which gives about 991 points for 100. Each
        // point is tested with a cube one unit wide centred on it.
        for (double i = 1.0; i <= distance; i += 0.1) {
            class_243 currentVec = startVec.method_1019(direction.method_1021(i));

            class_238 searchBox = new class_238(
                    currentVec.method_1031(-0.5, -0.5, -0.5),
                    currentVec.method_1031(0.5, 0.5, 0.5)
            );

            List<class_1297> nearbyEntities = world.method_8390(class_1297.class, searchBox, class_1297::method_5805);

            for (class_1297 entity : nearbyEntities) {
                // Any coin qualifies here, hit or not; other entities must be class_1309 and must
                // not be the shooter.
                if (!(entity instanceof Coin || (entity instanceof class_1309 && entity != player))) continue;
                return entity;
            }
        }
        return null;
    }
}
