/*
 * Handles the nickname command for players with uc.nick. The argument auto draws a random name
 * from a static list, off restores the real name, and any other single argument becomes the
 * nickname with & color codes translated. Each change updates the display and tab-list names and
 * records an entry in the plugin's nick map under the player's real name. The plugin reference and
 * the name list are static, so the constructor must run before getNamesFromConfig fills the list
 * and before auto is used.
 */
package me.BELREZO.Commands;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class COMMAND_nick implements CommandExecutor, Listener{

	private static CommandsMain plugin;
	/**
	 * This list is filled only by getNamesFromConfig. If it stays empty, auto calls nextInt(0),
	 * which throws IllegalArgumentException.
	 */
	private static List<String> nicknames = new ArrayList<String>();
	
	public COMMAND_nick(CommandsMain Main) {
		this.plugin = Main;
		plugin.getServer().getPluginManager().registerEvents(this, Main);
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("uc.nick")) {
				if(args.length == 0) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "/setnick <nickname/off>"));
				} if(args.length==1){
					if(args[0].equalsIgnoreCase("auto")){
						String s =getNickRandom();
						// Null means an online player already shows the drawn name. Nothing
						// changes and no message is sent, so the player has to try again.
						if(s!=null){
							plugin.nick.put(p.getName(), args[0]);
							p.setDisplayName(s + "§f");
							p.setPlayerListName(s);
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "Your Nickname ist now §5" + s));
						}
					} else if(args[0].equalsIgnoreCase("off")){
						plugin.nick.remove(p.getName());
						p.setPlayerListName(p.getName());
						p.setDisplayName(p.getName());
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "Your Nickname ist now §5" + p.getName()));
						return true;
					} else if(args.length==1){
						plugin.nick.put(p.getName(), args[0]);
						// The appended §f resets the color, so chat text after a colored name is
						// not tinted.
						p.setDisplayName(ChatColor.translateAlternateColorCodes('&', args[0] + "§f"));
						p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', args[0]));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "Your Nickname ist now §5" + args[0]));
					}
					
						
					}
				
			} else {
				p.sendMessage(this.plugin.noperm);
			}
		}
		return true;
		}
	public static void getNamesFromConfig(){
		List<String> nick_strings = plugin.getConfig().getStringList("Names");
		for(String s:nick_strings){
			nicknames.add(s);
		}
	}
	private String getNickRandom(){
		String nick = null;
		Random r = new Random();
		nick = nicknames.get(r.nextInt(nicknames.size()));
		
		if(!(exists(nick)))
		{
			return nick;
		}else
		{
			return null;
		}
	}
	private boolean exists(String s){
		for(Player p : plugin.getServer().getOnlinePlayers()){
			// A nickname's display name carries the trailing §f; a real name does not.
			if(p.getDisplayName().equals(s) || p.getDisplayName().equals(s + "§f"))
			{
				return true;
			}
		}
		return false;
	}
}
