/*
 * Creates and registers the coin entity type when this class is initialized; calling the empty
 * registerModEntityProjectiles triggers that initialization.
 */
package com.garrenor.projectiles;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public class ModProjectiles {
    /**
     * Built from Coin::new with a 0.3 by 0.3 box. Its registry key parryit:coin matches the id it
     * is registered under.
     */
    public static final class_1299<Coin> COIN_ENTITY_TYPE = class_2378.method_10230(
            class_7923.field_41177, class_2960.method_60655("parryit", "coin"),
            class_1299.class_1300.<Coin>method_5903(Coin::new, class_1311.field_17715)
                    .method_17687(0.3f, 0.3f).method_5905(class_5321.method_29179(class_7923.field_41177.method_46765(), class_2960.method_60654("parryit:coin")))
    );

    public static void registerModEntityProjectiles() {}
}
