/*
 * Draws a single line between entity1 and entity2 while time stays positive, using the same static
 * countdown as RenderLinesBetweenEntity but with no damage, networking or retargeting. When time
 * runs out on a class_1309 target, the fields are left in place and each later call only counts
 * down further without drawing. Any other target restarts the countdown from lastTime, so its line
 * reappears.
 */
package com.garrenor.rendering;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;

public class RenderLinesBetweenEntitySimple {


    public static class_1297 entity1;
    public static class_1297 entity2;
    public static float time = 10;
    public static float lastTime = 10;

    public static void renderLineBetweenEntities(WorldRenderContext worldRenderContext) {
        class_310 client = class_310.method_1551();

        class_4587 matrixStack = worldRenderContext.matrixStack();
        assert matrixStack != null;
        // Called before the null check, so the early return below has to balance it.
        matrixStack.method_22903();

        Matrix4f modelViewMatrix = matrixStack.method_23760().method_23761();
        class_4184 camera = client.field_1773.method_19418();

        class_243 camPos = camera.method_19326();

        class_4597 consumerProvider =	worldRenderContext.consumers();
        if(consumerProvider == null){
            consumerProvider = class_310.method_1551().method_22940().method_23001();
        }
        class_4588 vertexConsumer;

        float red = 1.0f;
        float green = 0.83f;
        float blue = 0.45f;
        float alpha = 1.0f;

        if(entity2 == null || entity1 == null){
            matrixStack.method_22909();
            return;
        }
        class_243 pos1 = entity1.method_30950(worldRenderContext.tickCounter().method_60637(false));
        class_243 pos2 = entity2.method_30950(worldRenderContext.tickCounter().method_60637(false));


        pos1 = pos1.method_1020(camPos);
        pos2 = pos2.method_1020(camPos);
        vertexConsumer = consumerProvider.getBuffer(class_1921.method_23594());
        time--;

        if (time > 0) {


            // Both ends are offset by 0.2 along z rather than lifted by entity height.
            vertexConsumer.method_22918(modelViewMatrix, (float) pos1.field_1352, (float) pos1.field_1351, (float) pos1.field_1350+0.2f)
                    .method_22915(red, green, blue, alpha)
                    .method_22914(0,1,0);
            // Draw the end point
            vertexConsumer.method_22918(modelViewMatrix, (float) pos2.field_1352, (float) pos2.field_1351, (float) pos2.field_1350+0.2f)
                    .method_22915(red, green, blue, alpha)
                    .method_22914(0,1,0);


        } else {
            if(entity2 instanceof class_1309) {
               matrixStack.method_22909();
               return;
            } else {

                // With lastTime 0.45, time becomes 0.05; with the starting lastTime of 10, the
                // countdown simply restarts at 10.
                if (lastTime < 0.5) {
                    time = lastTime - 0.4f;
                    lastTime = time;
                } else {
                    time = lastTime;
                }

            }
        }
        matrixStack.method_22909();

    }


}
