package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

/**
 * Stand-in for Cloth Config's entries and their builders: a label, the value
 * shown and edited on the screen, and the consumer that saving hands it to.
 */
public class ConfigEntry<T> {
	public final class_2561 label;
	public T value;
	private Consumer<T> saveConsumer = value -> { };

	ConfigEntry(class_2561 label, T value) {
		this.label = label;
		this.value = value;
	}

	public ConfigEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
		this.saveConsumer = saveConsumer;
		return this;
	}

	public ConfigEntry<T> build() {
		return this;
	}

	/** What the player types into the entry: a toggle takes true or false. */
	@SuppressWarnings("unchecked")
	public void set(String text) {
		value = (T) (value instanceof Boolean ? Boolean.valueOf(text) : text);
	}

	void save() {
		saveConsumer.accept(value);
	}
}
