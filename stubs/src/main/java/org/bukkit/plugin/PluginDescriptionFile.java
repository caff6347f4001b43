package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's PluginDescriptionFile: plugin.yml's name, version, main class and commands. */
public class PluginDescriptionFile {

	private final Map<String, Object> yml;
	public final Map<String, Command> commands = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream in) {
		yml = new Yaml().load(in);
		((Map<String, Map<String, Object>>) yml.getOrDefault("commands", Map.of()))
				.forEach((name, properties) -> commands.put(name, new Command(name, properties)));
	}

	public String getName() {
		// A missing key gives the text "null"; Bukkit rejects a plugin.yml without it.
		return String.valueOf(yml.get("name"));
	}

	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}

	public String getMain() {
		return String.valueOf(yml.get("main"));
	}
}
