/*
 * Client entry point that hooks the client command registration event so StreamerCommand can add
 * its commands to the dispatcher.
 */
package dev.miami.streamer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;

@Environment(EnvType.CLIENT)
public class Streamer implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Commands are registered when the event fires, not at startup; registryAccess is unused.
        ClientCommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess) ->
                        StreamerCommand.register(dispatcher));
    }
}
