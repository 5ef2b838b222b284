/*
 * Defines a network payload holding two entity ints, entity1 and entity2, under
 * ModMessages.RENDER_TO_OTHERS_ID.
 */
package com.garrenor.packet;

import com.garrenor.packet.networking.ModMessages;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record RenderAllPayload(int entity1, int entity2) implements class_8710 {
    public static final class_8710.class_9154<RenderAllPayload> ID = new class_8710.class_9154<>(ModMessages.RENDER_TO_OTHERS_ID);
    /**
     * Encodes entity1 before entity2, both with field_49675; decoding reads them in that same
     * order.
     */
    public static final class_9139<class_9129, RenderAllPayload> CODEC = class_9139.method_56435(
            class_9135.field_49675, RenderAllPayload::entity1,
            class_9135.field_49675, RenderAllPayload::entity2,
            RenderAllPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
