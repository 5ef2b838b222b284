/*
 * Creates one simple particle type and adds it to the registry under parryit:boom when register is
 * called.
 */
package com.garrenor.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {
    public static final class_2400 BOOM = FabricParticleTypes.simple();

    /**
     * BOOM exists as soon as the class loads, but it is only registered by this call.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("parryit", "boom"), BOOM);
    }
}
