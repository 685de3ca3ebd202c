package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's draw context: keeps the text drawn on it, in order. */
public class class_332 {
	public final List<String> lines = new ArrayList<>();
}
