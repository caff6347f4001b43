package me.Belrezo.UsefulCommands;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the usage-statistics client: it sends nothing. */
public class Metrics {

	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public boolean start() {
		return true;
	}
}
