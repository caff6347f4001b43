/*
 * Shows a permitted player a block of details about one online player: display and real names,
 * UUID, network address, world, game mode, held item type and whole-number coordinates. Exactly
 * one argument prints the details and no argument prints usage.
 */
package me.BELREZO.Commands;

import java.net.InetSocketAddress;
import java.util.UUID;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_whois implements CommandExecutor {
	
	private CommandsMain plugin;
	
	public COMMAND_whois(CommandsMain Main) {
		this.plugin = Main;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("uc.whois")) {
				if(args.length == 0) {
					// The two checks are not joined by an else, so two or more arguments get no
					// reply at all.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "/whois [player]"));
				}
				if(args.length == 1) {
					// Bukkit's getPlayer matches online players by case-insensitive name prefix,
					// so a partial name can select someone.
					Player ziel = plugin.getServer().getPlayer(args[0]);
					if(ziel == null) {
						p.sendMessage(plugin.prefix + "§4The Player §7" + args[0] + " §4isn't online");
						// Returning here means no details are read from a null target.
						return true;
					}
					
					// The display name can differ from the account name, so both are shown, and
					// the display name also heads the banner.
					String DisplayName = ziel.getDisplayName();
					String Name = ziel.getName();
					UUID UUID = ziel.getUniqueId();
					// Holds both host and port, and prints through InetSocketAddress.toString.
					InetSocketAddress IP = ziel.getAddress();
					// Shown below through the World object's own toString, not through getName.
					World World = ziel.getWorld();
					GameMode Gamemode = ziel.getGameMode();
					// Only the held item's Material type is shown, not its amount or other data.
					Material item = ziel.getItemInHand().getType();
					Location loc = ziel.getLocation();
					// Casting truncates toward zero, so x = -3.7 prints -3, not block -4.
					int x = (int) loc.getX();
					int y = (int) loc.getY();
					int z = (int) loc.getZ();
					
					
					// These lines skip plugin.prefix and translation, so only the § codes colour
					// them.
					p.sendMessage("§c********§7[§5" + DisplayName + "§7]§c********");
					p.sendMessage("§aDisplayName: §5" + DisplayName);
					p.sendMessage("§aRealName: §5" + Name);
					p.sendMessage("§aUUID: §5" + UUID);
					p.sendMessage("§aIP: §5" + IP);
					p.sendMessage("§aWorld: §5" + World);
					p.sendMessage("§aGamemode: §5" + Gamemode);
					p.sendMessage("§aItemInHand: §5" + item);
					p.sendMessage("§aLocation: §5" + x + ", " + y + ", " + z);
					p.sendMessage("§c****************************");
					
				}
			} else {
				p.sendMessage(this.plugin.noperm);
			}
		}
		
		return true;
	}

}
