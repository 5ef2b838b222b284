// Stand-in for Minecraft's client main: starts the mod from fabric.mod.json, makes a small world and plays the mod's jobs once, printing what the game holds.
package net.minecraft.client.main;

import com.garrenor.ParryItClient;
import com.garrenor.component.ModDataComponentTypes;
import com.garrenor.items.ModItems;
import com.garrenor.projectiles.Coin;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class Main {
    /**
     * Runs one scripted scene and returns, instead of parsing launch options and starting the game
     * loop as Minecraft's client main does.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        FabricLoaderImpl.load();
        class_310 client = new class_310(new MinecraftServer());
        class_746 player = client.field_1724;
        for (int x = -8; x <= 8; x++) for (int z = -8; z <= 16; z++) client.server.world.method_8501(new class_2338(x, -1, z), class_2246.field_10340.method_9564());
        class_1309 target = mob(client, 2, 0, 8), other = mob(client, 0, 0, -6);

        class_1799 revolver = hold(client, new class_1799(ModItems.MARKSMAN_REVOLVER));
        System.out.println("new revolver's charges: " + revolver.method_57824(ModDataComponentTypes.charges));
        client.useItem(class_1268.field_5808);
        for (int tick = 0; tick < 5; tick++) client.server.tick();
        client.useItem(class_1268.field_5808);
        client.server.tick();
        System.out.println("coins thrown, charges left: " + revolver.method_57824(ModDataComponentTypes.charges));

        class_1297 coin = client.world.state.entities.values().stream().filter(Coin.class::isInstance).findFirst().orElseThrow();
        class_243 look = coin.method_19538().method_1031(0, 0.15, 0).method_1020(player.method_33571()).method_1029();
        player.yaw = (float) -Math.toDegrees(Math.atan2(look.field_1352, look.field_1350));
        player.pitch = (float) -Math.toDegrees(Math.asin(look.field_1351));
        float before = target.health;
        client.field_1690.field_1886.pressed = true;
        client.tick();
        client.field_1690.field_1886.pressed = false;
        for (int frame = 0; frame < 30; frame++) client.render();
        System.out.println("shot through the coins: target health " + before + " -> " + target.health);

        hold(client, new class_1799(ModItems.FIST_OF_AN_INSIGNIFICANT_F));
        other.setPos(1, 0.5, 0);
        client.useItem(class_1268.field_5808);
        System.out.println("parry: mob velocity " + other.method_18798() + ", flash " + ParryItClient.shouldFlash);
        for (int frame = 1; frame <= 20; frame++) {
            client.render();
            if (frame % 5 == 0) System.out.println("  frame " + frame + ": flash alpha " + (client.hud.fills.get(0).color() >>> 24));
        }
        System.out.println("  flash on after 20 frames: " + ParryItClient.shouldFlash);
        System.out.println("strike: " + client.attackEntity(other) + ", mob velocity " + other.method_18798() + ", health " + other.health);

        hold(client, new class_1799(ModItems.KNUCKLE_GLOVE_ITEM));
        client.attackBlock(new class_2338(2, -1, 0));
        System.out.println("dash off a block: player velocity " + player.method_18798());
        client.useItemOnBlock(class_1268.field_5808, new class_2338(0, -1, 4));
        client.useItemOnEntity(class_1268.field_5808, other);
        System.out.println("explosions (the second blast was cooling down): " + client.world.state.explosions);
        System.out.println("sounds: " + client.world.state.sounds.stream().map(sound -> sound.sound().id() + " at " + sound.pos()).toList());

        client.itemRenderer.drawn.clear();
        class_332 gui = new class_332();
        for (class_1799 stack : new class_1799[] {new class_1799(ModItems.FIST_OF_AN_INSIGNIFICANT_F), new class_1799(ModItems.KNUCKLE_GLOVE_ITEM), revolver}) gui.method_51427(stack, 0, 0);
        System.out.println("GUI models drawn: " + client.itemRenderer.drawn.stream().map(model -> model.id().toString()).toList());

        class_1761 tab = class_7923.field_44687.method_10223(class_2960.method_60654("parryit:parryit"));
        tab.method_47306(new class_1761.class_8128());
        System.out.println("creative tab " + tab.displayName.key() + ": " + tab.method_47313().stream().map(stack -> class_7923.field_41178.method_29113(stack.method_7909()).orElseThrow().value().toString()).toList());
    }

    /**
     * This helper and hold below have no counterpart in Minecraft's client main.
     */
    private static class_1309 mob(class_310 client, double x, double y, double z) {
        class_1309 mob = new class_1309(class_1309.MOB, client.server.world);
        mob.setPos(x, y, z);
        client.server.world.method_8649(mob);
        return mob;
    }

    private static class_1799 hold(class_310 client, class_1799 stack) {
        client.field_1724.method_31548().field_7547.set(0, stack);
        return stack;
    }
}
