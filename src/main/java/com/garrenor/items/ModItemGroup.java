package com.garrenor.items;

public class ModItemGroup {

    /**
     * Has no body; calling it only loads this class, which holds no static state.
     */
    public static void registerItemGroups() {
    }

}
