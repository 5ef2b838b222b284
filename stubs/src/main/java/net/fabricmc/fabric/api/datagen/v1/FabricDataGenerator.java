// Stand-in for Fabric API's FabricDataGenerator: only named by the mod.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {}
