/*
 * Tests the revolver's shot, fired by pressing key binding field_1886 for one client tick. It
 * plays a sound, draws a beam for some render frames and then damages the target. It bounces
 * through unhit coins, and above 300 damage it carves blocks and leaves fading particles. It also
 * sends the beam to other nearby players.
 */
package com.garrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garrenor.items.ModItems;
import com.garrenor.packet.RenderAllPayload;
import com.garrenor.particle.custom.BoomParticle;
import com.garrenor.projectiles.Coin;
import com.garrenor.rendering.RenderLinesBetweenEntity;
import com.garrenor.rendering.RenderLinesBetweenEntitySimple;
import com.garrenor.sounds.ModSounds;

import java.util.List;
import java.util.Map;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_703;
import net.minecraft.class_746;

class ShotTest {
    private final class_310 client = Game.newWorld();
    private final class_746 player = client.field_1724;
    private final List<class_1937.Sound> sounds = client.world.state.sounds;
    private final class_2338 wall = new class_2338(0, 1, 5);

    ShotTest() {
        Game.hold(client, ModItems.MARKSMAN_REVOLVER);
        client.server.world.method_8501(wall, class_2246.field_10340.method_9564());
        // entity1 is static and outlives each test, so it is cleared before each one.
        RenderLinesBetweenEntitySimple.entity1 = null;
    }

    private void shoot(int frames) {
        client.field_1690.field_1886.pressed = true;
        client.tick();
        client.field_1690.field_1886.pressed = false;
        for (int frame = 0; frame < frames; frame++) client.render();
    }

    private long lines() {
        // Only line vertices are counted, and one beam gives 2 in these tests.
        return client.frameVertices.vertices.stream().filter(vertex -> vertex.layer() == class_1921.field_21695).count();
    }

    @Test
    void aDirectShotBeamsForNineFramesThenDeals8() {
        class_1309 mob = Game.mob(client, 0, 0.5, 10);
        shoot(0);
        // The shot sound is already recorded after the tick, before any frame is drawn.
        assertEquals(List.of(new class_1937.Sound(ModSounds.MARKSMAN_SHOT_ID, player.method_19538(), 6, 1)), sounds);
        for (int frame = 0; frame < 9; frame++) {
            client.render();
            assertEquals(2, lines());
        }
        client.render();
        assertEquals(0, lines());
        // The mob has lost 8, from 20 to 12, by the time the beam is gone. The wall at z 5 stays
        // stone and no particle is left, since 8 is far below 300.
        assertEquals(12, mob.health);
        assertTrue(client.world.state.particles.isEmpty());
        assertTrue(client.world.method_8320(wall).method_27852(class_2246.field_10340));
    }

    @Test
    void nothingIsShotWhileCoolingDownOrWithNothingInLine() {
        Game.mob(client, 0, 0.5, 10);
        shoot(10);
        shoot(10);
        // The second shot comes during the cooldown and plays no sound.
        assertEquals(1, sounds.size());
        for (int tick = 0; tick < 20; tick++) client.server.tick();
        player.yaw = 180;
        shoot(10);
        // Turned away with yaw 180, nothing is in line and no shot is fired, yet the held revolver
        // is cooling down afterwards.
        assertEquals(1, sounds.size());
        assertTrue(player.method_7357().method_7904(player.method_6047()));
    }

    @Test
    void coinsRicochetToTheNextUnhitCoinThenTheNearestEntityButTheShooter() {
        Coin first = Game.spawn(new Coin(client.server.world, player, null), 0, 1.3, 5);
        Coin second = Game.spawn(new Coin(client.server.world, player, null), 3, 1.3, 5);
        class_1309 mob = Game.mob(client, 3, 0, 15);

        shoot(30);

        // Each ricochet plays field_14725 at the coin it leaves, first coin then second.
        assertEquals(List.of(ModSounds.MARKSMAN_SHOT_ID, class_3417.field_14725.value(), class_3417.field_14725.value()), sounds.stream().map(class_1937.Sound::sound).toList());
        assertEquals(first.method_19538(), sounds.get(1).pos());
        assertEquals(second.method_19538(), sounds.get(2).pos());
        assertTrue(first.wasHit && second.wasHit);
        // The mob loses 32 after two ricochets, four times the 8 of a direct shot.
        assertEquals(20 - 32, mob.health);
    }

    @Test
    void above300DamageCarvesAirAndLeavesBoomParticlesThatFade() {
        class_1309 mob = Game.mob(client, 0, 0.5, 10);
        // damage is a static field that sets the shot's damage, and 301 passes the 300 threshold.
        RenderLinesBetweenEntity.damage = 301;
        shoot(10);

        assertEquals(20 - 301, mob.health);
        // At 301 the stone at z 5 becomes air, and a second sound, field_14803, plays.
        assertTrue(client.world.method_8320(wall).method_27852(class_2246.field_10124));
        assertEquals(class_3417.field_14803, sounds.get(1).sound());
        class_703 last = client.world.state.particles.get(client.world.state.particles.size() - 1);
        assertEquals(10, last.field_3871, 0.1);

        client.tick();
        // After one tick field_3841 is 1 - 1/120, about 0.9917, while field_3871 stays near 10.
        assertEquals(1 - 1 / 120f, last.field_3841, 1e-6);
        assertEquals(0.33f, ((BoomParticle) last).field_17867, 1e-6);
        assertEquals(10, last.field_3871, 0.1);
        for (int tick = 0; tick < 120; tick++) client.tick();
        // 120 more ticks remove every particle.
        assertTrue(client.world.state.particles.isEmpty());
    }

    @Test
    void playersNearbyButTheShooterGetTheBeamAndDrawIt() {
        class_1309 mob = Game.mob(client, 0, 0.5, 10);
        class_3222 other = Game.spawn(new class_3222(client.server.world), 5, 0, 0);
        shoot(2);

        RenderAllPayload beam = new RenderAllPayload(player.method_5628(), mob.method_5628());
        assertTrue(ServerPlayNetworking.SENT.contains(Map.entry(other, beam)));
        // The shooter is never sent a render payload for its own beam.
        assertTrue(ServerPlayNetworking.SENT.stream().noneMatch(sent -> sent.getKey() == player && sent.getValue() instanceof RenderAllPayload));
        assertTrue(client.frameVertices.vertices.stream().anyMatch(vertex -> vertex.pos().equals(new Vector3f(0, -1.03f, 10.2f), 1e-4f)));
        for (int frame = 2; frame < 20; frame++) client.render();
        for (int tick = 0; tick < 20; tick++) client.server.tick();
        shoot(1);
        // A shot after the cooldown draws four line vertices, twice the two of the direct-shot
        // test.
        assertEquals(4, lines());
    }
}
