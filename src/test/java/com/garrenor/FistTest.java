/*
 * Checks the fist in a fresh world for each test. A main-hand use parries: it launches airborne
 * mobs along the look, takes ownership of projectiles and starts a flash that fades on the HUD
 * over render frames. An attack knocks the target up instead of damaging it, and fast item
 * entities hurt what they touch on a server tick.
 */
package com.garrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garrenor.items.ModItems;
import com.garrenor.packet.FlashPayload;
import com.garrenor.sounds.ModSounds;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1667;
import net.minecraft.class_1674;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

class FistTest {
    private final class_310 client = Game.newWorld();
    private final class_746 player = client.field_1724;

    @Test
    void parryLaunchesAirborneEntitiesAlongTheLookAndFlashes() {
        Game.hold(client, ModItems.FIST_OF_AN_INSIGNIFICANT_F);
        class_1309 mob = Game.mob(client, 1, 0.5, 0);
        class_1674 fireball = Game.spawn(new class_1674(client.server.world), 0, 1, 1);

        client.useItem(class_1268.field_5808);

        // With the player at the origin and the mob at (1, 0.5, 0), the launch ignores the mob's
        // offset and sets its velocity to (0, 0, 3) along the look.
        assertEquals(new class_243(0, 0, 3), mob.method_18798());
        assertTrue(mob.field_6037);
        assertEquals(player, fireball.method_24921());
        assertEquals(Map.entry(player, new FlashPayload(true)), ServerPlayNetworking.SENT.get(ServerPlayNetworking.SENT.size() - 1));
        assertEquals(ModSounds.PARRY_ID, client.world.state.sounds.get(0).sound());
        assertTrue(player.swings.contains(class_1268.field_5808));

        client.render();
        // The fill starts at alpha 0xBE, which is 190, and must reach 0 on the twentieth frame, a
        // drop of 10 a frame if even; only the two ends are checked.
        assertEquals(0xBEFFFFFF, client.hud.fills.get(0).color());
        for (int frame = 1; frame < 20; frame++) client.render();
        assertEquals(0x00FFFFFF, client.hud.fills.get(0).color());
        client.render();
        // On the twenty-first frame nothing is drawn, so a finished flash leaves no fill at all
        // rather than a transparent one.
        assertTrue(client.hud.fills.isEmpty());
    }

    @Test
    void parrySparesGroundedEntitiesRestingArrowsAndOtherItems() {
        Game.hold(client, ModItems.FIST_OF_AN_INSIGNIFICANT_F);
        class_1309 grounded = Game.mob(client, 1, 0, 0);
        // Being on the ground is what spares this mob, since it sits where the airborne mob of the
        // first test would be, only lower.
        grounded.onGround = true;
        class_1667 arrow = Game.spawn(new class_1667(client.server.world), -1, 0.5, 0);

        client.useItem(class_1268.field_5808);
        assertEquals(new class_243(0, 0, 0), grounded.method_18798());
        assertEquals(new class_243(0, 0, 0), arrow.method_18798());
        assertTrue(client.world.state.sounds.isEmpty());

        // Holding the knuckle in the same slot shows that the parry belongs to the fist alone,
        // because the airborne mob stays still.
        Game.hold(client, ModItems.KNUCKLE_GLOVE_ITEM);
        class_1309 airborne = Game.mob(client, 0, 1, 1);
        client.useItem(class_1268.field_5808);
        assertEquals(new class_243(0, 0, 0), airborne.method_18798());
    }

    @Test
    void aSecondParryRestartsTheFlash() {
        Game.hold(client, ModItems.FIST_OF_AN_INSIGNIFICANT_F);
        Game.mob(client, 1, 0.5, 0);
        client.useItem(class_1268.field_5808);
        for (int frame = 0; frame < 10; frame++) client.render();
        // A second airborne mob gives the second parry a target, and after ten faded frames the
        // fill is back at full alpha on the next one.
        Game.mob(client, -1, 0.5, 0);
        client.useItem(class_1268.field_5808);
        client.render();
        assertEquals(0xBEFFFFFF, client.hud.fills.get(0).color());
    }

    @Test
    void strikeKnocksTheTargetUpInsteadOfHittingIt() {
        Game.hold(client, ModItems.FIST_OF_AN_INSIGNIFICANT_F);
        class_1309 mob = Game.mob(client, 0, 0, 2);

        assertEquals(class_1269.field_5812, client.attackEntity(mob));
        assertEquals(new class_243(0, 0.5, 0), mob.method_18798());
        // Health 20 is unchanged, so the fist strike only lifts the mob by 0.5 and deals no
        // damage.
        assertEquals(20, mob.health);

        Game.hold(client, ModItems.MARKSMAN_REVOLVER);
        assertEquals(class_1269.field_5811, client.attackEntity(mob));
        // With the revolver the attack passes through, and the ordinary hit takes one point, from
        // 20 to 19.
        assertEquals(19, mob.health);
    }

    @Test
    void fastItemsHurtWhatTheyTouch() {
        player.setPos(50, 0, 50);
        class_1542 fast = Game.spawn(new class_1542(client.server.world, 0, 0, 0, new class_1799(class_1802.field_8397)), 0, 0, 0);
        fast.method_18800(0, -1.5, 0);
        class_1309 hit = Game.mob(client, 1, 0, 0);
        class_1542 slow = Game.spawn(new class_1542(client.server.world, 0, 0, 0, new class_1799(class_1802.field_8397)), 20, 0, 0);
        // The slow item's total speed is about 1.56, from three components of 0.9, which is above
        // the fast one's 1.5, so overall speed alone must not decide which one hurts.
        slow.method_18800(0.9, 0.9, 0.9);
        class_1309 spared = Game.mob(client, 20.5, 0, 0);

        client.server.tick();

        assertEquals(10, hit.health);
        assertEquals(20, spared.health);
    }
}
