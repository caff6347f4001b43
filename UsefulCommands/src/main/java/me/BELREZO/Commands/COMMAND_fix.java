/*
 * Lets a player with uc.fix teleport to the spot one block above where they are now; arguments are
 * not read, so any given are ignored.
 */
package me.BELREZO.Commands;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_fix implements CommandExecutor {

	private CommandsMain plugin;
	
	public COMMAND_fix(CommandsMain Main) {
		this.plugin = Main;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("uc.fix")) {
				// Stuck in the ground: one block up from where you stand.
				p.teleport(p.getLocation().add(0, 1, 0));
			} else {
				// Players without uc.fix only get the no-permission reply and are not moved.
				p.sendMessage(this.plugin.noperm);
			}
		}
		
		return true;
	}

}
