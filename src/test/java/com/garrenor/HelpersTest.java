/*
 * Tests the helper rays and the inventory search. Directional returns the block position where it
 * stops, and RayDirectionalTrace returns the exact sample point inside the solid block it hits.
 * Both give their last sample when nothing is in range, and InvSearch finds a stack anywhere in
 * the main inventory.
 */
package com.garrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garrenor.helpers.Directional;
import com.garrenor.helpers.InvSearch;
import com.garrenor.helpers.RayDirectionalTrace;
import com.garrenor.items.ModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_746;

class HelpersTest {
    private final class_310 client = Game.newWorld();
    private final class_3218 world = client.server.world;
    private final class_746 player = client.field_1724;
    private final class_243 ahead = new class_243(0, 0, 1);

    @Test
    void directionalStopsAtAPlantWhileTheTraceGoesOnToASolidBlock() {
        world.method_8501(new class_2338(0, 1, 1), class_2246.field_10382.method_9564());
        world.method_8501(new class_2338(0, 1, 2), class_2246.field_10449.method_9564());
        world.method_8501(new class_2338(0, 1, 4), class_2246.field_10340.method_9564());

        // From the origin looking along z, both rays pass the block at z 1. Directional stops at
        // the plant at z 2, while the trace goes on to the stone at z 4.
        assertEquals(new class_2382(0, 1, 2), Directional.rayCast(world, player, ahead, 10));
        class_243 hit = RayDirectionalTrace.rayCast(world, player, ahead, 10);
        // The int cast truncates, which gives the right block here only because every coordinate
        // is positive.
        assertEquals(new class_2338(0, 1, 4), new class_2338((int) hit.field_1352, (int) hit.field_1351, (int) hit.field_1350));
    }

    @Test
    void atNegativeCoordinatesBothRaysTestTheBlockEachSampleLiesIn() {
        world.method_8501(new class_2338(-1, 1, -2), class_2246.field_10340.method_9564());
        player.setPos(-0.5, 0, -3.5);
        // At x -0.5 a truncating cast would give block 0, so both rays must floor to reach block
        // -1.
        assertEquals(new class_2382(-1, 1, -2), Directional.rayCast(world, player, ahead, 10));
        assertEquals(-2, Math.floor(RayDirectionalTrace.rayCast(world, player, ahead, 10).field_1350));
    }

    @Test
    void withNothingInRangeTheLastSampleComesBack() {
        assertEquals(new class_2382(0, 1, 1), Directional.rayCast(world, player, ahead, 2));
        // With a range of 2, the trace's last sample lies at z 1.9, short of the range itself.
        assertEquals(1.9, RayDirectionalTrace.rayCast(world, player, ahead, 2).field_1350, 1e-6);
    }

    @Test
    void invSearchLooksThroughTheMainInventory() {
        assertFalse(InvSearch.hasItemInInv(player, ModItems.KNUCKLE_GLOVE_ITEM));
        assertNull(InvSearch.getItemInInv(player, ModItems.KNUCKLE_GLOVE_ITEM));
        class_1799 glove = new class_1799(ModItems.KNUCKLE_GLOVE_ITEM);
        player.method_31548().field_7547.set(7, glove);
        assertTrue(InvSearch.hasItemInInv(player, ModItems.KNUCKLE_GLOVE_ITEM));
        // assertSame requires the very stack that was placed in slot 7, not a copy.
        assertSame(glove, InvSearch.getItemInInv(player, ModItems.KNUCKLE_GLOVE_ITEM));
    }
}
