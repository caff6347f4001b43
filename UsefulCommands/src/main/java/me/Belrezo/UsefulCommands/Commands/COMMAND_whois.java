/*
 * Shows details about the player named in the single argument. An online player's display and real
 * names, UUID, network address, game mode, held item and block position are shown. For anyone else
 * it shows the offline record's UUID and its ban, whitelist and operator flags. No argument prints
 * a usage hint, two or more arguments print nothing, and console senders get no output.
 */
package me.Belrezo.UsefulCommands.Commands;

import java.net.InetSocketAddress;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_whois extends CMD {
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		
		Player p = sender instanceof Player ? (Player) sender : null;
		if (sender instanceof Player) {
    if (args.length == 0) {
    	p.sendMessage( ChatColor.translateAlternateColorCodes('&', plugin.prefix + "/whois [player]"));
    }
    if(args.length == 1) {
    	Player ziel = plugin.getServer().getPlayer(args[0]);
    	// Because isOnline is tested along with the null check, a player object that is not online
    	// also takes the offline branch.
    	if (ziel != null && ziel.isOnline()) {
    	InetSocketAddress IP = ziel.getAddress();
        String DisplayName = ziel.getDisplayName();
        String Name = ziel.getName();
        UUID UUID = ziel.getUniqueId();
        String WorldName = ziel.getWorld().getName();
        GameMode Gamemode = ziel.getGameMode();
        Material item = ziel.getItemInHand().getType();
        Location loc = ziel.getLocation();
		// Casting to int truncates toward zero rather than flooring, so x = -3.7 is shown as -3
		// and 12.9 as 12.
		int x = (int) loc.getX();
		int y = (int) loc.getY();
		int z = (int) loc.getZ();
		p.sendMessage("§c********§7[§5" + DisplayName + "§7]§c********");
		p.sendMessage("§aDisplayName: §5" + DisplayName);
		p.sendMessage("§aRealName: §5" + Name);
		p.sendMessage("§aUUID: §5" + UUID);
		// The address is printed with InetSocketAddress's toString, which adds the port after the
		// host.
		p.sendMessage("§aIP: §5" + IP);
		p.sendMessage("§aGamemode: §5" + Gamemode);
		p.sendMessage("§aItemInHand: §5" + item);
		// The world name comes first, e.g. "world, 12, 64, -3".
		p.sendMessage("§aLocation: §5" + WorldName + ", " + x + ", " + y + ", " + z);
		p.sendMessage("§c****************************");
    	} else {
    		// Reached for any name not matched online. The lookup is by the typed name, and the
    		// header uses the name the returned record reports.
    		OfflinePlayer zielo = plugin.getServer().getOfflinePlayer(args[0]);
    		String Nameo = zielo.getName();
    		Boolean bannedo = zielo.isBanned();
    		Boolean whiteo = zielo.isWhitelisted();
    		Boolean opo = zielo.isOp();
    		UUID UUIDo = zielo.getUniqueId();
    		p.sendMessage("§c********§7[§5" + Nameo + "§7]§c********");
    		p.sendMessage("§aUUID: §5" + UUIDo);
    		p.sendMessage("§aisBanned: §5" + bannedo);
    		p.sendMessage("§aisWhitelisted: §5" + whiteo);
    		p.sendMessage("§aisOP: §5" + opo);
    		p.sendMessage("§c****************************");
    	}
    }
		}
		return true;
    }
	
	
	
	@Override
	String getPermission() {
		return "uc.whois";
	}

}
