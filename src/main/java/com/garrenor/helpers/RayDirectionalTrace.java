/*
 * Works like Directional.rayCast but with exact points: it walks in 0.1 steps and returns the
 * unfloored sample whose block stops the walk, or else the last sample.
 */
package com.garrenor.helpers;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_243;
import net.minecraft.class_2680;

public class RayDirectionalTrace {


    // Steps along the direction from eye height until a solid block is reached
    public static class_243 rayCast(class_1937 world, class_1297 player, class_243 direction, int distance) {
        // The first sample is the entity's position without the 1.75 offset that later samples
        // get.
        class_243 vec3d = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
        for (double i = 0.1; i <= distance; i += 0.1) {
            class_2680 state = world.method_8320(new class_2338(new class_2382(
                    (int) Math.floor(vec3d.field_1352), (int) Math.floor(vec3d.field_1351), (int) Math.floor(vec3d.field_1350)
            )));
            // Stepping continues while the block is one of the three or method_26212 is false;
            // only a block that passes both tests ends the walk.
            if (state.method_27852(class_2246.field_10124) || state.method_27852(class_2246.field_10382) || state.method_27852(class_2246.field_10243) || !state.method_26212(world, new class_2338(new class_2382(
                    (int) Math.floor(vec3d.field_1352), (int) Math.floor(vec3d.field_1351), (int) Math.floor(vec3d.field_1350)
            )))) {
                vec3d = new class_243(direction.method_10216() * i + player.method_23317(), direction.method_10214() * i + player.method_23318() + 1.75, direction.method_10215() * i + player.method_23321());
            } else {
                return vec3d;
            }
        }
        // Reached only when no sample stopped the walk; this last point was never tested.
        return vec3d;
    }

}
