/*
 * When streamer mode and hidecoords are both on, drops debug-screen lines that reveal position or
 * targets before class_340 draws them. Each column's list passes through filterDebugText, which
 * forwards either the list unchanged or a filtered copy to the real drawing call.
 */
package dev.miami.streamer.mixin.client;

import dev.miami.streamer.StreamerConfig;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;
import net.minecraft.class_340;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_340.class)
public class DebugHudMixin {

    /**
     * Redirect replaces every matching method_51745 call inside method_1846 with this method, so
     * every path here must make that call itself or the column is not drawn.
     */
    @Redirect(
            method = "method_1846",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_340;method_51745(Lnet/minecraft/class_332;Ljava/util/List;Z)V"
            )
    )
    private void filterDebugText(class_340 instance, class_332 context, List<String> text, boolean left) {
        if (!StreamerConfig.getInstance().isEnabled() || !StreamerConfig.getInstance().isHideCoords()) {
            method_51745(context, text, left);
            return;
        }

        List<String> filtered;
        // Left lines are matched by prefix: given ["XYZ: 1 / 64 / 2", "Facing: north", "FPS"],
        // only "FPS" survives.
        if (left) {
            // Filter left column
            filtered = text.stream()
                    .filter(line -> !line.startsWith("XYZ:") &&
                            !line.startsWith("Block:") &&
                            !line.startsWith("Chunk:") &&
                            !line.startsWith("Facing:") &&
                            !line.startsWith("Looking At:") &&
                            !line.startsWith("Chunks"))
                    .collect(Collectors.toList());
        } else {
            // Filter right column
            filtered = text.stream()
                    .filter(line -> !line.contains("Targeted Block") &&
                            !line.contains("Targeted Fluid") &&
                            !line.contains("Hit result"))
                    .collect(Collectors.toList());
        }

        method_51745(context, filtered, left);
    }

    @Shadow
    private void method_51745(class_332 context, List<String> text, boolean left) {
    }
}
