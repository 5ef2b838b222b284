/*
 * Declares the model layer parryit:entity/coin with the layer name main.
 */
package com.garrenor.projectiles;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class ModModel {
    public static final class_5601 COIN = new class_5601(class_2960.method_60655("parryit", "entity/coin"), "main");
}
