/*
 * Sets a permitted player's own game mode from a number: 0 for survival, 1 for creative, 2 for
 * adventure.
 */
package me.BELREZO.Commands;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_gm implements CommandExecutor {

	private CommandsMain plugin;
	
	public COMMAND_gm(CommandsMain Main) {
		this.plugin = Main;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("uc.gm")) {
				// The comparison is exact on the string, so '01', ' 1' or 'creative' fall through
				// to usage, as do no arguments or more than one. No number selects spectator.
				if(args.length == 1 && args[0].equals("0")) {
					p.setGameMode(GameMode.SURVIVAL);
				} else if(args.length == 1 && args[0].equals("1")) {
					p.setGameMode(GameMode.CREATIVE);
				} else if(args.length == 1 && args[0].equals("2")) {
					p.setGameMode(GameMode.ADVENTURE);
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§c/gm <0/1/2>"));
				}
			} else {
				p.sendMessage(this.plugin.noperm);
			}
		}
		
		return true;
	}

}
