// Stand-in for Minecraft's MinecraftServer: one server world; a tick flies projectiles, ticks players' stacks and cooldowns, then fires END_SERVER_TICK.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

public class MinecraftServer {
    public final class_3218 world = new class_3218();

    public Iterable<class_3218> method_3738() { return List.of(world); }

    public void execute(Runnable task) { task.run(); }

    /**
     * Only projectiles get a tick call, and other entities just age, unlike Minecraft's server,
     * which ticks every entity in its worlds.
     */
    public void tick() {
        for (class_1297 entity : List.copyOf(world.state.entities.values())) {
            entity.prevPos = entity.pos;
            entity.age++;
            if (entity instanceof class_1676 projectile) projectile.tick();
            if (entity instanceof class_1657 player) {
                class_1661 inventory = player.method_31548();
                for (int slot = 0; slot < inventory.field_7547.size(); slot++) tickStack(inventory.field_7547.get(slot), player, slot, slot == inventory.selectedSlot);
                tickStack(inventory.offHand, player, 0, false);
                player.method_7357().tick();
            }
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    private void tickStack(class_1799 stack, class_1657 player, int slot, boolean selected) {
        if (!stack.method_7960()) stack.method_7909().method_7888(stack, world, player, slot, selected);
    }
}
