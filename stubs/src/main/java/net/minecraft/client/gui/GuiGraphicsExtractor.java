package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's draw context: keeps the text drawn on it, in order. */
public class GuiGraphicsExtractor {
	public final List<String> lines = new ArrayList<>();
}
