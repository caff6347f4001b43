package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Stand-in for Bukkit's JavaPlugin: the host hands it its server, description and data folder
 * before the plug-in's own field initialisers run.
 */
public abstract class JavaPlugin {

	private static Object[] next;
	/**
	 * Read from create's static handoff, so constructing outside create throws
	 * NullPointerException; Bukkit instead requires its plug-in class loader.
	 */
	private final Server server = (Server) next[0];
	private final PluginDescriptionFile description = (PluginDescriptionFile) next[1];
	private final File dataFolder = (File) next[2];
	private YamlConfiguration config;

	public static JavaPlugin create(Server server, PluginDescriptionFile description, File dataFolder, Class<?> main)
			throws ReflectiveOperationException {
		next = new Object[] { server, description, dataFolder };
		return (JavaPlugin) main.getDeclaredConstructor().newInstance();
	}

	public void onEnable() {
	}

	public String getName() {
		return description.getName();
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Command getCommand(String name) {
		// Exact-name lookup only; Bukkit also matches case-insensitively and through aliases.
		return description.commands.get(name);
	}

	/** The data folder's config.yml, with the config.yml bundled in the plug-in as its defaults. */
	public YamlConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			InputStream bundled = getClass().getClassLoader().getResourceAsStream("config.yml");
			if (bundled != null) {
				config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(bundled, StandardCharsets.UTF_8)));
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
