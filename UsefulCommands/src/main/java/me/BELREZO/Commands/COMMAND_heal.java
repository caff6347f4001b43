/*
 * Bukkit command executor that sets health to 20, either for the sending player or for a named
 * online player. It requires the uc.heal permission and uses the plugin's prefix and noperm texts.
 */
package me.BELREZO.Commands;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_heal implements CommandExecutor {

	private CommandsMain plugin;
	
	public COMMAND_heal(CommandsMain Main) {
		this.plugin = Main;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("uc.heal")) {
				if(args.length == 0) {
					p.setHealth(20);
				}
				// Two or more arguments match neither branch, so nothing happens. Every path
				// returns true, so Bukkit never prints the command's usage text.
				if(args.length == 1) {
					Player ziel = plugin.getServer().getPlayer(args[0]);
					if(ziel == null) {
						p.sendMessage(plugin.prefix + "§4The Player §7" + args[0] + " §4isn't online");
						return true;
					}
					ziel.setHealth(20);
				}
			} else {
				p.sendMessage(this.plugin.noperm);
			}
		}
		
		return true;
	}

}
