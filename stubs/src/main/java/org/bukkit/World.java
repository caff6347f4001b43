package org.bukkit;

/** Stand-in for a Bukkit world: its name, settings and time; no land is generated. */
public class World {

	public enum Environment {
		NORMAL, NETHER, THE_END
	}

	private final WorldCreator creator;
	private long time;

	public World(WorldCreator creator) {
		this.creator = creator;
	}

	public String getName() {
		return creator.name();
	}

	public Environment getEnvironment() {
		return creator.environment();
	}

	public WorldType getWorldType() {
		return creator.type();
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * Here difficulty, PVP, animals and monsters are fixed values; in Bukkit they follow each
	 * world's settings.
	 */
	public Difficulty getDifficulty() {
		return Difficulty.EASY;
	}

	public boolean getPVP() {
		return true;
	}

	public boolean getAllowAnimals() {
		return true;
	}

	public boolean getAllowMonsters() {
		return true;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}
}
