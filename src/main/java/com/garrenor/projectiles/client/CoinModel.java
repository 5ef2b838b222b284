/*
 * Builds and draws the coin's model: getTexturedModelData describes a single part named "coin" on
 * a 16 by 16 texture, and render1 hands its matrices, vertex consumer, light, overlay and color
 * straight to the model's field_54014 part.
 */
package com.garrenor.projectiles.client;

import java.util.function.Function;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_630;

public class CoinModel extends class_3879 {

    public CoinModel(class_630 root, Function<class_2960, class_1921> layerFactory) {
        super(root, layerFactory);
    }

    /**
     * One flat cuboid, 4 by 4 pixels and half a pixel thick, for the layer ModModel.COIN.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        modelData.method_32111().method_32117("coin", class_5606.method_32108().method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 0.5F, 4.0F), class_5603.method_32090(0.0F, 16.0F, 0.0F));
        // The 16 by 16 size is the texture space in which the cuboid's pixel UVs are laid out.
        return class_5607.method_32110(modelData, 16, 16);
    }

    public void render1(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        this.field_54014.method_22699(matrices, vertices, light, overlay, color);
    }
}
