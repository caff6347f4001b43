/*
 * Shows a player the plugin's info card and a two-page command list. Console senders get nothing,
 * and the method always returns true. The argument count picks the output: none shows the version
 * from the plugin description. One argument, "commands", shows page 1, and two arguments,
 * "commands 1" or "commands 2", show that page.
 */
package me.Belrezo.UsefulCommands.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_uc extends CMD {

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;

		if (args.length == 0) {
			p.sendMessage( "§c**********§7[§4UC§7]§c**********" );
			p.sendMessage( "§aVersion: §e" + plugin.getDescription().getVersion() );
			p.sendMessage( "§aAuthor: §eSampleDev" );
			p.sendMessage( "§a/uc commands [page]" );
			p.sendMessage( "§c************************" );
		}
		
		// Any single argument other than "commands" falls through with no reply, and so does any
		// count above two.
		if (args.length == 1) {
			
			if (args[0].equalsIgnoreCase("commands")) {
		p.sendMessage( "§8**********§5[§4Commands§5]§8**********");
		p.sendMessage( "§b/gm <0/1/2> §5Change your gamemode");
		p.sendMessage( "§b/g §5Toggle your gamemode");
        p.sendMessage( "§b/heal §5Heals you");
		p.sendMessage( "§b/feed §5Feeds you");
		p.sendMessage( "§b/ping §5Says you your ping");
		p.sendMessage( "§b/nick <name/off> §5You can give you an nickname");
		p.sendMessage( "§b/fly <on/off> §5Makes fly mode on/off" );
		p.sendMessage( "§b/clearchat §5Clear your own chat" );
		p.sendMessage( "§b/kick (player) [reason]  §5Kick a player" );
		// Page 1 appears twice, here and under "commands 1", so a change to its lines must be made
		// in both blocks.
		p.sendMessage( "§7---------§1Page(1/2)§7---------" );
		p.sendMessage( "§8*****************************");
			}
		}
		
		if (args.length == 2) {
		// The page number is compared as text, so "02" or "3" matches neither page and prints
		// nothing.
		if (args[0].equalsIgnoreCase("commands") && args[1].equalsIgnoreCase("2")) {
		p.sendMessage( "§8**********§5[§4Commands§5]§8**********");
		p.sendMessage( "§b/vanish <on/off> §5Make your invisible for others" );
		p.sendMessage( "§b/day [world] §5Change the time to day" );
		p.sendMessage( "§b/night [world] §5Change the time to night" );
		p.sendMessage( "§b/multiworld create [worldtype] [world] §5Create a world" );
		p.sendMessage( "§b/multiworld tp [world] §5Teleports you to a world" );
		p.sendMessage( "§b/world §5You can see in wich world you are" );
		p.sendMessage( "§b/whois [player] §5Shows your infos about other players" );
		p.sendMessage( "§b/brodcast <message> §5Send a massage to all players" );
		p.sendMessage( "§b/fix §5If you have the ground bug, you can fix it" );
		p.sendMessage( "§b/invsee (Player) §5You can look in other Players Inventory" );
		p.sendMessage( "§7---------§1Page(2/2)§7---------");
		p.sendMessage( "§8*****************************");
		}
		
		if (args[0].equalsIgnoreCase("commands") && args[1].equalsIgnoreCase("1")) {
		p.sendMessage( "§8**********§5[§4Commands§5]§8**********");
		p.sendMessage( "§b/gm <0/1/2> §5Change your gamemode");
		p.sendMessage( "§b/g §5Toggle your gamemode");
        p.sendMessage( "§b/heal §5Heals you");
		p.sendMessage( "§b/feed §5Feeds you");
		p.sendMessage( "§b/ping §5Says you your ping");
		p.sendMessage( "§b/nick <name/off> §5You can give you an nickname");
		p.sendMessage( "§b/fly <on/off> §5Makes fly mode on/off" );
		p.sendMessage( "§b/clearchat §5Clear your own chat" );
		p.sendMessage( "§b/kick (player) [reason]  §5Kick a player" );
		p.sendMessage( "§7---------§1Page(1/2)§7---------" );
		p.sendMessage( "§8*****************************");
		}
		}
		}
		return true;
        
       
	}
	
	@Override
	String getPermission() {
		// CommandHandler passes this empty node straight to hasPermission before dispatching to
		// onCommand.
		return "";
	}
	
	

}
