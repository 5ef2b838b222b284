/*
 * Scans the player's field_7547 stack list in order for a stack matching an item. hasItemInInv
 * reports whether one exists, and getItemInInv returns the first match.
 */
package com.garrenor.helpers;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class InvSearch {

    public static Boolean hasItemInInv(class_1657 user, class_1792 item) {
        for (class_1799 stack : user.method_31548().field_7547) {
            if (!stack.method_31574(item)) continue;
            return true;
        }
        return false;
    }

    public static class_1799 getItemInInv(class_1657 user, class_1792 item) {
        for (class_1799 stack : user.method_31548().field_7547) {
            if (!stack.method_31574(item)) continue;
            return stack;
        }
        // Null when no stack matches, so callers must check for it.
        return null;
    }
}
