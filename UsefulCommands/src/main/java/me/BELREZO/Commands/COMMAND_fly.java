/*
 * Turns a permitted player's own flight on or off with a case-insensitive 'on' or 'off'. Anything
 * else, including no argument or extra arguments, gets the usage reply.
 */
package me.BELREZO.Commands;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_fly implements CommandExecutor {

	private CommandsMain plugin;
	
	public COMMAND_fly(CommandsMain Main) {
		this.plugin = Main;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("uc.fly")) {
				if(args.length == 1 && args[0].equalsIgnoreCase("on")) {
					// This only allows flight; the player is not put into the air.
					p.setAllowFlight(true);
				} else if(args.length == 1 && args[0].equalsIgnoreCase("off")) {
					p.setAllowFlight(false);
					// Clears the flying state as well as the permission to fly.
					p.setFlying(false);
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§c/fly <on/off>"));
				}
			} else {
				p.sendMessage(this.plugin.noperm);
			}
		}
		
		return true;
	}

}
