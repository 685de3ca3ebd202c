package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import me.shedaniel.clothconfig2.api.ClothConfigScreen;
import me.shedaniel.clothconfig2.api.ConfigEntry;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_12079;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_340;
import net.minecraft.class_437;
import net.minecraft.class_640;
import net.minecraft.class_746;
import net.minecraft.class_7920;
import net.minecraft.class_8685;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.ClientAsset;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.PlayerModelType;
import net.minecraft.world.entity.player.PlayerSkin;

/**
 * Stand-in for the game (Minecraft is not served here): creates the local player, starts the
 * mods' client entrypoints and client commands, then runs one console action a line from standard
 * input and prints what the game would show.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		// Here a name must follow --username, or args[0] is taken. The game picks a default name
		// when the option is absent.
		String username = args[Arrays.asList(args).indexOf("--username") + 1];
		class_746 player = new class_746(profile(username));
		class_310.method_1551().field_1724 = player;
		Minecraft.getInstance().player = new LocalPlayer(profile(username));
		for (Object entrypoint : KnotClient.entrypoints("client")) {
			((ClientModInitializer) entrypoint).onInitializeClient();
		}
		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		// Each listener gets null for registry access, whereas Fabric API passes the game's
		// registry access.
		ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));
		FabricClientCommandSource source = message -> System.out.println(message.string());

		class_437 screen = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		// Instead of opening a window and running the render loop, this stub reads one action per
		// line until standard input ends, and main then returns.
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split(" +");
			if (line.startsWith("/")) {
				try {
					dispatcher.execute(line.substring(1), source);
				} catch (CommandSyntaxException e) {
					System.out.println(e.getMessage());
				}
			} else if (words[0].equals("tp")) {
				player.x = Double.parseDouble(words[1]);
				player.y = Double.parseDouble(words[2]);
				player.z = Double.parseDouble(words[3]);
			} else if (words[0].equals("f3")) {
				class_332 context = new class_332();
				new class_340().method_1846(context);
				GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
				new DebugScreenOverlay().extractRenderState(graphics);
				System.out.println("[class_340]\n" + String.join("\n", context.lines)
					+ "\n[DebugScreenOverlay]\n" + String.join("\n", graphics.lines));
			} else if (words[0].equals("skin")) {
				skin(words[1], words.length > 2 && words[2].equals("slim"));
			} else if (words[0].equals("modmenu")) {
				// Mod Menu's Configure button: the open screen becomes the new screen's parent.
				for (Object entrypoint : KnotClient.entrypoints("modmenu")) {
					screen = ((ModMenuApi) entrypoint).getModConfigScreenFactory().create(screen);
				}
				ClothConfigScreen config = (ClothConfigScreen) screen;
				System.out.println(config.title.string());
				for (int i = 0; i < config.entries.size(); i++) {
					ConfigEntry<?> entry = config.entries.get(i);
					System.out.println((i + 1) + ". " + entry.label.string() + ": " + entry.value);
				}
			} else if (words[0].equals("set")) {
				String[] parts = line.trim().split(" +", 3);
				((ClothConfigScreen) screen).entries.get(Integer.parseInt(parts[1]) - 1).set(parts.length > 2 ? parts[2] : "");
			} else if (words[0].equals("save")) {
				screen = ((ClothConfigScreen) screen).save();
			} else if (!line.isBlank()) {
				System.out.println("Unknown action: " + words[0]);
			}
		}
	}

	/** Offline profiles: the same name always gives the same id. */
	private static GameProfile profile(String name) {
		return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
	}

	/** Shows how both player lists give the skin of a player whose own skin is minecraft:skins/NAME. */
	private static void skin(String name, boolean slim) {
		class_8685 own = new class_8685(new class_12079.class_10726(class_2960.method_60655("minecraft", "skins/" + name)),
			null, null, slim ? class_7920.field_41122 : class_7920.field_41123, false);
		class_8685 shown = new class_640(profile(name), own).method_52810();
		System.out.println("class_640: " + shown.comp_1626().id() + " " + (shown.comp_1629() == class_7920.field_41122 ? "slim" : "wide"));

		PlayerSkin ownSkin = new PlayerSkin(new ClientAsset.ResourceTexture(Identifier.fromNamespaceAndPath("minecraft", "skins/" + name)),
			null, null, slim ? PlayerModelType.SLIM : PlayerModelType.WIDE, false);
		PlayerSkin shownSkin = new PlayerInfo(profile(name), ownSkin).getSkin();
		System.out.println("PlayerInfo: " + shownSkin.body().id() + " " + shownSkin.model().name().toLowerCase());
	}

	/** The debug screen's columns, from the local player's position. */
	public static List<String> debugLines(boolean left) {
		class_746 player = class_310.method_1551().field_1724;
		int x = (int) Math.floor(player.x);
		int y = (int) Math.floor(player.y);
		int z = (int) Math.floor(player.z);
		if (!left) {
			// Here the targeted block and fluid are always the block below the player, whereas the
			// game reports what the crosshair hits.
			return List.of("Java: " + System.getProperty("java.version"),
				"Targeted Block: " + x + ", " + (y - 1) + ", " + z,
				"Targeted Fluid: " + x + ", " + (y - 1) + ", " + z);
		}
		// Facing and FPS are fixed text here, whereas the game shows the real heading and frame
		// rate.
		return List.of("Minecraft 1.21.11",
			"XYZ: " + player.x + " / " + player.y + " / " + player.z,
			"Block: " + x + " " + y + " " + z,
			"Chunk: " + (x >> 4) + " " + (y >> 4) + " " + (z >> 4),
			"Facing: south",
			"FPS: 60");
	}
}
