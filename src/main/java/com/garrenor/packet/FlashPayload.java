/*
 * Defines a one-field network payload holding the boolean shouldFlash, identified by
 * ModMessages.FLASH_ID.
 */
package com.garrenor.packet;

import com.garrenor.packet.networking.ModMessages;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record FlashPayload(boolean shouldFlash) implements class_8710 {
    public static final class_8710.class_9154<FlashPayload> ID = new class_8710.class_9154<>(ModMessages.FLASH_ID);
    /**
     * method_56434 builds a single-field codec: shouldFlash is encoded with field_48547 and
     * decoded back through the record constructor.
     */
    public static final class_9139<class_9129, FlashPayload> CODEC = class_9139.method_56434(
            class_9135.field_48547, FlashPayload::shouldFlash,
            FlashPayload::new
    );


    /**
     * Returns the shared ID, so the payload is matched to its registered type.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
