package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Brigadier's literal and argument builders: a node of the command
 * tree, a literal while its type is null.
 */
public class ArgumentBuilder<S> {
	public final String name;
	public final StringArgumentType type;
	public Command<S> command;
	private final List<ArgumentBuilder<S>> children = new ArrayList<>();

	public ArgumentBuilder(String name, StringArgumentType type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	/** The first child that takes the word: a literal by its name, an argument by its type. */
	public ArgumentBuilder<S> child(String word) {
		return children.stream()
			.filter(child -> child.type == null ? child.name.equals(word) : child.type.accepts(word))
			.findFirst().orElse(null);
	}
}
