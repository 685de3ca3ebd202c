package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Stand-in for Cloth Config's screen builder. */
public class ConfigBuilder {
	private final Map<class_2561, ConfigCategory> categories = new LinkedHashMap<>();
	private class_437 parent;
	private class_2561 title;

	public static ConfigBuilder create() {
		return new ConfigBuilder();
	}

	public ConfigBuilder setParentScreen(class_437 parent) {
		this.parent = parent;
		return this;
	}

	public ConfigBuilder setTitle(class_2561 title) {
		this.title = title;
		return this;
	}

	public ConfigEntryBuilder entryBuilder() {
		return new ConfigEntryBuilder();
	}

	public ConfigCategory getOrCreateCategory(class_2561 name) {
		return categories.computeIfAbsent(name, key -> new ConfigCategory());
	}

	/** The screen holds the entries of every category, in the order they were added. */
	public class_437 build() {
		// This stub flattens all categories into one list on one screen, whereas Cloth Config
		// shows each category as its own tab.
		List<ConfigEntry<?>> entries = new ArrayList<>();
		categories.values().forEach(category -> entries.addAll(category.entries));
		return new ClothConfigScreen(title, parent, entries);
	}
}
