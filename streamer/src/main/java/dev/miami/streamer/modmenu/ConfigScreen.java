/*
 * Builds a Cloth Config screen with one General category of five entries, each starting from the
 * current StreamerConfig value. Saving passes each entry's value to its setter on the shared
 * StreamerConfig instance, and the given parent is the screen the built screen returns to.
 */
package dev.miami.streamer.modmenu;

import dev.miami.streamer.StreamerConfig;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigScreen {
	public static class_437 create(class_437 parent) {
		// Read once, so the entries show the values as of when the screen is built.
		StreamerConfig config = StreamerConfig.getInstance();
		ConfigBuilder builder = ConfigBuilder.create()
			.setParentScreen(parent)
			.setTitle(class_2561.method_43470("Streamer Config"));

		ConfigEntryBuilder entryBuilder = builder.entryBuilder();
		ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));

		general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Enabled"), config.isEnabled())
			.setSaveConsumer(config::setEnabled)
			.build());

		general.addEntry(entryBuilder.startTextField(class_2561.method_43470("Your Name"), config.getSelfName())
			.setSaveConsumer(config::setSelfName)
			.build());

		general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Others"), config.isHideOthers())
			.setSaveConsumer(config::setHideOthers)
			.build());

		general.addEntry(entryBuilder.startTextField(class_2561.method_43470("Others Name"), config.getOthersName())
			.setSaveConsumer(config::setOthersName)
			.build());

		general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Coordinates"), config.isHideCoords())
			.setSaveConsumer(config::setHideCoords)
			.build());

		// Only builds the screen; showing it is left to the caller.
		return builder.build();
	}
}
