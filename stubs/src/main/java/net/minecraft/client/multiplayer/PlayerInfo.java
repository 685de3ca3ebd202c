package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.player.PlayerSkin;

/** Stand-in for Minecraft's player list entry. */
public class PlayerInfo {
	private final GameProfile profile;
	private final PlayerSkin skin;

	public PlayerInfo(GameProfile profile, PlayerSkin skin) {
		this.profile = profile;
		this.skin = skin;
	}

	/**
	 * Returns the constructor's skin; Minecraft's PlayerInfo looks skins up.
	 */
	public PlayerSkin getSkin() {
		return skin;
	}
}
