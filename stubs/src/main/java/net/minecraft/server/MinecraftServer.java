package net.minecraft.server;

/** Stand-in for Minecraft's server: only ExampleMixin names it. */
public class MinecraftServer {
}
