/*
 * Renders the Coin projectile as a model spun about one axis, with a fixed texture and a fixed
 * light value instead of the light passed in. The constructor builds the model once, from the part
 * the context returns for ModModel.COIN. Each draw call then moves the matrix stack, rotates it by
 * elapsed time and renders the model into a buffer for the coin texture.
 */
package com.garrenor.projectiles.client;

import com.garrenor.projectiles.Coin;
import com.garrenor.projectiles.ModModel;

import java.util.function.Function;

import net.minecraft.class_10017;
import net.minecraft.class_1665;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_876;
import net.minecraft.class_9999;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CoinRenderer<C extends class_1665, P extends class_10017 > extends class_876<Coin, class_9999> {

    private static final Logger log = LoggerFactory.getLogger(CoinRenderer.class);
    private final CoinModel model;
    /**
     * Ignores the location it is given and returns the same class_1921 constant for every texture.
     */
    protected final Function<class_2960, class_1921> layerFactory = (location) -> {
        return class_1921.field_21695;
    };

    public CoinRenderer(class_5617.class_5618 context) {
        super(context);
        // Field initializers run after super(context) and before this line, so layerFactory is
        // already set when it is handed to the model.
        this.model = new CoinModel(context.method_32167(ModModel.COIN), this.layerFactory);
    }

    protected class_2960 method_4120(class_9999 state) {
        // The state is never read, so every coin uses the same texture.
        return class_2960.method_60655("parryit", "textures/entity/coin.png");
    }


    @Override
    public class_9999 method_55269() {
        return new class_9999();
    }

    @Override
    public void method_3936(class_9999 projectileEntityRenderState, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        matrixStack.method_22903();
        matrixStack.method_22905(1.0F, 1.0F, 1.0F);
        matrixStack.method_46416(0.0F, -1.0F, 0.0F);

        // The angle grows ten degrees per unit of the summed values; for example, a sum of 3.5
        // gives 35 degrees.
        float rotation = (class_310.method_1551().method_61966().method_60637(true) + projectileEntityRenderState.field_53328) * 10.0F;
        matrixStack.method_22907(class_7833.field_40715.rotationDegrees(rotation));

        // drawn with a fixed light value instead of the world light
        this.model.render1(matrixStack, vertexConsumerProvider.getBuffer(class_1921.method_23572(this.method_4120(projectileEntityRenderState))), 222, class_4608.field_21444, 16777215);

        // Paired with the first matrixStack call, so the transforms made here do not leak into
        // later renders.
        matrixStack.method_22909();
    }
}
