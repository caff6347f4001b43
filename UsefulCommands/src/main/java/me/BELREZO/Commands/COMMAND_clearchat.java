/*
 * Clears a permitted player's own chat window by flooding it with empty lines; other players' chat
 * is untouched, and non-players get no reply.
 */
package me.BELREZO.Commands;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_clearchat implements CommandExecutor {

	private CommandsMain plugin;
	
	public COMMAND_clearchat(CommandsMain Main) {
		this.plugin = Main;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("uc.clearchat")) {
				// The client keeps the last 100 lines, so 100 empty ones push out the rest.
				for(int i = 0; i < 100; i++) {
					// Each line goes to p only and is not broadcast, so only the sender's window
					// is cleared.
					p.sendMessage("");
				}
			} else {
				p.sendMessage(this.plugin.noperm);
			}
		}
		
		return true;
	}

}
