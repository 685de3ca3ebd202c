package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_7157;

/** Stand-in for Fabric API's client command callback. */
@FunctionalInterface
public interface ClientCommandRegistrationCallback {
	Event EVENT = new Event();

	void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess);

	/** The registered listeners, in order; the game calls each with its new dispatcher. */
	final class Event {
		public final List<ClientCommandRegistrationCallback> listeners = new ArrayList<>();

		public void register(ClientCommandRegistrationCallback listener) {
			listeners.add(listener);
		}
	}
}
