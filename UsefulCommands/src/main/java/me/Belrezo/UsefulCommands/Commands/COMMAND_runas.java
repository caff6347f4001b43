/*
 * Makes an online player send chat built from every argument after the player name. For example,
 * "/runas Steve hello there" calls chat("hello there ") on Steve; the trailing space comes from
 * the join loop. Text that begins with / runs as that player's command. An unknown name gets no
 * reply.
 */
package me.Belrezo.UsefulCommands.Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_runas extends CMD {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {
		
		if (sender instanceof Player) {
			Player p = (Player) sender;
				
			if(args.length >= 2 ) {
						
				Player target = Bukkit.getServer().getPlayer(args[0]);
						
				if(target != null) {
							
					if(target.isOnline()) {
								
						String msg = "";
					
						for(int i = 1; i < args.length; ++i) {
							msg += args[i] + " ";
						}
							target.chat(msg);
						
					} else {
								
						p.sendMessage(plugin.prefix + "§4The Player §7" + args[0] + " §4isn't online");
					}
				}
			} else {
						
						p.sendMessage("§c/runas /player) (msg)");
			}
		}

		return true;
		
	}
	
	@Override
	String getPermission() {
		return "uc.runas";
	}

}
