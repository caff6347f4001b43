/*
 * Fills the food bar of the sender, or of one named online player, when the sender has uc.feed.
 */
package me.BELREZO.Commands;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_feed implements CommandExecutor {

	private CommandsMain plugin;
	
	public COMMAND_feed(CommandsMain Main) {
		this.plugin = Main;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("uc.feed")) {
				if(args.length == 0) {
					// 20 is a full food bar.
					p.setFoodLevel(20);
				}
				if(args.length == 1) {
					// Two or more arguments match neither branch and get no reply. The name is
					// looked up among online players only, so an offline or unknown name gets the
					// 'isn't online' reply and nobody is fed.
					Player ziel = plugin.getServer().getPlayer(args[0]);
					if(ziel == null) {
						p.sendMessage(plugin.prefix + "§4The Player §7" + args[0] + " §4isn't online");
						return true;
					}
					ziel.setFoodLevel(20);
				}
			} else {
				p.sendMessage(this.plugin.noperm);
			}
		}
		
		return true;
	}

}
