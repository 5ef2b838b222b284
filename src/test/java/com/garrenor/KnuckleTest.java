/*
 * Tests the knuckle glove, which each test holds in slot 0. Attacking a block dashes the player
 * away from it. Using the glove on a block or an entity sets off an explosion one block below the
 * target, then a 200-tick cooldown follows, in either hand.
 */
package com.garrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garrenor.items.ModItems;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

class KnuckleTest {
    private final class_310 client = Game.newWorld();
    private final class_746 player = client.field_1724;
    private final class_1799 glove = Game.hold(client, ModItems.KNUCKLE_GLOVE_ITEM);

    @Test
    void attackingABlockDashesAwayFromIt() {
        player.setPos(3, 2, 1);
        assertEquals(class_1269.field_5812, client.attackBlock(new class_2338(1, 0, 1)));
        // The player stands 2 above the block and 2 along x from it, and the dash velocity comes
        // out as (1, 1, 0).
        assertEquals(new class_243(1, 1, 0), player.method_18798());
        assertTrue(player.field_6037);
    }

    @Test
    void blastOnABlockExplodesBelowItAndCoolsDown() {
        client.useItemOnBlock(class_1268.field_5808, new class_2338(4, 5, 6));

        // Block (4, 5, 6) gives exactly one explosion, at (4, 4, 6) with power 4.
        assertEquals(List.of(new class_1937.Explosion(new class_243(4, 4, 6), 4, class_1937.class_7867.field_40889)), client.world.state.explosions);
        assertTrue(player.swings.contains(class_1268.field_5808));
        assertTrue(player.method_7357().method_7904(glove));

        for (int tick = 0; tick < 199; tick++) client.server.tick();
        client.useItemOnBlock(class_1268.field_5808, new class_2338(4, 5, 6));
        // After 199 ticks the cooldown still blocks a blast, and the 200th tick frees it.
        assertEquals(1, client.world.state.explosions.size());
        client.server.tick();
        client.useItemOnBlock(class_1268.field_5808, new class_2338(4, 5, 6));
        assertEquals(2, client.world.state.explosions.size());
    }

    @Test
    void aBlastFromTheOffHandCoolsDownToo() {
        // Slot 0 is emptied so that the glove is only in the off hand and its use cannot come from
        // the main hand.
        player.method_31548().field_7547.set(0, class_1799.field_8037);
        player.method_31548().offHand = glove;
        client.useItemOnBlock(class_1268.field_5810, new class_2338(4, 5, 6));
        client.useItemOnBlock(class_1268.field_5810, new class_2338(4, 5, 6));
        assertEquals(1, client.world.state.explosions.size());
    }

    @Test
    void blastOnAnEntityExplodesBelowIt() {
        class_1309 mob = Game.mob(client, 2.5, 3, -1.5);

        client.useItemOnEntity(class_1268.field_5808, mob);

        // The mob at (2.5, 3, -1.5) floors to block (2, 3, -2), and one below that is (2, 2, -2).
        assertEquals(new class_243(2, 2, -2), client.world.state.explosions.get(0).pos());
        assertEquals(1, client.world.state.explosions.size());
        assertTrue(player.method_7357().method_7904(glove));
        assertTrue(player.swings.contains(class_1268.field_5808));
    }
}
