/*
 * Adds a handler at the head of MinecraftServer.method_3735; the handler holds no statements, so
 * that method runs as before.
 */
package dev.miami.streamer.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
	@Inject(at = @At("HEAD"), method = "method_3735")
	private void init(CallbackInfo info) {
		// This code is injected into the start of MinecraftServer.method_3735
	}
}
