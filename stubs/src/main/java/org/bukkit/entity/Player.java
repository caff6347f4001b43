package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

/** Stand-in for Bukkit's Player: a player on the in-memory server, keeping each line it receives. */
public class Player extends OfflinePlayer implements CommandSender {

	private final Server server;
	private final InetSocketAddress address;
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	public final List<PotionEffect> effects = new ArrayList<>();
	public final Set<Player> hidden = new HashSet<>();
	public final Inventory inventory;
	public Inventory openInventory;
	public Player passenger;
	public int ping;
	public double health = 20;
	public int foodLevel = 20;
	public boolean allowFlight, flying;
	public String listName;
	private String displayName;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Location location;
	private ItemStack itemInHand = new ItemStack(Material.AIR);

	public Player(Server server, String name, InetSocketAddress address) {
		super(name);
		this.server = server;
		this.address = address;
		this.displayName = this.listName = name;
		this.inventory = new Inventory(name);
		this.location = server.getWorlds().get(0).getSpawnLocation();
	}

	public void sendMessage(String message) {
		messages.add(message);
		if (server.echo) {
			System.out.println("[" + getName() + "] " + message);
		}
	}

	/** An op has every node; others only those granted. */
	public boolean hasPermission(String node) {
		// Declared node defaults are ignored here; in Bukkit a node defaulting to true is held by
		// every player, and one defaulting to false by no op.
		return isOp() || permissions.contains(node);
	}

	@Override
	public boolean isOnline() {
		return server.getOnlinePlayers().contains(this);
	}

	public Player getPlayer() {
		return this;
	}

	public Server getServer() {
		return server;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setPlayerListName(String listName) {
		this.listName = listName;
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	public int getPing() {
		return ping;
	}

	public void setHealth(double health) {
		// There is no range check here; Bukkit's setHealth throws IllegalArgumentException for a
		// value below zero or above the maximum health.
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public boolean teleport(Player target) {
		return teleport(target.getLocation());
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		this.itemInHand = item;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		this.openInventory = inventory;
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}

	public boolean setPassenger(Player passenger) {
		this.passenger = passenger;
		return true;
	}

	/** Takes the player off the server; the reason is the last line it receives. */
	public void kickPlayer(String reason) {
		// Bukkit shows the reason on the disconnect screen rather than as a chat line; here it is
		// added to messages and, with echo on, printed.
		sendMessage(reason);
		server.quit(this);
	}

	/** A line starting with "/" is a command, anything else goes to every player. */
	public void chat(String message) {
		server.chat(this, message);
	}

	@Override
	public String toString() {
		return getName() + ": health " + health + ", food " + foodLevel + ", " + gameMode + ", allow flight " + allowFlight
				+ ", flying " + flying + ", at " + location + " (time " + getWorld().getTime() + "), display name " + displayName + ", list name " + listName
				+ ", effects " + effects + ", hides " + hidden.stream().map(Player::getName).toList() + ", open inventory " + openInventory;
	}
}
