/*
 * Replies to a player with a world name: their own world with no arguments, or a named online
 * player's world with one argument, or an error if that player isn't online; other argument counts
 * get no reply.
 */
package me.Belrezo.UsefulCommands.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_world extends CMD {

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		
		// Only players get output.
		Player p = sender instanceof Player ? (Player) sender : null;
		if (sender instanceof Player) {
			  if (args.length == 0) {
			        String world = p.getWorld().getName();
			p.sendMessage("§7The name of you current world is §5" +world);
			  }
			  // One argument reports the world of the named online player instead of the sender's.
			  if (args.length == 1) {
				  Player ziel = plugin.getServer().getPlayer(args[0]);
				  // getPlayer gives null when no online player matches, so this return avoids
				  // using a missing player.
				  if (ziel == null) {
					  p.sendMessage(plugin.prefix + "§4The Player §7" + args[0] + " §4isn't online");
					  return true;
				  }
				  String world = ziel.getWorld().getName();
				  p.sendMessage("§7The name of you current world from §5" +ziel.getName() +" §7is §5" +world);
			  }
		}
		
		// Returning true on every path stops Bukkit from showing the command's usage text.
		return true;
	}

	@Override
	String getPermission() {
		return "uc.world";
	}
	
}
