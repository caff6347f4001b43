package org.bukkit;

/** Stand-in for Bukkit's WorldType: the types and the names they are known by. */
public enum WorldType {
	NORMAL("DEFAULT"), FLAT("FLAT"), VERSION_1_1("DEFAULT_1_1"), LARGE_BIOMES("LARGEBIOMES"), AMPLIFIED("AMPLIFIED");

	private final String name;

	WorldType(String name) {
		this.name = name;
	}

	public static WorldType getByName(String name) {
		for (WorldType type : values()) {
			if (type.name.equalsIgnoreCase(name)) {
				return type;
			}
		}
		return null;
	}
}
