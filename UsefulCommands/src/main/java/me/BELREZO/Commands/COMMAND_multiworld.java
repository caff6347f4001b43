/*
 * Handles /mw for a player with uc.multiworld. With no arguments it sends a usage line. 'tp world'
 * moves the player to the spawn of a loaded world, and 'create type world' builds or loads a world
 * of type normal, flat or amplified. Subcommand and type words match in any case, and each create
 * sends a 'started' message before the world is made and a 'created' message after.
 */
package me.BELREZO.Commands;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_multiworld implements CommandExecutor {

	private CommandsMain plugin;
	
	public COMMAND_multiworld(CommandsMain Main) {
		this.plugin = Main;
	}

	/**
	 * Only 0, 2 or 3 arguments do anything; other counts, unknown subcommands or unknown world
	 * types get no reply.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("uc.multiworld")) {
				if(args.length == 0) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§c/mw create [type] [world] | /mw tp [world]"));
				} else if(args.length == 2) {
					if(args[0].equalsIgnoreCase("tp")) {
						String world = args[1];
						// Only worlds that are already loaded are found by name, so a world folder
						// on disk that is not loaded is reported as missing.
						World w = Bukkit.getWorld(world);
						if(w != null) {
							p.teleport(w.getSpawnLocation());
							// args[1] is the name as typed, and it passes through '&' translation,
							// so '&' codes in a typed world name colour the reply.
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§aYou are now in §5" + args[1]));
						} else {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§cThe World §5" + args[1] + " §cdoesn't exist!"));
							}
						}
					} else if(args.length == 3) {
					// The type comes before the name: '/mw create flat test' builds a flat world
					// called test.
					if(args[0].equalsIgnoreCase("create")) {
						if(args[1].equalsIgnoreCase("normal")) {
							String worldName = args[2];
							// Normal and amplified worlds generate structures and flat worlds do
							// not; all three use the normal environment.
							WorldCreator w = WorldCreator.name(worldName).environment(World.Environment.NORMAL).type(WorldType.NORMAL).generateStructures(true);
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4Worldcreation startet...."));
								// Bukkit.createWorld runs on the calling thread and loads an
								// existing world of that name instead of generating one, so the
								// next message follows a finished load or generation.
								Bukkit.createWorld(w);
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4....the world " + args[2] + " was createt"));
						}
						// These are separate ifs, not else-if, but each compares args[1] to a
						// different word, so at most one branch runs.
						if(args[1].equalsIgnoreCase("flat")) {
							String worldName = args[2];
							WorldCreator w = WorldCreator.name(worldName).environment(World.Environment.NORMAL).type(WorldType.FLAT).generateStructures(false);
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4Worldcreation startet...."));
								Bukkit.createWorld(w);
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4....the world " + args[2] + " was createt"));
						}
						if(args[1].equalsIgnoreCase("amplified")) {
							String worldName = args[2];
							WorldCreator w = WorldCreator.name(worldName).environment(World.Environment.NORMAL).type(WorldType.AMPLIFIED).generateStructures(true);
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4Worldcreation startet...."));
								Bukkit.createWorld(w);
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4....the world " + args[2] + " was createt"));
						}
							
					}
				}
					
				} else {
					// The no-permission text is sent as stored, without '&' translation here.
					p.sendMessage(plugin.noperm);
				}
			}
		// Every path returns true, including console senders, so Bukkit never shows the plugin.yml
		// usage text for this command.
		return true;
		}
	}
