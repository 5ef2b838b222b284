/*
 * Drives a chained shot on the client through static state: entity1 and entity2 are the current
 * segment's ends, time counts the calls left to show it, and damage grows with each bounce. Each
 * call to renderLineBetweenEntities draws the segment while time stays positive, then either
 * resolves the hit or bounces on. A non-class_1309 target is treated as a Coin: it sends a sound
 * payload, doubles damage, is marked hit and becomes the next start. A class_1309 target ends the
 * chain with a DamagePayload and clears the state.
 */
package com.garrenor.rendering;

import com.garrenor.packet.DamagePayload;
import com.garrenor.packet.PrepareRenderAllPayload;
import com.garrenor.packet.SoundPayload;
import com.garrenor.particle.ModParticles;
import com.garrenor.projectiles.Coin;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;

public class RenderLinesBetweenEntity {

    /**
     * Excluded from the fallback target search, so the chain never lands on this entity.
     */
    public static class_1657 user;
    public static class_1297 entity1;
    public static class_1297 entity2;
    /**
     * Decremented once per call, and the segment is drawn only while the result stays above zero,
     * so a start of 10 gives nine drawn calls before the segment resolves.
     */
    public static float time = 10;
    /**
     * The value time is reset to on each bounce; it changes only once it is below 0.5.
     */
    public static float lastTime = 10;

    /**
     * Starting damage for a chain; it is doubled on each coin bounce and set back to 8 after a
     * hit.
     */
    public static int damage = 8;

