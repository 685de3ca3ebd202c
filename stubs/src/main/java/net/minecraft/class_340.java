package net.minecraft;

import java.util.List;

import net.minecraft.client.main.Main;

/** Stand-in for Minecraft's F3 debug screen. */
public class class_340 {
	public void method_1846(class_332 context) {
		method_51745(context, getLeftText(), true);
		method_51745(context, getRightText(), false);
	}

	protected List<String> getLeftText() {
		return Main.debugLines(true);
	}

	protected List<String> getRightText() {
		return Main.debugLines(false);
	}

	/**
	 * The side flag is ignored here, whereas the game draws the two columns on opposite sides of
	 * the screen.
	 */
	private void method_51745(class_332 context, List<String> text, boolean left) {
		context.lines.addAll(text);
	}
}
