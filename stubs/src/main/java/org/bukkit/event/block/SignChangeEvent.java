package org.bukkit.event.block;

import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** Stand-in for Bukkit's SignChangeEvent: the four lines a player wrote on a sign. */
public class SignChangeEvent extends Event {

	private final Player player;
	private final String[] lines = { "", "", "", "" };

	public SignChangeEvent(Player player, String... lines) {
		this.player = player;
		// Drops lines past four and pads with empty strings, unlike Bukkit.
		System.arraycopy(lines, 0, this.lines, 0, Math.min(lines.length, 4));
	}

	public Player getPlayer() {
		return player;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	public String[] getLines() {
		return lines;
	}
}
