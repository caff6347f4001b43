/*
 * Sets either the permitted player's own world or one named world to night. Two or more arguments
 * match neither branch and get no reply.
 */
package me.BELREZO.Commands;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_night implements CommandExecutor {

	private CommandsMain plugin;
	
	public COMMAND_night(CommandsMain Main) {
		this.plugin = Main;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("uc.night")) {
				// 13000 is the start of the night.
				if(args.length == 0) {
					p.getWorld().setTime(13000);
				}
				if(args.length == 1) {
					// Worlds are found by exact name among loaded worlds. For an unknown name the
					// method replies and returns before any time is set. This reply skips the '&'
					// translation that the usage replies use.
					World w = plugin.getServer().getWorld(args[0]);
					if(w == null) {
						p.sendMessage(plugin.prefix + "§cThe World §5" + args[0] + " §cdoesn't exist!");
						return true;
					}
					w.setTime(13000);
				}
			} else {
				p.sendMessage(this.plugin.noperm);
			}
		}
		
		return true;
	}

}
