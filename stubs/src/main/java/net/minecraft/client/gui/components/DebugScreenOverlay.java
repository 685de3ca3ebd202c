package net.minecraft.client.gui.components;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.main.Main;

/** Stand-in for Minecraft's F3 debug screen. */
public class DebugScreenOverlay {
	public void extractRenderState(GuiGraphicsExtractor graphics) {
		extractLines(graphics, Main.debugLines(true), true);
		extractLines(graphics, Main.debugLines(false), false);
	}

	/**
	 * The side flag is ignored here, whereas the game draws the two columns on opposite sides of
	 * the screen.
	 */
	private void extractLines(GuiGraphicsExtractor graphics, List<String> lines, boolean left) {
		graphics.lines.addAll(lines);
	}
}
