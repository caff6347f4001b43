/*
 * Runs the built plug-in end to end. Each test gets a fresh server rooted in a temporary folder,
 * which loads the compiled classes from target/classes and joins Alice as op and Bob with no
 * permissions. Tests then type chat lines as those players. The run helper returns only the
 * messages a line produced, so assertions compare exact reply lists, and file checks read
 * config.yml and worlds.yml under plugins/UsefulCommands.
 */
package me.Belrezo.UsefulCommands;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the built plug-in in the stand-in server, as the console does, and types chat lines. */
class UsefulCommandsTest {

	/**
	 * Expected start of every prefixed reply; the tests rely on the default prefix becoming
	 * exactly this string after colour translation.
	 */
	static final String PREFIX = "§7[§5UC§7] ";
	/**
	 * The no-permission reply is the prefix followed by the red text, so it changes with the
	 * configured prefix, as the edited-config test shows with '§a>> §cNo Permissions'.
	 */
	static final String NOPERM = PREFIX + "§cNo Permissions";

	/**
	 * JUnit makes a new folder for each test and deletes it afterwards, so config and world files
	 * never carry over from one test to the next.
	 */
	@TempDir
	File dir;
	Server server;
	/**
	 * Alice joins as op and passes every permission check; Bob holds nothing and is the subject of
	 * the refusal tests.
	 */
	Player alice, bob;

	/**
	 * Runs before each test, so every test starts with a new server, a freshly loaded plug-in and
	 * the same two players.
	 */
	@BeforeEach
	void start() throws Exception {
		server = new Server(dir);
		server.load(new File("target/classes"));
		alice = server.join("Alice", "op");
		bob = server.join("Bob");
	}

	/** What the player receives from typing the line. */
	static List<String> run(Player player, String line) {
		// Notes how many messages the player already had, so only the replies to this line are
		// returned.
		int from = player.messages.size();
		player.chat(line);
		// The tail is copied because subList is a live view of the player's message list and would
		// change as later lines add messages.
		return new ArrayList<>(player.messages.subList(from, player.messages.size()));
	}

	String worldsYml() throws Exception {
		// The tests compare this file as exact text, so its layout, one '- name' per line,
		// matters.
		return Files.readString(new File(dir, "plugins/UsefulCommands/worlds.yml").toPath(), UTF_8);
	}

	/**
	 * First checks that the normal start wrote config.yml with its defaults. It then starts a
	 * second server in an 'edited' folder whose config sets only Prefix. The rewritten file must
	 * keep that prefix and gain the missing defaults, and Bob's refused /heal must show '&a>> '
	 * translated to '§a>> '.
	 */
	@Test
	void startAnnouncesAndWritesConfigWithDefaults() throws Exception {
		assertTrue(Files.readString(new File(dir, "plugins/UsefulCommands/config.yml").toPath()).contains("ServerSign: true"));

		File config = new File(dir, "edited/plugins/UsefulCommands/config.yml");
		config.getParentFile().mkdirs();
		Files.writeString(config.toPath(), "UsefulCommands:\n  Prefix: '&a>> '\n");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush with UTF-8 keeps the printed start line readable as a string. System.out is
		// restored in finally even if loading throws.
		System.setOut(new PrintStream(printed, true, UTF_8));
		try {
			server = new Server(new File(dir, "edited"));
			server.load(new File("target/classes"));
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(UTF_8).contains("[Commands] 1.0 started"));
		String written = Files.readString(config.toPath());
		assertTrue(written.contains("Prefix: '&a>> '") && written.contains("PluginsBlocker: true") && written.contains("- Herobrine"));
		assertEquals(List.of("§a>> §cNo Permissions"), run(server.join("Bob"), "/heal"));
	}

	/**
	 * '/uc commands' and '/uc commands 1' must give the same page, whose divider is the eleventh
	 * message (index 10). Page 3 returns nothing rather than an error reply.
	 */
	@Test
	void ucShowsBannerAndCommandPages() {
		List<String> banner = run(alice, "/uc");
		assertEquals("§c**********§7[§4UC§7]§c**********", banner.get(0));
		assertEquals("§aVersion: §e1.0", banner.get(1));
		List<String> page1 = run(alice, "/uc commands");
		assertEquals("§7---------§1Page(1/2)§7---------", page1.get(10));
		assertEquals(page1, run(alice, "/uc commands 1"));
		assertTrue(run(alice, "/uc commands 2").contains("§7---------§1Page(2/2)§7---------"));
		assertEquals(List.of(), run(alice, "/uc commands 3"));
	}

