package net.minecraft;

/** Stand-in for Minecraft's player model type: slim, wide. */
public enum class_7920 {
	field_41122,
	field_41123
}
