// Stand-in for Fabric API's WorldRenderContext: a frame's matrices, consumers and tick counter.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_9779;

public record WorldRenderContext(class_4587 matrixStack, class_4597 consumers, class_9779 tickCounter) {}
