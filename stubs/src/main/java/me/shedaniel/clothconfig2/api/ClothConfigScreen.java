package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Stand-in for Cloth Config's screen. */
public class ClothConfigScreen extends class_437 {
	public final class_2561 title;
	public final List<ConfigEntry<?>> entries;
	private final class_437 parent;

	ClothConfigScreen(class_2561 title, class_437 parent, List<ConfigEntry<?>> entries) {
		this.title = title;
		this.parent = parent;
		this.entries = entries;
	}

	/** Hands each entry's value to its save consumer and returns the screen to go back to. */
	public class_437 save() {
		entries.forEach(ConfigEntry::save);
		return parent;
	}
}