	/**
	 * '/heal Bob' raises only Bob, from 4 to 20, and leaves Alice at 3; a bare /heal then heals
	 * the sender.
	 */
	@Test
	void healYouOrAnotherPlayer() {
		alice.health = 3;
		bob.health = 4;
		run(alice, "/heal Bob");
		assertEquals(List.of(3.0, 20.0), List.of(alice.health, bob.health));
		run(alice, "/heal");
		assertEquals(20, alice.health);
		assertEquals(List.of(PREFIX + "§4The Player §7Zed §4isn't online"), run(alice, "/heal Zed"));
	}

	/**
	 * Mirrors the feed command's branches: one name feeds that player, no argument feeds the
	 * sender, and an offline name gets the 'isn't online' reply.
	 */
	@Test
	void feedYouOrAnotherPlayer() {
		alice.foodLevel = 3;
		bob.foodLevel = 4;
		run(alice, "/feed Bob");
		assertEquals(List.of(3, 20), List.of(alice.foodLevel, bob.foodLevel));
		run(alice, "/feed");
		assertEquals(20, alice.foodLevel);
		assertEquals(List.of(PREFIX + "§4The Player §7Zed §4isn't online"), run(alice, "/feed Zed"));
	}

	/**
	 * '/gm 3' falls through to usage and leaves Alice in adventure from the step before; '/gm 0'
	 * then brings her back to survival.
	 */
	@Test
	void gmSetsTheGameMode() {
		run(alice, "/gm 1");
		assertEquals(GameMode.CREATIVE, alice.getGameMode());
		run(alice, "/gm 2");
		assertEquals(GameMode.ADVENTURE, alice.getGameMode());
		assertEquals(List.of(PREFIX + "§c/gm <0/1/2>"), run(alice, "/gm 3"));
		run(alice, "/gm 0");
		assertEquals(GameMode.SURVIVAL, alice.getGameMode());
	}

	/**
	 * Starting in survival, the first /g switches to creative and the second switches back.
	 */
	@Test
	void gTogglesSurvivalAndCreative() {
		run(alice, "/g");
		assertEquals(GameMode.CREATIVE, alice.getGameMode());
		run(alice, "/g");
		assertEquals(GameMode.SURVIVAL, alice.getGameMode());
	}

	/**
	 * Carol joins with '120' as her ping and only uc.ping, so the reply reads '§aYour ping is
	 * §5120 ms'.
	 */
	@Test
	void pingTellsYourPing() {
		assertEquals(List.of(PREFIX + "§aYour ping is §5120 ms"), run(server.join("Carol", "120", "uc.ping"), "/ping"));
	}

	/**
	 * Expects exactly 100 messages, all empty strings, matching the clearchat loop.
	 */
	@Test
	void clearchatSendsHundredEmptyLines() {
		List<String> lines = run(alice, "/clearchat");
		assertEquals(100, lines.size());
		assertTrue(lines.stream().allMatch(String::isEmpty));
	}

	/**
	 * flying is set by hand before '/fly off' to prove that off clears both allowFlight and
	 * flying; a bare /fly gets usage.
	 */
	@Test
	void flyOnAndOff() {
		run(alice, "/fly on");
		assertTrue(alice.allowFlight);
		alice.flying = true;
		run(alice, "/fly off");
		assertFalse(alice.allowFlight || alice.flying);
		assertEquals(List.of(PREFIX + "§c/fly <on/off>"), run(alice, "/fly"));
	}

