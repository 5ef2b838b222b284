package com.garrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.garrenor.items.ModItems;
import com.garrenor.packet.DamagePayload;
import com.garrenor.packet.FlashPayload;
import com.garrenor.packet.PrepareRenderAllPayload;
import com.garrenor.packet.RenderAllPayload;
import com.garrenor.packet.SoundPayload;
import com.garrenor.projectiles.ModProjectiles;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

class ModStartTest {

    @Test
    void entrypointsRegisterEverything() {
        Game.newWorld();
        assertEquals(ModItems.FIST_OF_AN_INSIGNIFICANT_F, class_7923.field_41178.method_10223(class_2960.method_60654("parryit:insignificant_f_3d")));
        assertEquals(ModItems.KNUCKLE_GLOVE_ITEM, class_7923.field_41178.method_10223(class_2960.method_60654("parryit:knuckle_3d")));
        assertEquals(ModItems.MARKSMAN_REVOLVER, class_7923.field_41178.method_10223(class_2960.method_60654("parryit:marksman_revolver_3d")));
        for (String sound : new String[] {"parry", "coin", "marksman_shot"}) {
            assertEquals(class_2960.method_60655("parryit", sound), class_7923.field_41172.method_10223(class_2960.method_60655("parryit", sound)).id());
        }
        assertNotNull(class_7923.field_49658.method_10223(class_2960.method_60654("parryit:charges")));
        assertEquals(ModProjectiles.COIN_ENTITY_TYPE, class_7923.field_41177.method_10223(class_2960.method_60654("parryit:coin")));
        assertNotNull(class_7923.field_41180.method_10223(class_2960.method_60654("parryit:boom")));

        assertEquals(new DamagePayload(1, 2, 3), PayloadTypeRegistry.playC2S().transfer(new DamagePayload(1, 2, 3)));
        assertEquals(new SoundPayload(7), PayloadTypeRegistry.playC2S().transfer(new SoundPayload(7)));
        assertEquals(new PrepareRenderAllPayload(4, 5), PayloadTypeRegistry.playC2S().transfer(new PrepareRenderAllPayload(4, 5)));
        assertEquals(new RenderAllPayload(4, 5), PayloadTypeRegistry.playS2C().transfer(new RenderAllPayload(4, 5)));
        assertEquals(new FlashPayload(true), PayloadTypeRegistry.playS2C().transfer(new FlashPayload(true)));
        assertThrows(IllegalArgumentException.class, () -> PayloadTypeRegistry.playC2S().transfer(new FlashPayload(true)));
        assertThrows(IllegalArgumentException.class, () -> PayloadTypeRegistry.playS2C().transfer(new DamagePayload(1, 2, 3)));
    }
}
