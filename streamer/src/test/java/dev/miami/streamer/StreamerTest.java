/*
 * Checks the mod end to end: each test starts a separate JVM on the test class path through the
 * KnotClient launcher, writes console actions and slash commands to its standard input, and
 * compares everything it prints on standard output with an expected transcript. The input is sent
 * whole and then closed, so the game runs the actions in order and stops when they run out. The
 * process must also exit with 0.
 */
package dev.miami.streamer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** Each test starts the game console with the mod, as the README does, in a JVM of its own. */
class StreamerTest {
	/**
	 * Columns after tp 100 70 -200. The chunk is each block coordinate shifted right by four, so
	 * -200 >> 4 gives -13 because the shift rounds down, and the targeted block sits one below the
	 * player, at y 69.
	 */
	private static final String SHOWN = """
		Minecraft 1.21.11
		XYZ: 100.0 / 70.0 / -200.0
		Block: 100 70 -200
		Chunk: 6 4 -13
		Facing: south
		FPS: 60
		Java: *
		Targeted Block: 100, 69, -200
		Targeted Fluid: 100, 69, -200
		""";
	/**
	 * The same columns with every position line gone, which is what is expected while coordinates
	 * are hidden.
	 */
	private static final String HIDDEN = """
		Minecraft 1.21.11
		FPS: 60
		Java: *
		""";

	private static String run(String... lines) throws Exception {
		Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
			"-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"),
			"net.fabricmc.loader.impl.launch.knot.KnotClient", "--username", "Steve")
			.redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// Closing standard input ends the game's read loop. If it were left open, the game would
		// wait for more lines and readAllBytes would never return.
		try (OutputStream in = game.getOutputStream()) {
			in.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
		}
		// Standard output is drained before waitFor, so the child does not block on a full pipe
		// while this side waits. Its standard error goes to this JVM's and is not compared.
		String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, game.waitFor());
		// With (?m), ^ and $ match at each line, so the version printed by the running JVM becomes
		// the fixed "Java: *" of SHOWN and HIDDEN.
		return out.replaceAll("(?m)^Java: .*$", "Java: *");
	}

	/** What f3 prints: both debug screens, each with these columns. */
	private static String f3(String columns) {
		return "[class_340]\n" + columns + "[DebugScreenOverlay]\n" + columns;
	}

	@Test
	void commandsToggleAndRenameAndRejectWrongInput() throws Exception {
		assertEquals("""
			Streamer mode §aenabled
			Streamer mode §cdisabled
			Hide others §aenabled
			Skin hider §aenabled
			Hide coords §aenabled
			§aYour display name set to: §fAlice
			§aOthers display name set to: §fBob
			Incomplete command: streamer change self
			Unknown argument 'bogus' in: streamer toggle bogus
			Unknown argument 'Al!ce' in: streamer change self Al!ce
			Streamer Config
			1. Enabled: false
			2. Your Name: Alice
			3. Hide Others: true
			4. Others Name: Bob
			5. Hide Coordinates: true
			""", run("/streamer toggle", "/streamer toggle", "/streamer toggle hideothers", "/streamer toggle hideskin",
			"/streamer toggle hidecoords", "/streamer change self Alice", "/streamer change others Bob",
			"/streamer change self", "/streamer toggle bogus", "/streamer change self Al!ce", "modmenu"));
	}

	@Test
	void f3HidesCoordinatesOnlyWhileStreamerModeAndHideCoordsAreOn() throws Exception {
		assertEquals("Hide coords §aenabled\n" + f3(SHOWN) + "Streamer mode §aenabled\n" + f3(HIDDEN),
			run("tp 100 70 -200", "/streamer toggle hidecoords", "f3", "/streamer toggle", "f3"));
	}

	@Test
	void ownSkinIsReplacedOnlyWhileStreamerModeAndHideSkinAreOn() throws Exception {
		assertEquals("""
			Skin hider §aenabled
			class_640: minecraft:skins/Steve wide
			PlayerInfo: minecraft:skins/Steve wide
			Streamer mode §aenabled
			class_640: streamer:skins/steve wide
			PlayerInfo: streamer:skins/steve wide
			class_640: streamer:skins/alex slim
			PlayerInfo: streamer:skins/alex slim
			class_640: minecraft:skins/Alex wide
			PlayerInfo: minecraft:skins/Alex wide
			""", run("/streamer toggle hideskin", "skin Steve", "/streamer toggle", "skin Steve", "skin Steve slim", "skin Alex"));
	}

	@Test
	void configScreenShowsCurrentSettingsAndWritesThemOnlyOnSave() throws Exception {
		assertEquals("""
			Hide coords §aenabled
			Streamer Config
			1. Enabled: false
			2. Your Name: Streamer
			3. Hide Others: false
			4. Others Name: Player
			5. Hide Coordinates: true
			""" + f3(SHOWN) + f3(HIDDEN) + """
			Streamer Config
			1. Enabled: true
			2. Your Name: Alice
			3. Hide Others: false
			4. Others Name: Player
			5. Hide Coordinates: true
			Streamer mode §cdisabled
			""", run("tp 100 70 -200", "/streamer toggle hidecoords", "modmenu", "set 1 true", "set 2 Alice", "f3",
			"save", "f3", "modmenu", "/streamer toggle"));
	}
}
