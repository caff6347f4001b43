/*
 * Hides permitted players from everyone with '/vanish on' and shows them again with 'off'. A
 * static set records who is vanished. The command changes visibility for players online at that
 * moment. The join listener, registered when an instance is built, hides every recorded player
 * from anyone who joins later.
 */
package me.BELREZO.Commands;

import java.util.HashSet;
import java.util.Set;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class COMMAND_vanish implements CommandExecutor, Listener {

	private CommandsMain plugin;
	/**
	 * Shared by every instance, so the join listener hides those vanished through the executor.
	 */
	private static Set<Player> vanished = new HashSet<Player>();
	
	public COMMAND_vanish(CommandsMain Main) {
		this.plugin = Main;
		// Registering here ties the join handler to building the object, so no separate
		// registration step is needed.
		plugin.getServer().getPluginManager().registerEvents(this, Main);
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("uc.vanish")) {
				if(args.length == 1 && args[0].equalsIgnoreCase("on")) {
					vanished.add(p);
					for(Player o : plugin.getServer().getOnlinePlayers()) {
						// This loop reaches only players connected now; anyone who joins
						// afterwards is handled by onJoin through the set.
						o.hidePlayer(p);
					}
				} else if(args.length == 1 && args[0].equalsIgnoreCase("off")) {
					// Once removed, p is no longer hidden from players who join later, because
					// onJoin only walks the set.
					vanished.remove(p);
					for(Player o : plugin.getServer().getOnlinePlayers()) {
						o.showPlayer(p);
					}
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§c/vanish <on/off>"));
				}
			} else {
				p.sendMessage(this.plugin.noperm);
			}
		}
		
		return true;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// Each vanished player is hidden from the newcomer. Without this, a player who joined
		// after '/vanish on' could still see them.
		for(Player v : vanished) {
			e.getPlayer().hidePlayer(v);
		}
	}

}
