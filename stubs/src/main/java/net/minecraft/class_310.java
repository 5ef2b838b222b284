// Stand-in for Minecraft's MinecraftClient (class_310): the one client of the integrated game, with its ticks, frames and the player's actions, each first on the client and then on the server.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public final MinecraftServer server;
    public final class_638 world;
    public final class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_757 field_1773 = new class_757();
    public final class_918 itemRenderer = new class_918();
    private final class_4599 bufferBuilders = new class_4599();
    private final Map<class_1299<?>, class_876<?, ?>> renderers = new HashMap<>();
    public class_9779 tickCounter = new class_9779(1);
    public class_4597 frameVertices;
    public class_332 hud;

    public class_310(MinecraftServer server) {
        this.server = server;
        world = new class_638(server.world);
        field_1724 = new class_746(server.world);
        server.world.method_8649(field_1724);
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    public class_4599 method_22940() { return bufferBuilders; }

    public class_9779 method_61966() { return tickCounter; }

    /**
     * Runs the task at once on the calling thread; Minecraft's client queues it for its render
     * thread when called from another thread.
     */
    public void execute(Runnable task) { task.run(); }

    /**
     * Ticks only particles and the end-of-tick event; Minecraft's client tick also ticks the
     * world's entities, input and screens.
     */
    public void tick() {
        world.state.particles.forEach(class_703::method_3070);
        world.state.particles.removeIf(particle -> !particle.alive);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void render() {
        frameVertices = new class_4597();
        class_243 camera = field_1773.method_19418().method_19326();
        for (class_1297 entity : List.copyOf(world.state.entities.values())) {
            class_5617<?> factory = EntityRendererRegistry.FACTORIES.get(entity.type);
            if (factory == null) continue;
            class_876 renderer = renderers.computeIfAbsent(entity.type, type -> factory.create(new class_5617.class_5618()));
            class_10017 state = renderer.method_55269();
            state.field_53328 = entity.age;
            class_4587 matrices = new class_4587();
            class_243 offset = entity.method_19538().method_1020(camera);
            matrices.method_46416((float) offset.field_1352, (float) offset.field_1351, (float) offset.field_1350);
            renderer.method_3936(state, matrices, frameVertices, 15728880);
        }
        WorldRenderEvents.LAST.invoker().onLast(new WorldRenderContext(new class_4587(), frameVertices, tickCounter));
        hud = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(hud, tickCounter);
    }

    private class_1269 onBothSides(Function<class_1937, class_1269> action) {
        action.apply(world);
        return action.apply(server.world);
    }

    public class_1269 useItem(class_1268 hand) {
        return onBothSides(side -> {
            class_1269 result = UseItemCallback.EVENT.invoker().interact(field_1724, side, hand);
            class_1799 stack = field_1724.method_5998(hand);
            return result != class_1269.field_5811 || stack.method_7960() ? result : stack.method_7909().method_7836(side, field_1724, hand);
        });
    }

    public class_1269 useItemOnBlock(class_1268 hand, class_2338 pos) {
        class_1799 stack = field_1724.method_5998(hand);
        return onBothSides(side -> stack.method_7909().method_7884(new class_1838(side, field_1724, pos, stack)));
    }

    public class_1269 useItemOnEntity(class_1268 hand, class_1309 target) {
        class_1799 stack = field_1724.method_5998(hand);
        return onBothSides(side -> stack.method_7909().method_7847(stack, field_1724, target, hand));
    }

    public class_1269 attackEntity(class_1297 target) {
        return onBothSides(side -> {
            class_1269 result = AttackEntityCallback.EVENT.invoker().interact(field_1724, side, class_1268.field_5808, target, new class_3966(target));
            // Deals a fixed 1 point of damage here; Minecraft's player attack uses the player's
            // attack damage and a player damage source.
            if (result == class_1269.field_5811 && !side.field_9236) target.method_64397(server.world, side.method_48963().method_48830(), 1);
            return result;
        });
    }

    public class_1269 attackBlock(class_2338 pos) {
        return onBothSides(side -> AttackBlockCallback.EVENT.invoker().interact(field_1724, side, class_1268.field_5808, pos, class_2350.field_11036));
    }
}
