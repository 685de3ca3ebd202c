package net.minecraft;

import com.mojang.authlib.GameProfile;

/** Stand-in for Minecraft's local player: its profile and position. */
public class class_746 {
	private final GameProfile profile;
	public double x;
	public double y = 64;
	public double z;

	public class_746(GameProfile profile) {
		this.profile = profile;
	}

	public GameProfile method_7334() {
		return profile;
	}
}
