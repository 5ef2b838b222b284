/*
 * Defines a network payload carrying a single int, entity, keyed by ModMessages.SOUND_ID.
 */
package com.garrenor.packet;

import com.garrenor.packet.networking.ModMessages;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SoundPayload(int entity) implements class_8710 {
    public static final class_8710.class_9154<SoundPayload> ID = new class_8710.class_9154<>(ModMessages.SOUND_ID);
    /**
     * Single-field codec: entity is written with field_49675 and read back into a new record.
     */
    public static final class_9139<class_9129, SoundPayload> CODEC = class_9139.method_56434(
            class_9135.field_49675, SoundPayload::entity,
            SoundPayload::new
    );


    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
