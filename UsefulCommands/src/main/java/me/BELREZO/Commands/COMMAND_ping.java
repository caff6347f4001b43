/*
 * Tells a permitted player their own connection latency in milliseconds, as Player.getPing reports
 * it; arguments are ignored.
 */
package me.BELREZO.Commands;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_ping implements CommandExecutor {

	private CommandsMain plugin;
	
	public COMMAND_ping(CommandsMain Main) {
		this.plugin = Main;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("uc.ping")) {
				// For example, a ping of 120 gives the prefix followed by '§aYour ping is §5120
				// ms'.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§aYour ping is §5" + p.getPing() + " ms"));
			} else {
				p.sendMessage(this.plugin.noperm);
			}
		}
		
		return true;
	}

}
