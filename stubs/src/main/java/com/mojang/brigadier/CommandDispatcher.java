package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Brigadier's dispatcher: a small parser over the registered tree. */
public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, null);

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	/**
	 * Walks the space-separated words down the tree and runs the command of the node the input
	 * ends on.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		ArgumentBuilder<S> node = root;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : input.split(" ", -1)) {
			node = node.child(word);
			if (node == null) {
				throw new CommandSyntaxException("Unknown argument '" + word + "' in: " + input);
			}
			if (node.type != null) {
				arguments.put(node.name, word);
			}
		}
		if (node.command == null) {
			throw new CommandSyntaxException("Incomplete command: " + input);
		}
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
