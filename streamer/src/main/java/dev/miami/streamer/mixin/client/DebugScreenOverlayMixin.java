/*
 * Strips location-revealing lines from the debug overlay text while the streamer settings ask for
 * coordinates to be hidden. The injection runs at the head of extractLines and swaps the method's
 * lines argument for a filtered copy, so the rest of the method only sees what survives the
 * filter. With either setting off the list passes through unchanged.
 */
package dev.miami.streamer.mixin.client;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import dev.miami.streamer.StreamerConfig;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.DebugScreenOverlay;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(DebugScreenOverlay.class)
public class DebugScreenOverlayMixin {
    /**
     * The mixin injection turns the method's own lines parameter into a LocalRef, so the handler
     * can replace what the original body reads.
     */
    @Inject(method = "extractLines", at = @At("HEAD"))
    private void filterDebugText(
            GuiGraphicsExtractor graphics,
            List<String> lines,
            boolean left,
            CallbackInfo ci,
            @Local(name = "lines", argsOnly = true) LocalRef<List<String>> linesRef
    ) {
        // Both the master switch and the hide-coordinates flag must be on; if either is off, the
        // original list is used as is.
        if (!StreamerConfig.getInstance().isEnabled() || !StreamerConfig.getInstance().isHideCoords()) return;

        // Drop every debug line that could reveal the player's position or surroundings
        List<String> filtered = lines.stream()
                .filter(line -> !(
                        line.startsWith("XYZ:") ||
                        line.startsWith("Block:") ||
                        line.startsWith("Chunk:") ||
                        line.startsWith("Facing:") ||
                        line.startsWith("Looking At:") ||
                        line.startsWith("Chunks") ||
                        line.contains("Targeted Block") ||
                        line.contains("Targeted Fluid") ||
                        line.contains("Hit result")
                ))
                .collect(Collectors.toList());

        // Writing back through the reference makes the original method iterate the filtered list.
        // For example, with lines "XYZ: 10 64 -5" and "Biome: plains", only the biome line reaches
        // the rest of extractLines.
        linesRef.set(filtered);
    }
}
