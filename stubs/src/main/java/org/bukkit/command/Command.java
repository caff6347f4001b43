package org.bukkit.command;

import java.util.List;
import java.util.Map;

/** Stand-in for Bukkit's plug-in command: a command of plugin.yml with its aliases, usage and executor. */
public class Command {

	private final String name;
	private final List<?> aliases;
	private final Object usage;
	private CommandExecutor executor;

	public Command(String name, Map<String, Object> properties) {
		this.name = name;
		this.aliases = (List<?>) properties.getOrDefault("aliases", List.of());
		this.usage = properties.get("usage");
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean matches(String label) {
		return name.equals(label) || aliases.contains(label);
	}

	/** Runs the executor; when it returns false the usage is sent, when it throws an error reply. */
	public void execute(CommandSender sender, String label, String[] args) {
		try {
			if ((executor == null || !executor.onCommand(sender, this, label, args)) && usage != null) {
				sender.sendMessage(usage.toString().replace("<command>", label));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}
}