	/**
	 * '&cBoss' is translated to '§cBoss'. The display name gets '§f' added and the list name does
	 * not, and '/setnick off' restores 'Alice' to both. '/nick auto' picks from the default name
	 * list; the picked name is read back by stripping the fixed reply text.
	 */
	@Test
	void nickSetsOffAndAuto() {
		assertEquals(List.of(PREFIX + "Your Nickname ist now §5§cBoss"), run(alice, "/nick &cBoss"));
		assertEquals("§cBoss§f", alice.getDisplayName());
		assertEquals("§cBoss", alice.listName);
		run(alice, "/setnick off");
		assertEquals(List.of("Alice", "Alice"), List.of(alice.getDisplayName(), alice.listName));
		String picked = run(alice, "/nick auto").get(0).replace(PREFIX + "Your Nickname ist now §5", "");
		assertTrue(List.of("Steve", "Alex", "Notch", "Herobrine").contains(picked));
		assertEquals(picked + "§f", alice.getDisplayName());
	}

	/**
	 * Carol joins after '/vanish on' and still cannot see Alice, which exercises the join
	 * listener. After 'off', Bob and Carol see her again, and so does Dave, who joins later.
	 */
	@Test
	void vanishHidesFromOnlineAndLaterPlayers() {
		run(alice, "/vanish on");
		Player carol = server.join("Carol");
		assertFalse(bob.canSee(alice) || carol.canSee(alice));
		run(alice, "/vanish off");
		assertTrue(bob.canSee(alice) && carol.canSee(alice));
		assertTrue(server.join("Dave").canSee(alice));
	}

	/**
	 * Creates 'other' first so two worlds exist. /day resets only the sender's world to 0, while
	 * 'other' stays at 5000 until it is named.
	 */
	@Test
	void daySetsYourOrANamedWorld() {
		run(alice, "/mw create other flat");
		server.getWorld("world").setTime(5000);
		server.getWorld("other").setTime(5000);
		run(alice, "/day");
		assertEquals(List.of(0L, 5000L), List.of(server.getWorld("world").getTime(), server.getWorld("other").getTime()));
		run(alice, "/day other");
		assertEquals(0, server.getWorld("other").getTime());
		assertEquals(List.of(PREFIX + "§cThe World §5nowhere §cdoesn't exist!"), run(alice, "/day nowhere"));
	}

	/**
	 * New worlds start at time 0, so after /night only 'world' reads 13000; '/night other' then
	 * sets the named world.
	 */
	@Test
	void nightSetsYourOrANamedWorld() {
		run(alice, "/mw create other flat");
		run(alice, "/night");
		assertEquals(List.of(13000L, 0L), List.of(server.getWorld("world").getTime(), server.getWorld("other").getTime()));
		run(alice, "/night other");
		assertEquals(13000, server.getWorld("other").getTime());
		assertEquals(List.of(PREFIX + "§cThe World §5nowhere §cdoesn't exist!"), run(alice, "/night nowhere"));
	}

	/**
	 * Two words give usage, an offline name gets its own reply, and the kicked Bob's last message
	 * is the reason words with a trailing space: 'bad words '.
	 */
	@Test
	void kickTakesPlayerOff() {
		assertEquals(List.of(PREFIX + "§c/kick (player) [reason]"), run(alice, "/kick Bob"));
		assertEquals(List.of(PREFIX + "§cThe player Zed is not online!"), run(alice, "/kick Zed spam"));
		run(alice, "/kick Bob bad words");
		assertNull(server.getPlayer("Bob"));
		assertEquals("bad words ", bob.messages.get(bob.messages.size() - 1));
	}

	/**
	 * Players join at y 64, so one /fix lifts Alice to 65.
	 */
	@Test
	void fixLiftsYouOneBlock() {
		run(alice, "/fix");
		assertEquals(65, alice.getLocation().getY());
	}

