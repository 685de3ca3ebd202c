package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Cloth Config's category. */
public class ConfigCategory {
	final List<ConfigEntry<?>> entries = new ArrayList<>();

	public ConfigCategory addEntry(ConfigEntry<?> entry) {
		entries.add(entry);
		return this;
	}
}
