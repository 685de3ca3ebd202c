package net.minecraft.core;

import net.minecraft.resources.Identifier;

/** Stand-in for Minecraft's client assets. */
public interface ClientAsset {
	interface Texture {
		Identifier id();
	}

	record ResourceTexture(Identifier id) implements Texture {
	}
}
