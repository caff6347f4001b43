/*
 * A single executor routes each command by its registered name to the CMD stored in the shared
 * static cmds map, which must be filled before commands arrive. A sender without the entry's
 * permission gets the no-permission text. Unknown names and denials both return false, which makes
 * Bukkit show the command's usage.
 */
package me.Belrezo.UsefulCommands.Commands;

import java.util.HashMap;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandHandler implements CommandExecutor {
	
	final CommandsMain plugin;
	
	public CommandHandler() {
		plugin = CommandsMain.getInstance();
	}
	
	public static HashMap<String,CMD> cmds = new HashMap<String,CMD>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmds.containsKey(cmd.getName())) {
			CMD command=cmds.get(cmd.getName());
			if(sender.hasPermission(command.getPermission())) {
				return command.onCommand(sender, cmd, label, args);
			}else{
				sender.sendMessage(plugin.noperm);
			}
		}
		
		return false;
	}
}
