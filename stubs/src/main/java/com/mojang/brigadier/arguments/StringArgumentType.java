package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

/** Stand-in for Brigadier's string argument: the word form only. */
public class StringArgumentType {
	public static StringArgumentType word() {
		return new StringArgumentType();
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	/** A word is one run of letters, digits and _ - . + */
	public boolean accepts(String word) {
		return word.matches("[A-Za-z0-9_.+-]+");
	}
}
