/*
 * Drives the plug-in end to end: each test feeds typed lines to a freshly built test server and
 * compares everything it printed. The server prints an "inventory:" line after every non-blank
 * line it reads, so expected strings end with one per command.
 */
package velvivel.reloaded.lego;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

/** Runs the lines one player types through the server stand-in, which loads Main from plugin.yml. */
class MainTest {
	/**
	 * With no permissions given, the player is an operator and passes every check. Output is
	 * decoded as UTF-8 so the section-sign colour codes from ChatColor compare intact.
	 */
	private static String run(String lines, String... permissions) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Constructing a Server points Bukkit's static server at it, so a later
		// Bukkit.dispatchCommand goes to the server built by the most recent run call.
		new Server(new PrintStream(bytes, true, "UTF-8"), Arrays.asList(permissions)).run(new BufferedReader(new StringReader(lines)));
		return bytes.toString("UTF-8");
	}

	@Test
	void helpPages() throws Exception {
		String page1 = run("/ezchelp 1\n");
		// A missing page argument renders the same text as page 1.
		assertEquals(page1, run("/ezchelp\n"));
		assertTrue(page1.contains("Page 1") && page1.contains("Version 1.1"));
		assertTrue(run("/ezchelp 2\n").contains("Page 2"));
		assertTrue(run("/ezchelp 3\n").contains("Permissions"));
		// A page number that does not exist is echoed back in red after the complaint.
		assertTrue(run("/ezchelp 4\n").contains("I Don't understand: " + ChatColor.RED + "4"));
		StringBuilder console = new StringBuilder();
		// The console sender prints into the builder and bypasses run's loop.
		Bukkit.dispatchCommand(message -> console.append(message).append('\n'), "ezchelp");
		// That bypass means no inventory line follows the console output, so it is appended by
		// hand to match page1.
		assertEquals(page1, console + "inventory: []\n");
	}

	@ParameterizedTest
	@CsvSource({"nv, effect @p minecraft:night_vision 300000 255", "s, spawn", "ws, warp spawn",
			"sb, setblock ~ ~-1 ~ minecraft:glass", "ec, effect @p clear", "va, vanish", "td, toggledownfall",
			"see, effect @a minecraft:glowing 60 255"})
	void commandsHandedOnToTheServer(String command, String line) throws Exception {
		// The expected output shows the plug-in passing each label on as a full server command,
		// which the test server echoes after "[server] ". For example, /nv becomes "[server]
		// effect @p minecraft:night_vision 300000 255", and the inventory stays empty.
		assertEquals("[server] " + line + "\ninventory: []\n", run("/" + command + "\n"));
	}

	@Test
	void barrier() throws Exception {
		assertEquals("inventory: [BARRIER x1]\n", run("/gb\n"));
	}

	@ParameterizedTest
	@ValueSource(strings = {"liquids", "L", "liq"})
	void liquids(String label) throws Exception {
		// All three labels reach one command, matched case-insensitively by name or alias.
		assertEquals("inventory: [LAVA_BUCKET x1, WATER_BUCKET x1, MILK_BUCKET x1, BUCKET x1]\n", run("/" + label + "\n"));
	}

	@Test
	void usageAndPermissions() throws Exception {
		// When onCommand returns false, the server prints the command's usage from plugin.yml.
		assertEquals("/ezc reload\ninventory: []\n", run("/ezc reload\n"));
		// Holding only ezc.nv, the player is refused /gb, so no barrier is added, while /nv
		// passes.
		assertEquals("You lack the permission ezc.gb for /gb.\ninventory: []\n"
				+ "[server] effect @p minecraft:night_vision 300000 255\ninventory: []\n", run("/gb\n/nv\n", "ezc.nv"));
	}
}
