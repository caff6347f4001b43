/*
 * Sets a world's time to 0 for a player with uc.day. With no arguments it uses the player's own
 * world, and with one argument the world of that name. Console senders and other argument counts
 * do nothing, and the method always returns true.
 */
package me.Belrezo.UsefulCommands.Commands;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_day extends CMD {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		if (sender instanceof Player && p.hasPermission("uc.day")) {
			if (args.length == 0) {
				p.getWorld().setTime(0);
			}
			if (args.length == 1) {
				World w = p.getServer().getWorld(args[0]);
				// An unknown world name stops here with a message and leaves every world's time
				// unchanged.
				if (w == null) {
					p.sendMessage(plugin.prefix + "§cThe World §5" + args[0] + " §cdoesn't exist!");
					return true;
				}
				w.setTime(0);
			}
		}
		return true;
	}
	
	@Override
	String getPermission() {
		return "uc.day";
	}

}