	/**
	 * 'bo' selects Bob by name prefix; indexes 2, 3, 6 and 7 are RealName, UUID, ItemInHand and
	 * Location. Carol joins as op and is kicked, so she gets the offline page with isOP true. Zed
	 * was never seen but still gets an offline page, with isOP false at index 4.
	 */
	@Test
	void whoisOnlineAndOffline() {
		bob.setItemInHand(new ItemStack(Material.DIAMOND));
		List<String> online = run(alice, "/whois bo");
		assertEquals("§aRealName: §5Bob", online.get(2));
		assertEquals("§aUUID: §5" + bob.getUniqueId(), online.get(3));
		assertEquals("§aItemInHand: §5DIAMOND", online.get(6));
		assertEquals("§aLocation: §5world, 0, 64, 0", online.get(7));

		server.join("Carol", "op").kickPlayer("bye");
		assertEquals(List.of("§c********§7[§5Carol§7]§c********", "§aUUID: §5" + server.getOfflinePlayer("Carol").getUniqueId(),
				"§aisBanned: §5false", "§aisWhitelisted: §5false", "§aisOP: §5true", "§c****************************"),
				run(alice, "/whois Carol"));
		assertEquals("§aisOP: §5false", run(alice, "/whois Zed").get(4));
	}

	/**
	 * '&aHello all' arrives at Bob as '§aHello all' after the prefix, and a bare /brodcast gives
	 * the sender usage.
	 */
	@Test
	void brodcastReachesEveryone() {
		run(alice, "/brodcast &aHello all");
		assertEquals(PREFIX + "§aHello all", bob.messages.get(bob.messages.size() - 1));
		assertEquals(List.of(PREFIX + "§c/brodcast <message>"), run(alice, "/brodcast"));
	}

	/**
	 * /mw and /multiworld reach the same command. Help lists a delete line and the world types,
	 * and info reports the sender's world. After 'flatland' is created, '/mw worlds' lists the two
	 * loaded worlds in creation order before the tp checks.
	 */
	@Test
	void multiworldHelpInfoWorldsTp() {
		assertTrue(run(alice, "/mw").contains("§a/mw delete (world)"));
		assertTrue(run(alice, "/multiworld help").contains("§aTypes: §eDEFAULT§7,§eFLAT§7,§eDEFAULT_1_1§7,§eLARGEBIOMES§7,§eAMPLIFIED§7,§eNETHER§7,§eEND"));
		assertTrue(run(alice, "/mw info").contains("§aWorldname: §eworld"));
		run(alice, "/mw create flatland flat");
		assertEquals(List.of("§c*****§7[§5Worlds§7]§c*****", "§aworld", "§aflatland", "§c*********************"), run(alice, "/mw worlds"));
		assertEquals(List.of(PREFIX + "§aYou are now in §5flatland"), run(alice, "/mw tp flatland"));
		assertEquals("flatland", alice.getWorld().getName());
		assertEquals(List.of(PREFIX + "§cThe World §5nowhere §cdoesn't exist!"), run(alice, "/mw tp nowhere"));
		assertEquals(List.of(PREFIX + "§c/mw tp (name)"), run(alice, "/mw tp"));
	}

	/**
	 * Each create answers with two lines, one for the start and one for completion, and the type
	 * word sets either the world type or the environment. An unknown type 'hilly' gives no reply
	 * and no world, and a missing name gives usage. worlds.yml lists only the three worlds made
	 * here, in order.
	 */
	@Test
	void multiworldCreateRecordsTypesAndEnvironments() throws Exception {
		assertEquals(List.of(PREFIX + "§4Worldcreation startet....", PREFIX + "§4....the world big was createt"),
				run(alice, "/mw create big largebiomes"));
		assertEquals(WorldType.LARGE_BIOMES, server.getWorld("big").getWorldType());
		run(alice, "/mw create hell nether");
		run(alice, "/mw create void end");
		assertEquals(World.Environment.NETHER, server.getWorld("hell").getEnvironment());
		assertEquals(World.Environment.THE_END, server.getWorld("void").getEnvironment());
		assertEquals(List.of(), run(alice, "/mw create odd hilly"));
		assertNull(server.getWorld("odd"));
		assertEquals(List.of(PREFIX + "§c/mw create (type) (name)"), run(alice, "/mw create big"));
		assertEquals("worlds:\n- big\n- hell\n- void\n", worldsYml());
	}

