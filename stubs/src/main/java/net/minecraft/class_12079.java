package net.minecraft;

/** Stand-in for Minecraft's asset info. */
public interface class_12079 {
	/** A texture by its identifier. */
	record class_10726(class_2960 id) {
	}
}
