/*
 * Tests the revolver's charges, which are kept in the stack's charges component. They start at 4
 * and refill on server ticks, and each coin throw spends one. Coins hurt living things other than
 * their owner and turn into a nugget item when they land. The HUD draws one nugget per charge for
 * each hand.
 */
package com.garrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.garrenor.component.ModDataComponentTypes;
import com.garrenor.items.ModItems;
import com.garrenor.projectiles.Coin;
import com.garrenor.sounds.ModSounds;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;

class RevolverTest {
    private final class_310 client = Game.newWorld();
    private final class_746 player = client.field_1724;
    private final class_1799 revolver = Game.hold(client, ModItems.MARKSMAN_REVOLVER);

    private List<Coin> coins() {
        return client.world.state.entities.values().stream().filter(Coin.class::isInstance).map(Coin.class::cast).toList();
    }

    private void tick(int ticks) {
        for (int tick = 0; tick < ticks; tick++) client.server.tick();
    }

    @Test
    void aNewRevolverHoldsFourCharges_andRefillsOnePer81TicksUpToFour() {
        assertEquals(4, revolver.method_57824(ModDataComponentTypes.charges));
        revolver.method_57379(ModDataComponentTypes.charges, 0);
        // The loop stops at the first refill, within 81 ticks, so the exact tick counts that
        // follow start right after a refill.
        for (int tick = 0; tick < 81 && revolver.method_57824(ModDataComponentTypes.charges).equals(0); tick++) client.server.tick();
        assertEquals(1, revolver.method_57824(ModDataComponentTypes.charges));
        tick(80);
        assertEquals(1, revolver.method_57824(ModDataComponentTypes.charges));
        tick(1);
        // 80 ticks leave 1 and the 81st tick gives 2, so the refill period is 81 ticks.
        assertEquals(2, revolver.method_57824(ModDataComponentTypes.charges));
        tick(81 * 4);
        // 324 more ticks would add 4 charges and reach 6, but the count stops at 4.
        assertEquals(4, revolver.method_57824(ModDataComponentTypes.charges));
    }

    @Test
    void throwingSpendsAChargeOnACoin() {
        tick(5);
        revolver.method_57379(ModDataComponentTypes.charges, 2);
        player.yaw = -90;
        player.setPos(0, 1, 0);
        player.setPos(0.5, 1, 0);

        client.useItem(class_1268.field_5808);

        Coin coin = coins().get(0);
        // With yaw -90 the coin flies along +x at 1.5 and rises at 0.9, with no z speed.
        assertEquals(1.5, coin.method_18798().field_1352, 1e-9);
        assertEquals(0.9, coin.method_18798().field_1351, 1e-6);
        assertEquals(0, coin.method_18798().field_1350, 1e-9);
        assertEquals(player, coin.method_24921());
        assertEquals(ModSounds.COIN_ID, client.world.state.sounds.get(0).sound());
        assertEquals(1, revolver.method_57824(ModDataComponentTypes.charges));

        client.useItem(class_1268.field_5808);
        // A second throw right away adds no coin, although one charge is left.
        assertEquals(1, coins().size());
    }

    @Test
    void noChargeThrowsNothing_butCreativeThrowsWithNoCharge() {
        tick(5);
        revolver.method_57379(ModDataComponentTypes.charges, 0);
        client.useItem(class_1268.field_5808);
        assertEquals(0, coins().size());
        player.creative = true;
        client.useItem(class_1268.field_5808);
        assertEquals(1, coins().size());
        // In creative the throw still spends a charge, which takes the count below zero to -1.
        assertEquals(-1, revolver.method_57824(ModDataComponentTypes.charges));
    }

    @Test
    void coinsHitLivingTargetsButNotTheirOwner_andLandAsANugget() {
        class_1309 mob = Game.mob(client, 0, 0, 3);
        Coin hitter = Game.spawn(new Coin(client.server.world, player, null), 0, 1, 3);
        class_3222 other = Game.spawn(new class_3222(client.server.world), 10, 0, 0);
        other.armor = 6;
        Game.spawn(new Coin(client.server.world, player, null), 10, 1, 0);
        class_3222 bare = Game.spawn(new class_3222(client.server.world), -10, 0, 0);
        Game.spawn(new Coin(client.server.world, player, null), -10, 1, 0);
        Game.spawn(new Coin(client.server.world, player, null), 0, 1, 0);
        client.server.world.method_8501(new class_2338(20, 0, 0), class_2246.field_10340.method_9564());
        Coin lander = Game.spawn(new Coin(client.server.world, player, null), 20.5, 1.02, 0.5);

        client.server.tick();

        // The coin above the mob takes it from 20 to 8, which is 12 damage, and then moves
        // straight up at 1.
        assertEquals(8, mob.health);
        assertEquals(1, hitter.method_18798().field_1351);
        // Six armor points cut the same hit on a player from 12 to 2. The bare player takes the
        // full 12, and the owner, under the coin at (0, 1, 0), takes none.
        assertEquals(18, other.health);
        assertEquals(8, bare.health);
        assertEquals(20, player.health);
        assertFalse(coins().contains(lander));
        // The lander starts 0.02 above the stone's top at y 1, so it must be gone and exactly one
        // item must sit at its position.
        assertEquals(1, client.world.state.entities.values().stream().filter(entity -> entity instanceof class_1542 && entity.method_19538().equals(lander.method_19538())).count());
    }

    @Test
    void hudShowsOneNuggetPerChargeForEachHand() {
        revolver.method_57379(ModDataComponentTypes.charges, 3);
        player.method_31548().offHand = new class_1799(ModItems.MARKSMAN_REVOLVER);
        player.method_31548().offHand.method_57379(ModDataComponentTypes.charges, 2);

        client.tick();
        client.render();

        // Each charge is one icon 7 pixels right of the last. The main hand's 3 fill the row at y
        // 122 and the off hand's 2 the row at y 132.
        assertEquals(List.of("142,122", "149,122", "156,122", "142,132", "149,132"), client.hud.icons.stream().map(icon -> icon.x() + "," + icon.y()).toList());
        client.hud.icons.forEach(icon -> assertEquals(class_1802.field_8397, icon.stack().method_7909()));
    }
}
