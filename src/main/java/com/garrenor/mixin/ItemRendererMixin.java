/*
 * Swaps the model passed into renderItem for two of this mod's items, but only under one display
 * mode. The replacement model is looked up through ItemRendererAccessor.
 */
package com.garrenor.mixin;

import com.garrenor.items.ModItems;

import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_918.class)
public class ItemRendererMixin {
    /**
     * Runs at the head of renderItem and replaces the model argument. With argsOnly, only method
     * parameters are matched, and the handler's first parameter receives the current value.
     */
    @ModifyVariable(
            method = "renderItem",
            at = @At(value = "HEAD"),
            argsOnly = true
    )
    public class_1087 useParryitModel(
            class_1087 bakedModel,
            class_1799 stack,
            class_811 transformationType,
            boolean leftHanded,
            class_4587 matrices,
            class_4597 vertexConsumers,
            int light,
            int overlay
    ) {
        // Only field_4317 triggers a lookup by id in the models field; any other stack or mode
        // keeps bakedModel. The cast works because the accessor mixin targets the same class.
        if (stack.method_31574(ModItems.FIST_OF_AN_INSIGNIFICANT_F) && transformationType == class_811.field_4317)
            return ((ItemRendererAccessor)this).parryit$getModel().method_64057(class_2960.method_60655("parryit", "insignificant_f"));
        else if (stack.method_31574(ModItems.KNUCKLE_GLOVE_ITEM) && transformationType == class_811.field_4317)
            return ((ItemRendererAccessor) this).parryit$getModel().method_64057(class_2960.method_60655("parryit", "knuckle"));
        else return bakedModel;
    }
}
