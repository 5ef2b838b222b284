/*
 * A revolver item that throws coins using a charge count stored on each stack. method_7836 spends
 * one charge to spawn a Coin with a sound and an initial motion, and method_7888 refills charges
 * up to 4 and counts down the throw delay. The timers are fields of the single item object, so
 * every stack of this item shares them.
 */
package com.garrenor.items;

import com.garrenor.component.ModDataComponentTypes;
import com.garrenor.projectiles.Coin;
import com.garrenor.sounds.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

public class MarksmanRevolver extends class_1792 {

    public MarksmanRevolver(class_1792.class_1793 settings) {
        super(settings.method_57349(ModDataComponentTypes.charges, 4));

    }

    int timer = 0;
    int MAX_TIMER = 80;
    int coinThrowTimer = 0;
    int MAX_COIN_TIMER = 5;

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        if ((itemStack.method_57824(ModDataComponentTypes.charges) != null)) {
            int charges = itemStack.method_57824(ModDataComponentTypes.charges);

            // With method_7337 true, a throw goes ahead at 0 charges and stores -1; method_7888
            // later clamps that to 0 before adding one.
            if (world instanceof class_3218 && (charges > 0 || user.method_7337()) && coinThrowTimer == 0){

                itemStack.method_57379(ModDataComponentTypes.charges, charges - 1);
                coinThrowTimer = MAX_COIN_TIMER;
                Coin coin = new Coin(world, user, class_1802.field_8397.method_7854());
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), ModSounds.COIN_ID, class_3419.field_15254, 2.0f, 1.0f + world.field_9229.method_43057() / 10.0f);
                // Example: looking along +x with method_60478 at zero gives (0.5, 0.9, 0).
                coin.method_18800(user.method_5828(1.0f).field_1352 / 2 + user.method_60478().method_10216() * 2, 0.9f, user.method_5828(1.0f).field_1350 / 2 + user.method_60478().method_10215() * 2);
                world.method_8649(coin);
            }
        }

        // Returns field_5811 whether or not a coin was thrown.
        return class_1269.field_5811;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        int charges = 0;
        if ((stack.method_57824(ModDataComponentTypes.charges) != null)) {
            charges = stack.method_57824(ModDataComponentTypes.charges);
        }

        if (!world.field_9236) {
            // After a refill, timer restarts at 80 and counts down once per call, so one charge is
            // added every 81 calls while below 4. Calls from several stacks all decrement the same
            // timer.
            if (charges < 4) {
                if (timer > 0) {
                    timer--;
                } else {
                    timer = MAX_TIMER;
                    if (charges < 0) charges = 0;
                    try {
                        stack.method_57379(ModDataComponentTypes.charges, charges + 1);
                    } catch (Exception ignored) {
                    }
                }
            }
            if (coinThrowTimer > 0) coinThrowTimer--;
        }
        super.method_7888(stack, world, entity, slot, selected);
    }
}
