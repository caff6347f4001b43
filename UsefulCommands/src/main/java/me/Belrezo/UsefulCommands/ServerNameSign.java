/*
 * Rewrites a sign whose first line is exactly '[Server]', with matching case, into the plug-in's
 * server name and colour-translated link; other signs are left as written.
 */
package me.Belrezo.UsefulCommands;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class ServerNameSign implements Listener {

	private CommandsMain plugin;
	
	public ServerNameSign(CommandsMain Main) {
		this.plugin = Main;
		plugin.getServer().getPluginManager().registerEvents(this, Main);
	}
	
	@EventHandler
	public void onSignChange(SignChangeEvent ev) {
		// A sign written "[Server]" shows the server's name and link instead.
		if(ev.getLine(0).equals("[Server]")) {
			// The name is set without translation but the link is translated, and the third and
			// fourth lines keep what the player wrote.
			ev.setLine(0, plugin.ServerName);
			ev.setLine(1, ChatColor.translateAlternateColorCodes('&', plugin.ServerLink));
		}
	}

}
