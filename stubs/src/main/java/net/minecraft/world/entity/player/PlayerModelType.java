package net.minecraft.world.entity.player;

/** Stand-in for Minecraft's player model type. */
public enum PlayerModelType {
	SLIM,
	WIDE
}
