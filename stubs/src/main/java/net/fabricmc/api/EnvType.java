// Stand-in for Fabric Loader's EnvType: the client side.
package net.fabricmc.api;

public enum EnvType { CLIENT }
