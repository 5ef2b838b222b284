/*
 * Client-side setup: registers key binds, two world-render line drawers, the boom particle factory
 * and the coin model and renderer. A client tick callback copies whether MARKSMAN_REVOLVER is held
 * in each hand, and its charges, into static fields that the HUD callback reads to draw rows of
 * coin icons. The HUD callback also draws a full-screen white flash that fades as tick delta
 * accumulates. A FlashPayload restarts that flash, and a RenderAllPayload hands two entities and a
 * duration to RenderLinesBetweenEntitySimple. Both receivers run their work through execute, so
 * all of these statics are changed on the client thread.
 */
package com.garrenor;

import com.garrenor.component.ModDataComponentTypes;
import com.garrenor.game.KeyBinds;
import com.garrenor.items.ModItems;
import com.garrenor.packet.FlashPayload;
import com.garrenor.packet.RenderAllPayload;
import com.garrenor.particle.ModParticles;
import com.garrenor.particle.custom.BoomParticle;
import com.garrenor.projectiles.ModModel;
import com.garrenor.projectiles.ModProjectiles;
import com.garrenor.projectiles.client.CoinModel;
import com.garrenor.projectiles.client.CoinRenderer;
import com.garrenor.rendering.RenderLinesBetweenEntity;
import com.garrenor.rendering.RenderLinesBetweenEntitySimple;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1802;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_9848;

public class ParryItClient implements ClientModInitializer {

    public static boolean mayDraw = false;
    public static boolean mayDrawOffHand = false;
    /**
     * Hold the last charges seen; they keep their value after the revolver leaves the hand or when
     * the component is absent.
     */
    public static int coinCharges = 0;
    public static int coinChargesOffhand = 0;
    /**
     * Set by a FlashPayload and cleared by the HUD callback once the fade completes.
     */
    public static boolean shouldFlash = false;

    public static float totalTickDelta = 0;

    @Override
    public void onInitializeClient() {

        KeyBinds.registerKeys();

        WorldRenderEvents.LAST.register(RenderLinesBetweenEntity::renderLineBetweenEntities);
        WorldRenderEvents.LAST.register(RenderLinesBetweenEntitySimple::renderLineBetweenEntities);

        ParticleFactoryRegistry.getInstance().register(ModParticles.BOOM, BoomParticle.Factory::new);

        EntityModelLayerRegistry.registerModelLayer(ModModel.COIN, CoinModel::getTexturedModelData);
        EntityRendererRegistry.register(ModProjectiles.COIN_ENTITY_TYPE, CoinRenderer::new);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Skipped while field_1724 is null, so all flags keep their previous values.
            if (client.field_1724 != null) {
                mayDraw = client.field_1724.method_6047().method_31574(ModItems.MARKSMAN_REVOLVER);
                mayDrawOffHand = client.field_1724.method_6079().method_31574(ModItems.MARKSMAN_REVOLVER);
                if (mayDraw) {
                    // Checked for null first, so an absent component leaves coinCharges unchanged
                    // instead of assigning null.
                    if (client.field_1724.method_6047().method_57824(ModDataComponentTypes.charges) != null) {
                        coinCharges = client.field_1724.method_6047().method_57824(ModDataComponentTypes.charges);
                    }
                } if (mayDrawOffHand) {
                    if (client.field_1724.method_6079().method_57824(ModDataComponentTypes.charges) != null) {
                        coinChargesOffhand = client.field_1724.method_6079().method_57824(ModDataComponentTypes.charges);
                    }
                }
            }
        });

        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            if (mayDraw) {
            class_4587 transformationMatrix = drawContext.method_51448();
                transformationMatrix.method_22903();

                int xMid = drawContext.method_51421() / 2;
                int yMid = drawContext.method_51443() / 2;
                int itemWidthHalf = 8;
                int yoffset = 10;
                // Draws coinCharges icons 7 pixels apart: with 3 charges on a 320-pixel-wide
                // screen they land at x = 142, 149 and 156; 0 charges draws none.
                for (int i = -2; i < coinCharges - 2; i++) {
                    drawContext.method_51427(class_1802.field_8397.method_7854(), xMid - itemWidthHalf / 2 + i * 7, yMid - itemWidthHalf + yoffset);
                }
                transformationMatrix.method_22909();
            }
            if (mayDrawOffHand) {
                class_4587 transformationMatrix = drawContext.method_51448();
                transformationMatrix.method_22903();

                int xMid = drawContext.method_51421() / 2;
                int yMid = drawContext.method_51443() / 2;
                int itemWidthHalf = 8;
                int yoffset = 10;
                for (int i = -2; i < coinChargesOffhand - 2; i++) {
                    // Same row layout as the main hand, but offset by 20 pixels instead of 10, so
                    // it sits one row lower.
                    drawContext.method_51427(class_1802.field_8397.method_7854(), xMid - itemWidthHalf / 2 + i * 7, yMid - itemWidthHalf + yoffset * 2);
                }
                transformationMatrix.method_22909();
            } if (shouldFlash) {
                // The fade lasts 20 units of accumulated tick delta: at 10 the progress is 0.5 and
                // the first color argument is 100, falling from 200 to 0.
                totalTickDelta += tickDelta.method_60637(true);
                float lerpedAmount = class_3532.method_15363(totalTickDelta / 20, 0f, 1f); // Fade progress clamped to [0, 1]

                int lerpedColor = class_9848.method_61324((int) (200f * (1 - lerpedAmount)), 255, 255, 255);

                // Fill the whole screen with the fading white overlay
                drawContext.method_25294(0, 0, drawContext.method_51421(), drawContext.method_51443(), lerpedColor);
                // Ends the flash and resets the accumulator only once the fade is complete.
                if (lerpedAmount >= 1f) {
                    shouldFlash = false;
                    totalTickDelta = 0;
                }
            }
        });

        ClientPlayNetworking.registerGlobalReceiver(RenderAllPayload.ID, (payload, context) -> {
            context.client().execute(() -> {

                // Both ids are looked up in the receiving player's own world.
                class_1297 entity1 = context.player().method_37908().method_8469(payload.entity1());
                class_1297 entity2 = context.player().method_37908().method_8469(payload.entity2());

                RenderLinesBetweenEntitySimple.entity1 = entity1;
                RenderLinesBetweenEntitySimple.entity2 = entity2;
                // Each payload replaces the previous pair, so only the latest line is kept.
                RenderLinesBetweenEntitySimple.time = 10.0f;
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(FlashPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // Restarts the fade from full strength even if a flash is already running.
                shouldFlash = true;
                totalTickDelta = 0;
            });
        });
    }
}
