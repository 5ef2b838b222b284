/*
 * Defines a network payload pairing two entity ints under ModMessages.PREPARE_RENDER_TO_OTHERS_ID.
 * Its layout matches RenderAllPayload, so the two are told apart only by their ids.
 */
package com.garrenor.packet;

import com.garrenor.packet.networking.ModMessages;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record PrepareRenderAllPayload(int entity1, int entity2) implements class_8710 {
    public static final class_8710.class_9154<PrepareRenderAllPayload> ID = new class_8710.class_9154<>(ModMessages.PREPARE_RENDER_TO_OTHERS_ID);
    /**
     * Two-field codec that encodes entity1 and then entity2, each with field_49675, and decodes
     * them through the record constructor.
     */
    public static final class_9139<class_9129, PrepareRenderAllPayload> CODEC = class_9139.method_56435(
            class_9135.field_49675, PrepareRenderAllPayload::entity1,
            class_9135.field_49675, PrepareRenderAllPayload::entity2,
            PrepareRenderAllPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
