// Stand-in for Minecraft's client main: starts the mod from fabric.mod.json and prints what it registered.
package net.minecraft.client.main;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class Main {
    public static void main(String[] args) throws ReflectiveOperationException {
        FabricLoaderImpl.load();
        System.out.println("items: " + class_7923.field_41178.method_10223(class_2960.method_60654("parryit:knuckle_3d")));
    }
}
