/*
 * A projectile that leaves a field_8397 item behind and removes itself, and that damages the
 * entities it hits. Both method_5622 and the block-hit handler spawn a new item entity at the
 * coin's position and then call method_31472. The entity-hit handler acts only on the server side.
 * It skips the owner, sets the coin's velocity to (0, 1, 0) and deals damage scaled by the
 * target's method_6096.
 */
package com.garrenor.projectiles;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

public class Coin extends class_1665 {
    public boolean wasHit = false;

    /**
     * Two-argument form matching the Coin::new factory that ModProjectiles registers.
     */
    protected Coin(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    public Coin(class_1937 world, class_1309 owner, @Nullable class_1799 stack) {
        // Passes stack for both stack arguments of the superclass constructor.
        super(ModProjectiles.COIN_ENTITY_TYPE, owner, world, stack, stack);
    }

    @Override
    protected void method_5622(class_2680 state) {
        // Built from the coin's current position and spawned, then method_31472 is called on the coin.
        class_1542 coin = new class_1542(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), class_1802.field_8397.method_7854());
        // The item is spawned before method_31472 is called, so the coin's position is still the
        // one being read.
        this.method_37908().method_8649(coin);
        method_31472();
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Skipped when field_9236 is true on the hit entity's world, so velocity and damage are
        // applied on one side only.
        if (!entityHitResult.method_17782().method_37908().field_9236) {
            class_1297 unluckyOne = entityHitResult.method_17782();
            // A hit on the owner returns early, with no velocity change and no damage.
            if (unluckyOne == this.method_24921()) return;
            this.method_18800(0, 1, 0);
            // Damage for class_1657 targets is 12 divided by method_6096 (at least 1), so a value
            // of 6 gives 2.0 and a value of 24 gives 0.5. Other targets always take 12.
            if (unluckyOne instanceof class_1657)
                unluckyOne.method_64397((class_3218) entityHitResult.method_17782().method_37908(), entityHitResult.method_17782().method_37908().method_48963().method_48830(), 12.0F / Math.max(((class_1657) entityHitResult.method_17782()).method_6096(), 1));
            else unluckyOne.method_64397((class_3218) entityHitResult.method_17782().method_37908(), entityHitResult.method_17782().method_37908().method_48963().method_48830(), 12.0F);
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // Same drop-and-remove sequence as method_5622, run when a block is struck.
        class_1542 coin = new class_1542(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), class_1802.field_8397.method_7854());
        this.method_37908().method_8649(coin);
        method_31472();
    }

    @Override
    protected class_1799 method_57314() {
        // Builds a fresh field_8397 stack on each call.
        return class_1802.field_8397.method_7854();
    }
}
