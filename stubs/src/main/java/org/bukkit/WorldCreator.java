package org.bukkit;

/** Stand-in for Bukkit's WorldCreator: the name, environment, type and structures of a world. */
public class WorldCreator {

	private final String name;
	private World.Environment environment = World.Environment.NORMAL;
	private WorldType type = WorldType.NORMAL;
	private boolean structures = true;

	/**
	 * A null name is accepted here, whereas Bukkit's WorldCreator throws IllegalArgumentException
	 * for it.
	 */
	public WorldCreator(String name) {
		this.name = name;
	}

	public static WorldCreator name(String name) {
		return new WorldCreator(name);
	}

	public String name() {
		return name;
	}

	public WorldCreator environment(World.Environment environment) {
		this.environment = environment;
		return this;
	}

	public World.Environment environment() {
		return environment;
	}

	public WorldCreator type(WorldType type) {
		this.type = type;
		return this;
	}

	public WorldType type() {
		return type;
	}

	public WorldCreator generateStructures(boolean structures) {
		this.structures = structures;
		return this;
	}

	public boolean generateStructures() {
		return structures;
	}
}
