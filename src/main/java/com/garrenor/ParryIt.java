/*
 * Server-side mod setup: onInitialize registers the mod's content, three player-action callbacks,
 * an end-of-tick hook and the client-to-server payload handlers, and it also registers the two
 * server-to-client payload types the client listens for. Using FIST_OF_AN_INSIGNIFICANT_F in the
 * main hand pushes nearby airborne entities along the player's look vector, then sends a
 * FlashPayload and plays the parry sound. A DamagePayload names a coin and a target: above 300
 * damage it carves spheres of blocks along the line between them, then it damages the target.
 * Every tick, entities of type class_1299.field_6052 moving fast on any axis damage whatever their
 * expanded box touches.
 */
package com.garrenor;

import com.garrenor.component.ModDataComponentTypes;
import com.garrenor.items.ModItemGroup;
import com.garrenor.items.ModItems;
import com.garrenor.packet.DamagePayload;
import com.garrenor.packet.FlashPayload;
import com.garrenor.packet.PrepareRenderAllPayload;
import com.garrenor.packet.RenderAllPayload;
import com.garrenor.packet.SoundPayload;
import com.garrenor.particle.ModParticles;
import com.garrenor.projectiles.ModProjectiles;
import com.garrenor.sounds.ModSounds;

import java.util.List;
import java.util.Objects;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1674;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8111;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ParryIt implements ModInitializer {

    public static final String MOD_ID = "parryit";

    /**
     * Reset to zero each time the use callback pushes an entity.
     */
    public static float totalTickDelta = 0;

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    int radius = 4;
    @Override
    public void onInitialize() {


        // Bound to onServerTick, so the velocity-damage check runs once at the end of every server
        // tick.
        ServerTickEvents.END_SERVER_TICK.register(this::onServerTick); // Register the end tick event

        ModSounds.registerSounds();
        ModItems.registerModItems();
        ModItemGroup.registerItemGroups();
        ModDataComponentTypes.registerDataComponents();

        // Runs for both values of world.field_9236 and always returns class_1269.field_5811,
        // whether or not anything was pushed.
        UseItemCallback.EVENT.register((player, world, hand) ->  {
            if (player.method_6047().method_31574(ModItems.FIST_OF_AN_INSIGNIFICANT_F)) {

                // The box reaches 2 blocks out from the player on each axis, so it is 4 blocks
                // wide.
                class_238 area = createBoxAroundPlayer(player);

                // The filter accepts every entity in the box; the real selection happens inside
                // the loop.
                world.method_8390(class_1297.class, area, e->true).forEach(entity -> {
                    // The player and entities for which method_24828 is true are left alone.
                    if (entity != player && !entity.method_24828()) {
                        if (!world.field_9236) {
                            // A class_1667 whose velocity is exactly zero is skipped; this return
                            // leaves only the current lambda call, so the loop goes on to the next
                            // entity.
                            if (entity instanceof class_1667 && Objects.equals(entity.method_18798(), new class_243(0, 0, 0))) {
                                return;
                            }
                            // A class_1674 gets method_7432(player) before its velocity is
                            // replaced.
                            if (entity instanceof class_1674) {
                                ((class_1674) entity).method_7432(player);
                            }
                            // Velocity is replaced, not added to: a look vector of (0, 0, 1)
                            // becomes (0, 0, 3).
                            entity.method_18799(player.method_5828(1.0f).method_1021(3));
                            entity.field_6037 = true;

                            // Sent once per pushed entity, so pushing three entities sends three
                            // flashes; the cast expects a class_3222 in this branch.
                            ServerPlayNetworking.send((class_3222) player, new FlashPayload(true));
                            totalTickDelta = 0;
                            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), ModSounds.PARRY_ID, class_3419.field_15254, 0.5F, 1F);
                        }
                            else {
                                // When world.field_9236 is true, method_6104(hand) is called once
                                // for every entity that passed the filter, instead of pushing it.
                                player.method_6104(hand);
                            }
                    }
                });
            }
            return class_1269.field_5811;
        });

        // When world.field_9236 is false and the fist is in the main hand, the target's velocity
        // becomes (0, 0.5, 0), discarding its old motion, and field_5812 is returned; otherwise
        // field_5811 is returned.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {

            if (player.method_6047().method_31574(ModItems.FIST_OF_AN_INSIGNIFICANT_F)) {
                if (!world.field_9236) {
                    entity.method_18800(0, 0.5, 0);
                    entity.field_6037 = true;
                    return class_1269.field_5812;
                }
            }

            return class_1269.field_5811;
        });

        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            // Unlike the fist checks, this tests the stack in the hand used for the attack, not
            // the main hand.
            if (!world.field_9236 && player.method_5998(hand).method_31574(ModItems.KNUCKLE_GLOVE_ITEM)) {
                // The push is half the vector from the block's corner coordinates to the player: a
                // player at (10.5, 65, 3.5) hitting block (10, 64, 3) gets (0.25, 0.5, 0.25).
                player.method_18799(player.method_19538().method_1023(pos.method_10263(), pos.method_10264(), pos.method_10260()).method_1021(0.5));
                player.field_6037 = true;
                return class_1269.field_5812;
            } else if (player.method_5998(hand).method_31574(ModItems.KNUCKLE_GLOVE_ITEM)) {
                return class_1269.field_5812;
            }
            return class_1269.field_5811;
        });


        LOGGER.info("MACHINE, IM GONNA POST CRINGE IN GENERAL!!!");

        ModProjectiles.registerModEntityProjectiles();
        ModParticles.register();

        PayloadTypeRegistry.playC2S().register(DamagePayload.ID, DamagePayload.CODEC);
        // Handlers run on the server thread through execute, so entity lookups and block edits
        // happen there and not on the network thread.
        ServerPlayNetworking.registerGlobalReceiver(DamagePayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_1937 world = context.player().method_37908();
                class_1297 coin = world.method_8469(payload.coin());
                class_1309 entity = (class_1309) world.method_8469(payload.entity());

                // If either id has no entity in the sender's world, nothing happens: no blocks
                // change, no sound plays and no damage is dealt.
                if (coin == null || entity == null) return;

                class_243 pos1 = coin.method_19538();
                class_243 pos2 = entity.method_19538();
                double distance = pos1.method_1022(pos2);

                double step = 0.1; // Adjust the step size as needed

                if (payload.damage() > 300) {
                    // Samples the straight line from coin to target every 0.1 blocks; a distance
                    // of 2 gives about 21 samples, with t running from 0 to roughly 1.
                    for (double i = 0; i <= distance; i += step) {
                        double t = i / distance; // Interpolation factor
                        class_243 vec3d = pos1.method_35590(pos2, t); // Linear interpolation between positions
                        // Each sample clears a radius-3 sphere, and neighbouring spheres overlap
                        // heavily.
                        createBlockSphere(coin, vec3d.method_10216(), vec3d.method_10214(), vec3d.method_10215());
                    }
                }


                class_1657 player = context.player();
                if (payload.damage() > 300) {
                    // Plays at the sender's position, not at the coin or the target.
                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14803, class_3419.field_15254, 6F, 92F);
                }
                // Damage is scaled down by the target's armor value
                entity.method_64397((class_3218) world, world.method_48963().method_48830(), (float) payload.damage() / (entity.method_6096() > 0 ? entity.method_6096() : 1));
            });
        });

        PayloadTypeRegistry.playC2S().register(SoundPayload.ID, SoundPayload.CODEC);
        // For a class_1657 the MARKSMAN_SHOT sound plays at volume 6; anything else gets
        // class_3417.field_14725 at volume 2 with a random pitch of 1 plus method_39332(0, 6).
        ServerPlayNetworking.registerGlobalReceiver(SoundPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_1937 world = context.player().method_37908();
                class_1297 entity = world.method_8469(payload.entity());

                try {
                    if (entity instanceof class_1657) {
                        world.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), ModSounds.MARKSMAN_SHOT_ID, class_3419.field_15254, 6F, 1F);
                    } else {
                        world.method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14725, class_3419.field_15254, 2F, 1 + world.field_9229.method_39332(0, 6));
                    }
                } catch (NullPointerException ignored) {}
            });
        });

        PayloadTypeRegistry.playC2S().register(PrepareRenderAllPayload.ID, PrepareRenderAllPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(PrepareRenderAllPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();

                // A 100-block cube centred on the sender.
                class_238 box = new class_238(player.method_23317() + 50.0, player.method_23318() + 50.0, player.method_23321() + 50.0, player.method_23317() - 50.0, player.method_23318() - 50.0, player.method_23321() - 50.0);

                List<class_1657> list = player.method_37908().method_8390(class_1657.class, box, class_1309::method_5805);
                for (class_1657 player1 : list) {
                    // The sender is excluded, so the relay reaches only other class_1657 entities
                    // in the cube that pass method_5805.
                    if (player == player1) continue;
                    ServerPlayNetworking.send((class_3222) player1, new RenderAllPayload(payload.entity1(), payload.entity2()));
                }
            });
        });

        // Registering the server-to-client types here lets the server send them; ParryItClient
        // registers the matching receivers.
        PayloadTypeRegistry.playS2C().register(RenderAllPayload.ID, RenderAllPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(FlashPayload.ID, FlashPayload.CODEC);
    }
    /**
     * Checks the 343 integer offsets from -3 to 3 on each axis and keeps those with i²+j²+k² ≤ 9,
     * then sets each block to the default state of class_2246.field_10124 in the coin's world.
     */
    private static void createBlockSphere(class_1297 coin, double x, double y, double z) {
        double radius = 3;
        for (double i = -radius; i <= radius; i++) {
            for (double j = -radius; j <= radius; j++) {
                for (double k = -radius; k <= radius; k++) {
                    if (i * i + j * j + k * k <= radius * radius) { // Check if point is inside the sphere
                        // The int cast truncates toward zero, so x + i = -0.5 maps to block 0 and
                        // 0.5 maps to block 0 as well.
                        coin.method_37908().method_8501(new class_2338((int)(x + i), (int)(y + j), (int)(z + k)), class_2246.field_10124.method_9564());
                    }
                }
            }
        }
    }

    /**
     * A player at (0, 64, 0) gets the box from (-2, 62, -2) to (2, 66, 2).
     */
    public static class_238 createBoxAroundPlayer(class_1657 player) {
        class_243 playerPos = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
        int radius = 2;
        return new class_238(playerPos.method_10216() - radius, playerPos.method_10214() - radius, playerPos.method_10215() - radius, playerPos.method_10216() + radius, playerPos.method_10214() + radius, playerPos.method_10215() + radius);
    }

    private void onServerTick(MinecraftServer server) {
        server.method_3738().forEach(world -> {
            world.method_18198(class_1299.field_6052, class_1297::method_5805).forEach(entity -> {
                class_238 box = entity.method_5829().method_1014(1.0);
                // The check runs per axis, not on speed: (0.8, 0, 0.8) is faster overall than 1
                // but does not trigger, while (1, 0, 0) does.
                if (Math.abs(entity.method_18798().field_1352) >= 1 || Math.abs(entity.method_18798().field_1351) >= 1 || Math.abs(entity.method_18798().field_1350) >= 1) {
                    // The moving entity's own box always intersects the expanded box, so it is
                    // among the entities hit.
                    world.method_8390(class_1297.class, box, entity1 -> entity1.method_5829().method_994(box)).forEach(entity1 -> {

                        class_2378<class_8110> damageTypeRegistry = world.method_30349().method_30530(class_7924.field_42534);
                        class_8110 magicDamageType = damageTypeRegistry.method_29107(class_8111.field_42349);

                        // Every entity hit takes 10 damage of type class_8111.field_42349 on every
                        // tick the speed holds; a class_1542 gets 0.
                        entity1.method_64397(world, new class_1282(class_6880.method_40223(magicDamageType)), entity1 instanceof class_1542 ? 0.0f : 10.0f); // Inflict damage
                    });
                }
            });
        });
    }

}
