/*
 * Finds where a line from an entity first meets a block other than three fixed ones. rayCast steps
 * along the direction in 0.1 increments and floors each sample to a whole-block position. It
 * returns the first position whose state is none of the three, or the last position computed if
 * the distance runs out.
 */
package com.garrenor.helpers;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_243;
import net.minecraft.class_2680;

public abstract class Directional {

    /**
     * Instance array of 26 blocks; the static rayCast compares only against its own three
     * constants.
     */
    class_2248[] blocks = {
            class_2246.field_10124,
            class_2246.field_10382,
            class_2246.field_10243,
            class_2246.field_10477,
            class_2246.field_10036,
            class_2246.field_10214,
            class_2246.field_10449,
            class_2246.field_10182,
            class_2246.field_10086,
            class_2246.field_10226,
            class_2246.field_10573,
            class_2246.field_10270,
            class_2246.field_10048,
            class_2246.field_10156,
            class_2246.field_10315,
            class_2246.field_10554,
            class_2246.field_9995,
            class_2246.field_10548,
            class_2246.field_10606,
            class_2246.field_10580,
            class_2246.field_10559,
            class_2246.field_10583,
            class_2246.field_10378,
            class_2246.field_10430,
            class_2246.field_10003,
            class_2246.field_10313
    };


    public static class_2382 rayCast(class_1937 world, class_1297 player, class_243 direction, int distance) {
        // The first tested position is the entity's own block, without the 1.75 offset, so a start
        // inside any other block returns at once.
        class_2382 vec3d = new class_2382((int) Math.floor(player.method_23317()), (int) Math.floor(player.method_23318()), (int) Math.floor(player.method_23321()));
        for (double i = 0.1; i <= distance; i += 0.1) {
            class_2680 state = world.method_8320(new class_2338(new class_2382(
                    vec3d.method_10263(), vec3d.method_10264(), vec3d.method_10260()
            )));
            // Any block outside the three stops the walk, whatever its shape.
            if (!state.method_27852(class_2246.field_10124) && !state.method_27852(class_2246.field_10382) && !state.method_27852(class_2246.field_10243)) {
                return vec3d;
            }

            // Flooring makes each sample the whole-block position it lies in; distance 5 means up to
            // 50 steps of 0.1.
            vec3d = new class_2382((int) Math.floor(direction.method_10216() * i + player.method_23317()), (int) Math.floor(direction.method_10214() * i + player.method_23318() + 1.75), (int) Math.floor(direction.method_10215() * i + player.method_23321()));
        }
        // The position computed in the last pass is returned without being tested.
        return vec3d;
    }


}
