/*
 * An item with two use paths: method_7884, which takes a context, and method_7847, which takes a
 * target entity. Both call method_8437 one block below the target position with 4 and field_40889,
 * call method_6104 with the active hand, and start a cooldown of 200 on the stack.
 */
package com.garrenor.items;

import java.util.Objects;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class KnuckleGloveItem extends class_1792 {

    public KnuckleGloveItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {

        // Multiplied by 20 when applied, giving 200.
        int cooldown = 10;

        // Acts only where field_9236 is false and the used stack has no active cooldown.
        if (!context.method_8045().field_9236 && !context.method_8036().method_7357().method_7904(context.method_8041())) {
            class_2338 pos = context.method_8037();
            context.method_8045().method_8437(null, pos.method_10263(), pos.method_10264() - 1, pos.method_10260(), 4, class_1937.class_7867.field_40889);
            Objects.requireNonNull(context.method_8036()).method_6104(context.method_8036().method_6058());
            context.method_8036().method_7357().method_62835(context.method_8041(), cooldown * 20);
        }
        // The superclass result is returned whether or not the effect ran.
        return super.method_7884(context);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {

        int cooldown = 10;

        if (!entity.method_37908().field_9236 && !user.method_7357().method_7904(stack)) {
            // Uses the entity's method_24515 position rather than a clicked one.
            class_2338 pos = entity.method_24515();
            entity.method_37908().method_8437(null, pos.method_10263(), pos.method_10264() - 1, pos.method_10260(), 4, class_1937.class_7867.field_40889);
            Objects.requireNonNull(user).method_6104(user.method_6058());
            user.method_7357().method_62835(stack, cooldown * 20);
        }
        // Runs on every call, so a use that passes the gate calls method_6104 twice.
        Objects.requireNonNull(user).method_6104(user.method_6058());
        return super.method_7847(stack, user, entity, hand);
    }
}
