package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for a server's console: loads the plug-in (first argument, a jar or classes folder) with
 * its data under the second argument or the working directory, then reads lines such as
 * "join Alice op", "join Bob", "join Carol 120", "Alice /heal Bob", "Bob hello", "Alice sign [Server]",
 * "give Bob DIAMOND", "hurt Bob" and "state Bob", and prints each line a player receives.
 */
public class Console {

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args.length > 1 ? args[1] : "."));
		server.echo = true;
		server.load(new File(args.length > 0 ? args[0] : "UsefulCommands/target/UsefulCommands.jar"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			String rest = line.trim().substring(words[0].length()).trim();
			try {
				switch (words[0]) {
				case "" -> {
				}
				case "join" -> server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
				case "give" -> {
					Player player = player(server, words[1]);
					ItemStack item = new ItemStack(Material.valueOf(words[2].toUpperCase()));
					player.inventory.contents.add(item);
					player.setItemInHand(item);
				}
				case "hurt" -> {
					Player player = player(server, rest);
					player.health /= 2;
					player.foodLevel /= 2;
				}
				case "state" -> System.out.println(player(server, rest));
				default -> {
					if (words.length > 1 && words[1].equals("sign")) {
						String[] shown = server.sign(player(server, words[0]), rest.substring(4).trim().split("\\|"));
						System.out.println("sign: " + String.join(" | ", shown));
					} else {
						player(server, words[0]).chat(rest);
					}
				}
				}
			} catch (RuntimeException e) {
				System.out.println("? " + e.getMessage());
			}
		}
	}

	private static Player player(Server server, String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name + " online");
		}
		return player;
	}
}
