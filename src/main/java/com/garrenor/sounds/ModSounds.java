/*
 * Registers three sound events under the parryit namespace as static fields. Each goes through
 * register, which builds the identifier and adds the event to the field_41172 registry.
 */
package com.garrenor.sounds;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {


    public static final class_3414 PARRY_ID = register("parry");
    public static final class_3414 COIN_ID = register("coin");
    public static final class_3414 MARKSMAN_SHOT_ID = register("marksman_shot");

    private static class_3414 register(String name) {
        class_2960 id = class_2960.method_60655("parryit", name);
        // Returns the registered value, so each field holds the same object the registry does.
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Calling this loads the class, which runs the three field initializers and so the
     * registrations.
     */
    public static void registerSounds() {
    }
}
