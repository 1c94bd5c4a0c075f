/*
 * Drives the mod end to end through MinecraftServer and checks only the text it prints. Each start
 * builds a new server and a player named Steve, loads ExampleMod with the test's temporary folder
 * as config directory, and so writes the settings file on first start and reads it back on each
 * later start. Tests edit that file with set between starts, so an edit takes effect only after
 * the next start. Rounds with outcomes that cannot be forced are repeated with playUntil until the
 * wanted one comes up.
 */
package com.example.examplemod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

/**
 * Loads the mod through the stand-in server as the start command does, and types commands into
 * its command manager.
 */
public class ShifumiBotTest {

	/**
	 * Each item beats the one after it, and the last beats the first, which the index arithmetic
	 * in the rules test relies on.
	 */
	private static final List<String> ITEMS = Arrays.asList("paper", "rock", "scissors");

	/**
	 * A new empty folder for each test, so every test's first start finds no settings file.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private MinecraftServer server;
	private EntityPlayer steve;

	/** Starts, or restarts, a server with the mod and the test's config folder. */
	private void start(boolean singlePlayer) throws Exception {
		// A new server has an empty command manager, so a restart drops commands the reread file
		// no longer enables.
		server = new MinecraftServer(singlePlayer);
		server.loadMod("com.example.examplemod.ExampleMod", folder.getRoot());
		steve = new EntityPlayer("Steve", server);
	}

	/** Runs the command line and returns what the server printed meanwhile. */
	private String type(ICommandSender sender, String line) {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Replies and the manager's echo both go to System.out, so swapping it captures a whole
		// round; finally restores it even if the command throws.
		System.setOut(new PrintStream(printed, true));
		try {
			server.func_71187_D().func_71556_a(sender, line);
		} finally {
			System.setOut(console);
		}
		return printed.toString();
	}

	/** Plays the item until a round ends in the outcome, and returns what that round printed. */
	private String playUntil(String item, String outcome) {
		for (int round = 0; round < 200; round++) {
			String printed = type(steve, "shifumiBot " + item);
			// The outcome followed by " ! : " picks the reply line, so "You win" never matches a
			// "You loose" round.
			if (printed.contains(outcome + " ! : ")) {
				return printed;
			}
		}
		// Bounding the rounds turns an outcome that never comes into a failure instead of an
		// endless loop.
		throw new AssertionError("no " + outcome + " in 200 rounds");
	}

	/** Edits the value of a key of a category in the settings file. */
	private void set(String category, String key, String value) throws IOException {
		Path file = folder.getRoot().toPath().resolve("shifumimod/shifumimod.cfg");
		List<String> lines = Files.readAllLines(file);
		// Holds the latest header; lines before any header never match, since the empty string is
		// no header.
		String current = "";
		for (int i = 0; i < lines.size(); i++) {
			if (lines.get(i).startsWith("[")) {
				current = lines.get(i);
			} else if (current.equals("[" + category + "]") && lines.get(i).startsWith(key + "=")) {
				lines.set(i, key + "=" + value);
			}
		}
		Files.write(file, lines);
	}

	@Test
	public void firstStartWritesTheFileAndTheCommandCanBeTurnedOff() throws Exception {
		start(false);
		String file = new String(Files.readAllBytes(folder.getRoot().toPath().resolve("shifumimod/shifumimod.cfg")));
		// Written values show the defaults; Win Command Part 1 defaults to a single space.
		assertTrue(file.contains("[Enable Command]\n#  \nEnable shifumiBot Command=true\n"));
		assertTrue(file.contains("[Win Command]\n# define first command part of win\nWin Command Part 1= \n"));
		assertTrue(file.contains("# define item give chance after lose with rock\nItemGiveRockChance=0\n"));
		for (String name : new String[] {"shifumiBot", "shifumimod", "PaperRockScissorsBot"}) {
			// The name and both aliases reach the same command; the section sign and 9 are
			// TextFormatting.BLUE as text.
			assertTrue(type(steve, name + " rock").contains("[to Steve] \u00a79"));
		}
		set("Enable Command", "Enable shifumiBot Command", "false");
		start(false);
		assertTrue(type(steve, "shifumiBot rock").contains("Unknown command: shifumiBot"));
	}