    public static void renderLineBetweenEntities(WorldRenderContext worldRenderContext) {
        class_310 client = class_310.method_1551();

        if(entity1 != null && entity2 != null) {

            float y1 = 0;
            float y2 = 0;
            class_4184 camera = client.field_1773.method_19418();

            class_243 camPos = camera.method_19326();
            // Height offsets lift each end of the line: a class_1657 start uses height/1.2, a
            // class_1309 target uses height/2, and any other target uses 0.2; for example, height
            // 1.8 gives 1.5 and 0.9.
            y1 = (entity1 instanceof class_1657 ? entity1.method_17682()/1.2f : 0);
            y2 = (entity2 instanceof class_1309 ? entity2.method_17682()/2f : 0.2f);
            class_243 pos1 = entity1.method_30950(worldRenderContext.tickCounter().method_60637(false));
            class_243 pos2 = entity2.method_30950(worldRenderContext.tickCounter().method_60637(false));
            // Both ends are shifted by the camera position, so the line is drawn relative to the
            // camera.
            pos1 = pos1.method_1020(camPos);
            pos2 = pos2.method_1020(camPos);

            class_4587 matrixStack = worldRenderContext.matrixStack();
            assert matrixStack != null;
            matrixStack.method_22903();

            Matrix4f modelViewMatrix = matrixStack.method_23760().method_23761();
            class_4597 consumerProvider =	worldRenderContext.consumers();
            // Falls back to the client's own buffer provider when the context supplies none.
            if(consumerProvider == null){
                consumerProvider = class_310.method_1551().method_22940().method_23001();
            }
            class_4588 vertexConsumer = consumerProvider.getBuffer(class_1921.method_23594());

            // Counting down before the check means a segment started at 10 resolves on its tenth
            // call.
            time--;
            float red = 1.0f;
            float green = 0.83f;
            float blue = 0.45f;
            float alpha = 1.0f;

            if (time > 0) {


                vertexConsumer.method_22918(modelViewMatrix, (float) pos1.field_1352, (float) pos1.field_1351 + y1, (float) pos1.field_1350)
                        .method_22915(red, green, blue, alpha)
                        .method_22914(1,3,1);

                // Draw the end point
                vertexConsumer.method_22918(modelViewMatrix, (float) pos2.field_1352, (float) pos2.field_1351 + y2, (float) pos2.field_1350)
                        .method_22915(red, green, blue, alpha)
                        .method_22914(1,3,1);
                // Sent on every drawn call, carrying the ids of both ends.
                ClientPlayNetworking.send(new PrepareRenderAllPayload(entity1.method_5628(), entity2.method_5628()));

            } else {
                if(entity2 instanceof class_1309) {
                    // Damage is 8 times 2 to the n after n coin bounces, so the particle line
                    // needs at least six bounces (512).
                    if(damage > 300){
                        createParticlesLine(entity1, entity2);
                    }
                    // The server deals the damage
                    ClientPlayNetworking.send(new DamagePayload(entity1.method_5628(), entity2.method_5628(), damage));
                    damage = 8;
                    entity2 = null;
                    entity1 = null;
                    // This return skips the matrixStack call at the end of the method, so the
                    // stack is balanced here.
                    matrixStack.method_22909();
                    return;
                } else {
                    ClientPlayNetworking.send(new SoundPayload(entity2.method_5628()));
                    // Doubling stops once damage reaches 1048576, the first doubling past one
                    // million (from 524288).
                    if (damage < 1000000) {
                        damage *= 2;
                    }

                    // The coin just reached becomes the start of the next segment; marking it hit
                    // keeps getNearestCoin from picking it again.
                    entity1 = entity2;
                    ((Coin) entity1).wasHit = true;

                    entity2 = getNearestCoin(entity1);
                    // once the display time is short, every further bounce shortens it more
                    if (entity2 == null) {
                        // With no unhit coin nearby, the chain heads for the nearest class_1309;
                        // if that search also finds nothing, entity2 stays null and later calls
                        // draw nothing.
                        entity2 = getNearestEntity(entity1);
                        // For example, lastTime 0.45 gives time 0.05, which the next decrement
                        // takes to -0.95, so that segment resolves on its first call without
                        // drawing.
                        if (lastTime < 0.5) {
                            time = lastTime - 0.4f;
                            lastTime = time;
                        } else {
                            time = lastTime;
                        }
                    } else {

                        if (lastTime < 0.5) {
                            time = lastTime - 0.4f;
                            lastTime = time;
                        } else {
                            time = lastTime;
                        }
                    }

                }

            }
            matrixStack.method_22909();
        }
    }
    private static void createParticlesLine( class_1297 coin, class_1297 entity) {


        // Uses the raw positions, without the height offsets applied to the drawn line.
        class_243 pos1 = coin.method_19538();
        class_243 pos2 = entity.method_19538();


        class_1937 world = coin.method_37908();
        double distance = pos1.method_1022(pos2);



        double step = 0.1;
        // Spawns one particle every 0.1 blocks along the straight path, with t running from 0
        // toward 1.
        for (double i = 0; i <= distance; i += step) {
            double t = i / distance;
            class_243 vec3d = pos1.method_35590(pos2, t);
            world.method_8466(ModParticles.BOOM, true, vec3d.method_10216(), vec3d.method_10214(), vec3d.method_10215(), 0, 0, 0);
        }



    }
    /**
     * Searches a cube reaching 20 blocks each way and skips coins already hit; returns null when
     * none qualify.
     */
    private static class_1297 getNearestCoin(class_1297 entity1) {
        class_1937 world = entity1.method_37908();
        int size = 20;
        class_1297 selectedEntity = null;
        class_243 currentVec = entity1.method_19538();
        class_238 searchBox = new class_238(currentVec.method_1031(-size, -size, -size), currentVec.method_1031(size, size, size));
        List<Coin> nearbyEntities = world.method_8390(Coin.class, searchBox, class_1297::method_5805);
        // Candidates at or beyond this distance value are never chosen.
        double currentSmallestDistance = 100000;
        for(Coin entity : nearbyEntities) {
            double currentDist = entity.method_5649(entity1.method_23317(), entity1.method_23318(), entity1.method_23321());
            if(currentSmallestDistance > currentDist && !entity.wasHit) {
                selectedEntity = entity;
                currentSmallestDistance = currentDist;
            }
        }
        return selectedEntity;
    }

    private static class_1297 getNearestEntity(class_1297 entity1){
        class_1937 world = entity1.method_37908();
        // The same search as getNearestCoin, but for class_1309 within 200 blocks, skipping user.
        int size = 200;
        class_1297 selectedEntity = null;
        class_243 currentVec = entity1.method_19538();
        class_238 searchBox = new class_238(currentVec.method_1031(-size, -size, -size), currentVec.method_1031(size, size, size));
        List<class_1309> nearbyEntities = world.method_8390(class_1309.class, searchBox, class_1297::method_5805);
        double currentSmallestDistance = 100000;
        for(class_1309 entity : nearbyEntities) {
            double currentDist = entity.method_5649(entity1.method_23317(), entity1.method_23318(), entity1.method_23321());
            if(currentSmallestDistance > currentDist && entity != user) {
                selectedEntity = entity;
                currentSmallestDistance = currentDist;
            }
        }
        return selectedEntity;

    }
}
