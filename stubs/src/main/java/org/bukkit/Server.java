package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for a Bukkit server: plug-ins, players, worlds and commands, all in memory. */
public class Server {

	private final File root;
	private final PluginManager pluginManager = new PluginManager();
	private final List<World> worlds = new ArrayList<>();
	private final List<Player> players = new ArrayList<>();
	private final Map<String, OfflinePlayer> offline = new HashMap<>();
	/** When true, each line a player receives is printed, marked with the player's name. */
	public boolean echo;

	/** A server whose plug-ins keep their data under root/plugins, with "world" loaded. */
	public Server(File root) {
		this.root = root;
		Bukkit.server = this;
		createWorld(new WorldCreator("world"));
	}

	/** Loads a plug-in jar or classes folder as a server does: plugin.yml, the main class, onEnable. */
	public JavaPlugin load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		File dataFolder = new File(root, "plugins/" + description.getName());
		JavaPlugin plugin = JavaPlugin.create(this, description, dataFolder, loader.loadClass(description.getMain()));
		pluginManager.plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	public String getName() {
		return "Bukkit stand-in";
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Joins a player; each flag is "op", a ping in ms, or a permission node granted. */
	public Player join(String name, String... flags) {
		Player player = new Player(this, name, new InetSocketAddress(InetAddress.getLoopbackAddress(), 50000 + players.size()));
		for (String flag : flags) {
			if (flag.equals("op")) {
				player.op = true;
			} else if (flag.matches("\\d+")) {
				player.ping = Integer.parseInt(flag);
			} else {
				player.permissions.add(flag);
			}
		}
		offline.remove(name.toLowerCase());
		players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void quit(Player player) {
		players.remove(player);
		offline.put(player.getName().toLowerCase(), player);
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(players);
	}

	public Player getPlayerExact(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	/** The player of that exact name, else the first whose name starts with it, ignoring case. */
	public Player getPlayer(String name) {
		Player exact = getPlayerExact(name);
		if (exact != null) {
			return exact;
		}
		for (Player player : players) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		Player online = getPlayerExact(name);
		return online != null ? online : offline.getOrDefault(name.toLowerCase(), new OfflinePlayer(name));
	}

	public int broadcastMessage(String message) {
		System.out.println(message);
		players.forEach(player -> player.sendMessage(message));
		return players.size();
	}

	public List<World> getWorlds() {
		return new ArrayList<>(worlds);
	}

	public World getWorld(String name) {
		for (World world : worlds) {
			if (world.getName().equalsIgnoreCase(name)) {
				return world;
			}
		}
		return null;
	}

	/** The loaded world of that name, or a new one made as the creator says. */
	public World createWorld(WorldCreator creator) {
		World world = getWorld(creator.name());
		if (world == null) {
			world = new World(creator);
			worlds.add(world);
		}
		return world;
	}

	/** As on a server, a world that a player stands in stays loaded. */
	public boolean unloadWorld(String name, boolean save) {
		World world = getWorld(name);
		return players.stream().noneMatch(p -> p.getWorld() == world) && worlds.remove(world);
	}

	/** A player writes a sign: the listeners see it, and the lines it then shows are returned. */
	public String[] sign(Player player, String... lines) {
		SignChangeEvent event = new SignChangeEvent(player, lines);
		pluginManager.callEvent(event);
		return event.getLines();
	}

	public void chat(Player player, String message) {
		if (!message.startsWith("/")) {
			players.forEach(other -> other.sendMessage("<" + player.getDisplayName() + "> " + message));
			return;
		}
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			return;
		}
		String[] words = event.getMessage().substring(1).split(" ");
		String label = words[0].toLowerCase();
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (label.equals("pl") || label.equals("plugins")) {
			player.sendMessage("Plugins (" + pluginManager.plugins.size() + "): "
					+ pluginManager.plugins.stream().map(JavaPlugin::getName).collect(Collectors.joining(", ")));
			return;
		}
		if (label.equals("ver") || label.equals("version")) {
			player.sendMessage("This server is running " + getName());
			return;
		}
		for (JavaPlugin plugin : pluginManager.plugins) {
			for (Command command : plugin.getDescription().commands.values()) {
				if (command.matches(label)) {
					command.execute(player, label, args);
					return;
				}
			}
		}
		player.sendMessage("Unknown command. Type \"/help\" for help.");
	}
}