	/**
	 * 'world' was not made by /mw, so deleting it is refused without a reply and it stays the
	 * first world. 'hell' is unloaded and removed from worlds.yml, which leaves an empty list.
	 */
	@Test
	void multiworldDeletesOnlyRecordedWorlds() throws Exception {
		run(alice, "/mw create hell nether");
		assertEquals(List.of(), run(alice, "/mw delete world"));
		assertSame(server.getWorlds().get(0), server.getWorld("world"));
		assertEquals(List.of(PREFIX + "§cRemoved world §7hell §cfrom the database."), run(alice, "/mw delete hell"));
		assertNull(server.getWorld("hell"));
		assertEquals("worlds: []\n", worldsYml());
	}

	/**
	 * After teleporting to 'other', /world names the sender's own world and '/world Bob' names
	 * Bob's; neither reply has the prefix.
	 */
	@Test
	void worldNamesYourWorldOrAnothers() {
		run(alice, "/mw create other flat");
		run(alice, "/mw tp other");
		assertEquals(List.of("§7The name of you current world is §5other"), run(alice, "/world"));
		assertEquals(List.of("§7The name of you current world from §5Bob §7is §5world"), run(alice, "/world Bob"));
		assertEquals(List.of(PREFIX + "§4The Player §7Zed §4isn't online"), run(alice, "/world Zed"));
	}

	/**
	 * assertSame requires the open inventory to be Bob's own inventory object, not one that merely
	 * looks equal.
	 */
	@Test
	void invseeOpensTheirInventory() {
		run(alice, "/invsee Bob");
		assertSame(bob.getInventory(), alice.openInventory);
		assertEquals(List.of(PREFIX + "§c/invsee (player)"), run(alice, "/invsee"));
		assertEquals(List.of(PREFIX + "§4The Player §7Zed §4isn't online"), run(alice, "/invsee Zed"));
	}

	/**
	 * Each blocked line, including upper-case '/PLUGINS', gives Bob only the no-permission reply.
	 * A player holding just the bypass permission, and op Alice, get the server's real /pl and
	 * /ver output. '/gamemode' is not on the list and gets the unknown-command reply.
	 */
	@Test
	void blockerRefusesServerCommandsWithoutBypass() {
		for (String line : List.of("/pl", "/plugins", "/?", "/help", "/ver", "/version", "/bukkit", "/PLUGINS")) {
			assertEquals(List.of(NOPERM), run(bob, line), line);
		}
		assertEquals(List.of("Plugins (1): UsefulCommands"), run(server.join("Carol", "uc.cmdblocker.bypass"), "/pl"));
		assertEquals(List.of("Plugins (1): UsefulCommands"), run(alice, "/plugins"));
		assertEquals(List.of("This server is running Bukkit stand-in"), run(alice, "/ver"));
		assertEquals(List.of("Unknown command. Type \"/help\" for help."), run(bob, "/gamemode"));
	}

	/**
	 * server.sign returns the four lines after the edit: '[Server]' becomes the configured name
	 * and translated link with two blank lines, and lower-case '[server]' is left as typed.
	 */
	@Test
	void serverSignShowsNameAndLink() {
		assertEquals(List.of("§5My Server", "§bwww.example.com", "", ""), List.of(server.sign(bob, "[Server]")));
		assertEquals(List.of("[server]", "", "", ""), List.of(server.sign(bob, "[server]")));
	}

	/**
	 * Bob holds no permissions, so each listed command returns only NOPERM. /day, /whois and
	 * /world send a second line after it. Bob's mode and health stay unchanged, and Alice stays
	 * online despite the kick attempt.
	 */
	@Test
	void withoutPermissionEveryCommandSaysNoPermissions() {
		for (String command : List.of("uc", "heal", "feed", "gm 1", "g", "ping", "clearchat", "fly on", "nick x", "vanish on",
				"night", "kick Alice x", "fix", "brodcast x", "mw", "invsee Alice")) {
			assertEquals(List.of(NOPERM), run(bob, "/" + command), command);
		}
		assertEquals(List.of(NOPERM, "/day [world]"), run(bob, "/day"));
		assertEquals(List.of(NOPERM, "/whois [player]"), run(bob, "/whois Alice"));
		assertEquals(List.of(NOPERM, "/world"), run(bob, "/world"));
		assertEquals(List.of(GameMode.SURVIVAL, 20.0), List.of(bob.getGameMode(), bob.health));
		assertTrue(alice.isOnline());
	}
}
