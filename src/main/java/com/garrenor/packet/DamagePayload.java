/*
 * Defines a network payload carrying three ints (coin, entity, damage) with a stream codec, and
 * takes its type id from ModMessages.DAMAGE_ID.
 */
package com.garrenor.packet;

import com.garrenor.packet.networking.ModMessages;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record DamagePayload(int coin, int entity, int damage) implements class_8710 {
    public static final class_8710.class_9154<DamagePayload> ID = new class_8710.class_9154<>(ModMessages.DAMAGE_ID);
    /**
     * The fields are written and read in declaration order (coin, then entity, then damage), each
     * with field_49675, so both ends must agree on that order.
     */
    public static final class_9139<class_9129, DamagePayload> CODEC = class_9139.method_56436(
            class_9135.field_49675, DamagePayload::coin,
            class_9135.field_49675, DamagePayload::entity,
            class_9135.field_49675, DamagePayload::damage,
            DamagePayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
