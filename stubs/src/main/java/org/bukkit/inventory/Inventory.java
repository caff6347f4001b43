package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Bukkit's Inventory: a player's items. */
public class Inventory {

	private final String owner;
	/**
	 * Open-ended list, unlike Bukkit's fixed-size slots.
	 */
	public final List<ItemStack> contents = new ArrayList<>();

	public Inventory(String owner) {
		this.owner = owner;
	}

	@Override
	public String toString() {
		return owner + "'s inventory " + contents;
	}
}
