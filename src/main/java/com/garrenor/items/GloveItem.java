package com.garrenor.items;

import net.minecraft.class_1792;

/**
 * The fist's item. It adds nothing of its own: the parry and the strike are handled in ParryIt.
 */
public class GloveItem extends class_1792 {

    public GloveItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
