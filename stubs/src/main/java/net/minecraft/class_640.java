package net.minecraft;

import com.mojang.authlib.GameProfile;

/** Stand-in for Minecraft's player list entry. */
public class class_640 {
	private final GameProfile field_3741;
	private final class_8685 skin;

	public class_640(GameProfile field_3741, class_8685 skin) {
		this.field_3741 = field_3741;
		this.skin = skin;
	}

	/**
	 * Here the skin comes from the constructor, whereas the game's entry fetches it for its
	 * profile.
	 */
	public class_8685 method_52810() {
		return skin;
	}
}
