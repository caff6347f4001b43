/*
 * Plugin entry point that wires commands and listeners to the server when enabled. Fields read
 * from the config and from worlds.yml are set while the object is being constructed, which is
 * before onEnable runs loadConfig. onEnable then stores the static instance and binds each command
 * name to its executor. It registers the optional listeners according to the config flags, writes
 * config defaults to disk, loads stored nicknames and starts metrics.
 */
package me.Belrezo.UsefulCommands;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import me.BELREZO.Commands.COMMAND_brodcast;
import me.BELREZO.Commands.COMMAND_clearchat;
import me.BELREZO.Commands.COMMAND_feed;
import me.BELREZO.Commands.COMMAND_fix;
import me.BELREZO.Commands.COMMAND_fly;
import me.BELREZO.Commands.COMMAND_g;
import me.BELREZO.Commands.COMMAND_gm;
import me.BELREZO.Commands.COMMAND_heal;
import me.BELREZO.Commands.COMMAND_invsee;
import me.BELREZO.Commands.COMMAND_nick;
import me.BELREZO.Commands.COMMAND_night;
import me.BELREZO.Commands.COMMAND_ping;
import me.BELREZO.Commands.COMMAND_vanish;
import me.Belrezo.UsefulCommands.Commands.COMMAND_day;
import me.Belrezo.UsefulCommands.Commands.COMMAND_whois;
import me.Belrezo.UsefulCommands.Commands.COMMAND_world;
import me.Belrezo.UsefulCommands.Commands.CommandHandler;
import me.belrezo.usefulcommands.command.KickCommand;
import me.belrezo.usefulcommands.command.MainCommand;
import me.belrezo.usefulcommands.command.MultiworldCommand;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandsMain extends JavaPlugin {

	/**
	 * Set only in onEnable, so getInstance returns null until the plugin has been enabled.
	 */
	private static CommandsMain instance;

	/**
	 * Raw prefix text; the next line turns its '&' color codes into chat colors.
	 */
	public String pr = getConfig().getString("UsefulCommands.Prefix");
	public String prefix = ChatColor.translateAlternateColorCodes('&', pr);
	/**
	 * The message is the translated prefix followed by the red "No Permissions" text.
	 */
	public String noperm = ChatColor.translateAlternateColorCodes('&', prefix + "§cNo Permissions");

	public boolean PluginsBlocker = getConfig().getBoolean("UsefulCommands.PluginsBlocker");
	public boolean ServerSign = getConfig().getBoolean("UsefulCommands.ServerSign");
	public boolean LogDay = getConfig().getBoolean("UsefulCommands.LogDay");
	public boolean BlockBreak = getConfig().getBoolean("UsefulCommands.BlockBreak");
	public int LogFoodTime = getConfig().getInt("UsefulCommands.LogFoodTime");
	public String ServerName = ChatColor.translateAlternateColorCodes('&', getConfig().getString("UsefulCommands.ServerName"));
	public String ServerLink = getConfig().getString("UsefulCommands.ServerLink");
	public String KickReason = getConfig().getString("UsefulCommands.KickReason");

	/**
	 * Public and mutable, so other classes read and write nicknames directly through this map.
	 */
	public HashMap<String, String> nick = new HashMap<String, String>();
	/**
	 * Loaded once from worlds.yml in the plugin data folder; nothing in this class saves it back.
	 */
	public YamlConfiguration cfg = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "worlds.yml"));

	public static CommandsMain getInstance() {
		return instance;
	}

	public void onEnable() {
		instance = this;
		// Commands and listeners are registered before loadConfig, so they receive the field
		// values read at construction.
		registerCommands();
		registerEvents();
		loadConfig();
		// Runs after loadConfig, so any config defaults have already been copied and saved.
		COMMAND_nick.getNamesFromConfig();
		// If metrics fails to start, only the stack trace is printed and enabling carries on.
		try {
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
		System.out.println("[Commands] " + getDescription().getVersion() + " started");
	}

	private void registerEvents() {
		// Each listener is constructed only when its config flag is true, and the instance is not
		// kept.
		if (PluginsBlocker) {
			new CommandBlocker(this);
		}
		if (ServerSign) {
			new ServerNameSign(this);
		}
		// This vanish instance is separate from the one bound as the /vanish executor in
		// registerCommands.
		new COMMAND_vanish(this);
	}

	private void registerCommands() {

		MainCommand cmd_uc = new MainCommand();
		getCommand("uc").setExecutor(cmd_uc);

		COMMAND_heal cmd_heal = new COMMAND_heal(this);
		getCommand("heal").setExecutor(cmd_heal);

		COMMAND_feed cmd_feed = new COMMAND_feed(this);
		getCommand("feed").setExecutor(cmd_feed);

		COMMAND_gm cmd_gm = new COMMAND_gm(this);
		getCommand("gm").setExecutor(cmd_gm);

		COMMAND_ping cmd_ping = new COMMAND_ping(this);
		getCommand("ping").setExecutor(cmd_ping);

		COMMAND_clearchat cmd_clearchat = new COMMAND_clearchat(this);
		getCommand("clearchat").setExecutor(cmd_clearchat);

		COMMAND_fly cmd_fly = new COMMAND_fly(this);
		getCommand("fly").setExecutor(cmd_fly);

		// When AutoNick is enabled, this plugin sets no executor for /nick.
		if (!checkAutoNick()) {
			COMMAND_nick cmd_nick = new COMMAND_nick(this);
			getCommand("nick").setExecutor(cmd_nick);
		}

		COMMAND_vanish cmd_vanish = new COMMAND_vanish(this);
		getCommand("vanish").setExecutor(cmd_vanish);

		// One handler serves day, whois and world, looking each one up by command name in its
		// static cmds map.
		CommandHandler cmd_handler = new CommandHandler();
		CommandHandler.cmds.put("day", new COMMAND_day());
		getCommand("day").setExecutor(cmd_handler);

		COMMAND_night cmd_night = new COMMAND_night(this);
		getCommand("night").setExecutor(cmd_night);

		KickCommand cmd_kick = new KickCommand();
		getCommand("kick").setExecutor(cmd_kick);

		COMMAND_g cmd_g = new COMMAND_g(this);
		getCommand("g").setExecutor(cmd_g);

		COMMAND_fix cmd_fix = new COMMAND_fix(this);
		getCommand("fix").setExecutor(cmd_fix);

		CommandHandler.cmds.put("whois", new COMMAND_whois());
		getCommand("whois").setExecutor(cmd_handler);

		COMMAND_brodcast cmd_brodcast = new COMMAND_brodcast(this);
		getCommand("brodcast").setExecutor(cmd_brodcast);

		MultiworldCommand cmd_multiworld = new MultiworldCommand();
		getCommand("multiworld").setExecutor(cmd_multiworld);

		CommandHandler.cmds.put("world", new COMMAND_world());
		getCommand("world").setExecutor(cmd_handler);

		COMMAND_invsee cmd_invsee = new COMMAND_invsee(this);
		getCommand("invsee").setExecutor(cmd_invsee);
	}

	public void loadConfig() {
		// With copyDefaults set to true, saveConfig writes any missing default keys into
		// config.yml.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	/**
	 * Checked at the moment of the call, so the result depends on whether AutoNick is already
	 * enabled at that point.
	 */
	public boolean checkAutoNick() {
		if (getServer().getPluginManager().isPluginEnabled("AutoNick")) {
			return true;
		}
		return false;
	}
}
