/*
 * Makes the private "models" field of the targeted class readable through a Mixin accessor, for
 * use by other mixins.
 */
package com.garrenor.mixin;

import net.minecraft.class_763;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_918.class)
public interface ItemRendererAccessor {

    @Accessor("models")
    class_763 parryit$getModel();
}
