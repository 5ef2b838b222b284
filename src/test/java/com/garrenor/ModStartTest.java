/*
 * Checks what the mod's entrypoints leave behind once Game.newWorld has loaded the mod. It covers
 * the registry entries under the parryit namespace, the direction each payload type may travel and
 * the creative tab's order. It also covers the language, model, sound and particle files that each
 * entry needs on the classpath.
 */
package com.garrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garrenor.items.ModItems;
import com.garrenor.packet.DamagePayload;
import com.garrenor.packet.FlashPayload;
import com.garrenor.packet.PrepareRenderAllPayload;
import com.garrenor.packet.RenderAllPayload;
import com.garrenor.packet.SoundPayload;
import com.garrenor.projectiles.ModProjectiles;
import com.garrenor.sounds.ModSounds;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

class ModStartTest {

    @Test
    void entrypointsRegisterEverything() {
        // The world itself is unused here; the call is made for the loading it triggers.
        Game.newWorld();
        assertEquals(ModItems.FIST_OF_AN_INSIGNIFICANT_F, class_7923.field_41178.method_10223(class_2960.method_60654("parryit:insignificant_f_3d")));
        assertEquals(ModItems.KNUCKLE_GLOVE_ITEM, class_7923.field_41178.method_10223(class_2960.method_60654("parryit:knuckle_3d")));
        assertEquals(ModItems.MARKSMAN_REVOLVER, class_7923.field_41178.method_10223(class_2960.method_60654("parryit:marksman_revolver_3d")));
        for (String sound : new String[] {"parry", "coin", "marksman_shot"}) {
            // Each sound event must be registered under the same id that it carries.
            assertEquals(class_2960.method_60655("parryit", sound), class_7923.field_41172.method_10223(class_2960.method_60655("parryit", sound)).id());
        }
        assertNotNull(class_7923.field_49658.method_10223(class_2960.method_60654("parryit:charges")));
        assertEquals(ModProjectiles.COIN_ENTITY_TYPE, class_7923.field_41177.method_10223(class_2960.method_60654("parryit:coin")));
        assertNotNull(class_7923.field_41180.method_10223(class_2960.method_60654("parryit:boom")));

        // transfer goes through the registry for one direction: client-to-server holds the damage,
        // sound and prepare-render payloads, and server-to-client holds the render and flash ones.
        assertEquals(new DamagePayload(1, 2, 3), PayloadTypeRegistry.playC2S().transfer(new DamagePayload(1, 2, 3)));
        assertEquals(new SoundPayload(7), PayloadTypeRegistry.playC2S().transfer(new SoundPayload(7)));
        assertEquals(new PrepareRenderAllPayload(4, 5), PayloadTypeRegistry.playC2S().transfer(new PrepareRenderAllPayload(4, 5)));
        assertEquals(new RenderAllPayload(4, 5), PayloadTypeRegistry.playS2C().transfer(new RenderAllPayload(4, 5)));
        assertEquals(new FlashPayload(true), PayloadTypeRegistry.playS2C().transfer(new FlashPayload(true)));
        // A payload sent the wrong way throws IllegalArgumentException instead of being passed
        // along.
        assertThrows(IllegalArgumentException.class, () -> PayloadTypeRegistry.playC2S().transfer(new FlashPayload(true)));
        assertThrows(IllegalArgumentException.class, () -> PayloadTypeRegistry.playS2C().transfer(new DamagePayload(1, 2, 3)));
    }

    @Test
    void theCreativeTabListsTheItemsByKey() {
        Game.newWorld();
        class_1761 group = class_7923.field_44687.method_10223(class_2960.method_60654("parryit:parryit"));
        // The entries must be built with method_47306 before method_47313 returns the stacks.
        group.method_47306(new class_1761.class_8128());
        // The order follows the item ids: insignificant_f_3d, knuckle_3d and marksman_revolver_3d
        // sort alphabetically, as their initials i, k and m show.
        assertEquals(List.of(ModItems.FIST_OF_AN_INSIGNIFICANT_F, ModItems.KNUCKLE_GLOVE_ITEM, ModItems.MARKSMAN_REVOLVER), group.method_47313().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void everythingRegisteredHasItsResources() {
        Game.newWorld();
        JsonObject lang = json("lang/en_us.json");
        for (class_1792 item : ModItems.ITEMS) {
            // Each item's path is read from its registry key, so a lang entry and a model file are
            // needed under that same path.
            String path = class_7923.field_41178.method_29113(item).orElseThrow().value().path();
            assertTrue(lang.has("item.parryit." + path));
            // layer0 is parsed as an id and only its path is kept, so a value such as
            // parryit:item/x needs assets/parryit/textures/item/x.png, and any namespace in it is
            // ignored here.
            asset("textures/" + class_2960.method_60654(json("models/item/" + path + ".json").getAsJsonObject("textures").get("layer0").getAsString()).path() + ".png");
        }
        for (class_3414 sound : List.of(ModSounds.PARRY_ID, ModSounds.COIN_ID, ModSounds.MARKSMAN_SHOT_ID)) {
            // Only the first entry of each sound's list is checked, and it must be a plain string,
            // since getAsString fails on a JSON object.
            String file = json("sounds.json").getAsJsonObject(sound.id().path()).getAsJsonArray("sounds").get(0).getAsString();
            asset("sounds/" + class_2960.method_60654(file).path() + ".ogg");
        }
        asset("textures/particle/" + class_2960.method_60654(json("particles/boom.json").getAsJsonArray("textures").get(0).getAsString()).path() + ".png");
        assertTrue(lang.has("itemGroup.parryit"));
    }

    private static InputStream asset(String path) {
        InputStream in = ModStartTest.class.getClassLoader().getResourceAsStream("assets/parryit/" + path);
        // A missing resource fails the test with its path as the message.
        assertNotNull(in, path);
        return in;
    }

    private static JsonObject json(String path) {
        return JsonParser.parseReader(new InputStreamReader(asset(path), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
