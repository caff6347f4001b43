/*
 * Lets a player holding uc.spectate jump to an online target, turn invisible for a long time and
 * ride that target as its passenger; console senders get no reply, and players without the
 * permission only get the noperm message.
 */
package me.BELREZO.Commands;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class COMMAND_spec implements CommandExecutor {
	
	private CommandsMain plugin;
	
	public COMMAND_spec(CommandsMain Main) {
		this.plugin = Main;
	}
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("uc.spectate")) {
				if(args.length == 0) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "Please use §c/spectate [Player]"));
				} 
				// Two or more arguments fall through both checks and produce no reply at all.
				if(args.length ==1){
					Player ziel = plugin.getServer().getPlayer(args[0]);
					// getPlayer returns null when no online player matches the name, so the
					// spectator is neither moved nor made invisible.
					if(ziel == null) {
						p.sendMessage(plugin.prefix + "§4The Player §7" + args[0] + " §4isn't online");
						return true;
					}
					p.teleport(ziel);
					// 1999980 ticks at 20 per second is 99999 seconds, about 27.8 hours; amplifier
					// 1 is level II.
					PotionEffect effect = new PotionEffect(PotionEffectType.INVISIBILITY, 1999980, 1);
					p.getPlayer().addPotionEffect(effect);
					// The teleport comes first so the rider mounts at the target's position.
					ziel.setPassenger(p);
					}
				
			} else {
				p.sendMessage(this.plugin.noperm);
			}
		}
		
		return true;
	}
	
}
