/*
 * Base type for the sub-commands CommandHandler dispatches to. Each one supplies its run logic and
 * the permission node checked before that logic runs.
 */
package me.Belrezo.UsefulCommands.Commands;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class CMD {
	
	final CommandsMain plugin;
	
	public CMD() {
		plugin = CommandsMain.getInstance();
	}
	
	abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
	
	abstract String getPermission();
	
}