	@Test
	public void roundAnswersThePlayerByTheRulesAndNobodyElse() throws Exception {
		start(false);
		String[] outcomes = {"Draw", "You win", "You loose"};
		for (int round = 0; round < 30; round++) {
			String mine = ITEMS.get(round % 3);
			// Even rounds type upper case; with rounds modulo 3 and 2 every item is tried in both
			// cases, and the reply echoes the text as typed.
			String typed = round % 2 == 0 ? mine.toUpperCase() : mine;
			String printed = type(steve, "shifumiBot " + typed);
			Matcher theirs = Pattern.compile(" VS (\\w+)\n").matcher(printed);
			assertTrue(printed, theirs.find());
			// Adding 3 keeps the difference non-negative before the modulo: mine rock (1), theirs
			// scissors (2) gives (2-1+3)%3=1, "You win"; theirs paper (0) gives 2, "You loose".
			String outcome = outcomes[(ITEMS.indexOf(theirs.group(1)) - ITEMS.indexOf(mine) + 3) % 3];
			assertEquals("Steve ran: shifumiBot " + typed + "\n[to Steve] \u00a79" + outcome + " ! : " + typed + " VS " + theirs.group(1) + "\n", printed);
		}
		// An unknown item, no item, two items, or the server as sender each print only the echo
		// line, with no reply.
		assertEquals("Steve ran: shifumiBot lizard\n", type(steve, "shifumiBot lizard"));
		assertEquals("Steve ran: shifumiBot\n", type(steve, "shifumiBot"));
		assertEquals("Steve ran: shifumiBot rock rock\n", type(steve, "shifumiBot rock rock"));
		assertEquals("Server ran: shifumiBot rock\n", type(server, "shifumiBot rock"));
	}

	@Test
	public void winAndLoseCommandsRunAsTheServerAlsoInSinglePlayer() throws Exception {
		start(false);
		set("Enable", "Enable Win Command", "true");
		set("Enable", "Enable Lose Command", "true");
		set("Win Command", "Win Command Part 1", "give");
		set("Win Command", "Win Command Part 2", "minecraft:diamond 1");
		set("Lose Command", "Lose Command Part 1", "clear");
		set("Lose Command", "Lose Command Part 2", "minecraft:dirt 1");
		for (boolean singlePlayer : new boolean[] {false, true}) {
			start(singlePlayer);
			for (String item : ITEMS) {
				// The win command runs as the server with the player's name between its two parts;
				// only mod commands are registered, so give is unknown.
				assertTrue(playUntil(item, "You win").endsWith("Server ran: give Steve minecraft:diamond 1\n[to Server] Unknown command: give\n"));
				assertTrue(playUntil(item, "You loose").endsWith("Server ran: clear Steve minecraft:dirt 1\n[to Server] Unknown command: clear\n"));
				// Two lines, the echo and the reply, show that a draw runs neither command.
				assertEquals(2, playUntil(item, "Draw").split("\n").length);
			}
		}
	}

	@Test
	public void blankPartsRunNothingOnceReadFromTheFile() throws Exception {
		start(false);
		for (String flag : new String[] {"Win Command", "Lose Command", "Random Win Command", "Random Lose Command"}) {
			set("Enable", "Enable " + flag, "true");
		}
		// Restart so the enabled flags are read while every part keeps its blank default.
		start(false);
		for (String item : ITEMS) {
			assertEquals(2, playUntil(item, "You win").split("\n").length);
			assertEquals(2, playUntil(item, "You loose").split("\n").length);
		}
	}

	@Test
	public void giftsFollowTheItemPlayed() throws Exception {
		start(false);
		set("Enable", "Enable Random Win Command", "true");
		set("Enable", "Enable Random Lose Command", "true");
		set("Win with Rock", "ItemGiveRockP1", "give");
		set("Win with Rock", "ItemGiveRockP2", "minecraft:emerald 1");
		set("Lose with Rock", "ItemGiveRockP1", "clear");
		set("Lose with Rock", "ItemGiveRockP2", "minecraft:stone 1");
		for (boolean singlePlayer : new boolean[] {false, true}) {
			start(singlePlayer);
			assertTrue(playUntil("rock", "You win").contains("Server ran: give Steve minecraft:emerald 1\n"));
			assertTrue(playUntil("rock", "You loose").contains("Server ran: clear Steve minecraft:stone 1\n"));
			assertFalse(playUntil("paper", "You win").contains("minecraft:emerald"));
		}
	}

	@Test
	public void giftChanceIsOneInNWithinOneToAMillion() throws Exception {
		start(false);
		set("Enable", "Enable Random Win Command", "true");
		set("Win with Scissor", "ItemGiveScissorP1", "give");
		set("Win with Scissor", "ItemGiveScissorP2", "minecraft:emerald 1");
		set("Win with Scissor", "ItemGiveScissorChance", "1000000");
		set("Win with Paper", "ItemGivePaperP1", "give");
		set("Win with Paper", "ItemGivePaperP2", "minecraft:emerald 1");
		set("Win with Paper", "ItemGivePaperChance", "-3");
		// Configuration.getInt brings values within the caller's range; the test expects -3 to act
		// as a gift on every paper win and 1000000 as so rare that ten scissors wins give none.
		start(false);
		for (int win = 0; win < 10; win++) {
			assertFalse(playUntil("scissors", "You win").contains("minecraft:emerald"));
			assertTrue(playUntil("paper", "You win").contains("Server ran: give Steve minecraft:emerald 1\n"));
		}
	}
}
