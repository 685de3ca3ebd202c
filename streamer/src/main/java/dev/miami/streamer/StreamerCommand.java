/*
 * Builds the client-side /streamer Brigadier tree. A bare toggle flips the master switch, toggle
 * hideothers/hideskin/hidecoords each flip one feature, and change self/others store a display
 * name. Every handler writes to the shared StreamerConfig instance first and then reads the value
 * back for its chat reply, so the reply shows the state after the change. The colour codes §a and
 * §c make the reply green or red.
 */
package dev.miami.streamer;

import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.literal;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class StreamerCommand {
	public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
		// The literal chain is nested with then(), so an executes() runs only when the typed input
		// ends at that node; for example, /streamer toggle hideskin runs the hideskin handler and
		// not the bare toggle one.
		dispatcher.register(
				literal("streamer")
						.then(literal("toggle")
								.executes(ctx -> {
									// The toggle must come before the isEnabled read below;
									// reversing the order would report the old state.
									StreamerConfig.getInstance().toggleEnabled();
									ctx.getSource().sendFeedback(class_2561.method_43470("Streamer mode " +
											(StreamerConfig.getInstance().isEnabled() ? "§aenabled" : "§cdisabled")));
									// SINGLE_SUCCESS (1) reports one success to Brigadier.
									return Command.SINGLE_SUCCESS;
								})
								// The feature toggles are subcommands of "toggle"
								.then(literal("hideothers")
										.executes(ctx -> {
											StreamerConfig.getInstance().toggleHideOthers();
											ctx.getSource().sendFeedback(class_2561.method_43470("Hide others " +
													(StreamerConfig.getInstance().isHideOthers() ? "§aenabled" : "§cdisabled")));
											return Command.SINGLE_SUCCESS;
										}))
								.then(literal("hideskin")
										.executes(ctx -> {
											StreamerConfig.getInstance().toggleHideSkin();
											ctx.getSource().sendFeedback(class_2561.method_43470("Skin hider " +
													(StreamerConfig.getInstance().isHideSkin() ? "§aenabled" : "§cdisabled")));
											return Command.SINGLE_SUCCESS;
										}))
								.then(literal("hidecoords")
										.executes(ctx -> {
											StreamerConfig.getInstance().toggleHideCoords();
											ctx.getSource().sendFeedback(class_2561.method_43470("Hide coords " +
													(StreamerConfig.getInstance().isHideCoords() ? "§aenabled" : "§cdisabled")));
											return Command.SINGLE_SUCCESS;
										})))
						.then(literal("change")
								.then(literal("self")
										.then(ClientCommandManager.argument("username", StringArgumentType.word())
												.executes(ctx -> {
													String name = StringArgumentType.getString(ctx, "username");
													// The name is stored as typed, with no length or
													// character check beyond what word() allows.
													StreamerConfig.getInstance().setSelfName(name);
													ctx.getSource().sendFeedback(class_2561.method_43470("§aYour display name set to: §f" + name));
													return Command.SINGLE_SUCCESS;
												})))
								.then(literal("others")
										.then(ClientCommandManager.argument("username", StringArgumentType.word())
												.executes(ctx -> {
													String name = StringArgumentType.getString(ctx, "username");
													StreamerConfig.getInstance().setOthersName(name);
													ctx.getSource().sendFeedback(class_2561.method_43470("§aOthers display name set to: §f" + name));
													return Command.SINGLE_SUCCESS;
												}))))
		);
	}
}
