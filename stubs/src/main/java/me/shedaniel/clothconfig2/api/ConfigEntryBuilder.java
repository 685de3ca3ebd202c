package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

/** Stand-in for Cloth Config's entry builder. */
public class ConfigEntryBuilder {
	/**
	 * Cloth Config returns a builder whose build() makes the entry, whereas this stub returns the
	 * entry itself.
	 */
	public ConfigEntry<Boolean> startBooleanToggle(class_2561 label, boolean value) {
		return new ConfigEntry<>(label, value);
	}

	public ConfigEntry<String> startTextField(class_2561 label, String value) {
		return new ConfigEntry<>(label, value);
	}
}
