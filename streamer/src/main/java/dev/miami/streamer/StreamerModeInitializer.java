/*
 * Hooks the Fabric client command registration event at client startup so that registerCommands
 * receives each dispatcher and adds the StreamerCommand tree to it.
 */
package dev.miami.streamer;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_7157;

public class StreamerModeInitializer implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientCommandRegistrationCallback.EVENT.register(StreamerModeInitializer::registerCommands);
	}

	/**
	 * Matches the callback's parameter list so it can be registered as a method reference.
	 */
	public static void registerCommands(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess) {
		StreamerCommand.register(dispatcher);
	}
}
