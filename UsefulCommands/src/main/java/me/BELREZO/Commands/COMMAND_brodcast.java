/*
 * Sends a message from a player holding uc.brodcast to everyone on the server, with the prefix and
 * colours applied. With no words it gives the player the usage line instead, and non-player
 * senders get nothing.
 */
package me.BELREZO.Commands;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_brodcast implements CommandExecutor {

	private CommandsMain plugin;
	
	public COMMAND_brodcast(CommandsMain Main) {
		this.plugin = Main;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("uc.brodcast")) {
				if(args.length == 0) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§c/brodcast <message>"));
				} else {
					// The words are joined back with single spaces and the prefix and text go
					// through '&' translation together, so '/brodcast &aHello all' reaches
					// everyone as the prefix plus '§aHello all'.
					plugin.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + String.join(" ", args)));
				}
			} else {
				p.sendMessage(this.plugin.noperm);
			}
		}
		
		return true;
	}

}
