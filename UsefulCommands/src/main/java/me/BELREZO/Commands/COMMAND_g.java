/*
 * Toggles a permitted player between creative and survival, with no arguments read.
 */
package me.BELREZO.Commands;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_g implements CommandExecutor {

	private CommandsMain plugin;
	
	public COMMAND_g(CommandsMain Main) {
		this.plugin = Main;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("uc.g")) {
				// Any mode other than creative, including adventure or spectator, switches to
				// creative; only creative switches back to survival.
				if(p.getGameMode() == GameMode.CREATIVE) {
					p.setGameMode(GameMode.SURVIVAL);
				} else {
					p.setGameMode(GameMode.CREATIVE);
				}
			} else {
				p.sendMessage(this.plugin.noperm);
			}
		}
		
		return true;
	}

}
