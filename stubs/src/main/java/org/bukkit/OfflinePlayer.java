package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Stand-in for Bukkit's OfflinePlayer: a player known by name, with a name-based UUID. */
public class OfflinePlayer {

	private final String name;
	public boolean op, banned, whitelisted;

	public OfflinePlayer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public boolean isOp() {
		return op;
	}

	public boolean isBanned() {
		return banned;
	}

	public boolean isWhitelisted() {
		return whitelisted;
	}

	public boolean isOnline() {
		return false;
	}
}
