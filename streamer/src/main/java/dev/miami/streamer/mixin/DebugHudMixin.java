/*
 * Filters the string lists returned by getLeftText and getRightText, dropping position and target
 * lines while both streamer mode and coordinate hiding are on; otherwise each list is returned
 * unchanged.
 */
package dev.miami.streamer.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import dev.miami.streamer.StreamerConfig;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_340;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_340.class)
public class DebugHudMixin {
	@ModifyReturnValue(method = "getLeftText", at = @At("RETURN"))
	private List<String> hideCoordsLeft(List<String> original) {
		if (!StreamerConfig.getInstance().isEnabled() || !StreamerConfig.getInstance().isHideCoords()) {
			return original;
		}

		// Matching is by prefix only, so "Chunks" also removes any longer line that begins with
		// that word.
		return original.stream()
			.filter(line -> !line.startsWith("XYZ:")
				&& !line.startsWith("Block:")
				&& !line.startsWith("Chunk:")
				&& !line.startsWith("Facing:")
				&& !line.startsWith("Looking At:")
				&& !line.startsWith("Chunks"))
			.collect(Collectors.toList());
	}

	@ModifyReturnValue(method = "getRightText", at = @At("RETURN"))
	private List<String> hideCoordsRight(List<String> original) {
		if (!StreamerConfig.getInstance().isEnabled() || !StreamerConfig.getInstance().isHideCoords()) {
			return original;
		}

		// Matches anywhere within a line rather than at its start, and the result is a new list,
		// leaving the original untouched.
		return original.stream()
			.filter(line -> !line.contains("Targeted Block")
				&& !line.contains("Targeted Fluid")
				&& !line.contains("Hit result"))
			.collect(Collectors.toList());
	}
}
