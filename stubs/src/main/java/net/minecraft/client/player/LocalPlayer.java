package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

/** Stand-in for Minecraft's local player. */
public class LocalPlayer {
	private final GameProfile profile;

	/**
	 * Takes only a profile; the game's constructor needs the client, level and connection instead.
	 */
	public LocalPlayer(GameProfile profile) {
		this.profile = profile;
	}

	public GameProfile getGameProfile() {
		return profile;
	}
}
