/*
 * Stops players without the uc.cmdblocker.bypass permission from running commands that reveal
 * server information, and sends them the plugin's no-permission text instead. The constructor
 * registers this listener with the given plugin, so creating one instance is enough to activate
 * it.
 */
package me.Belrezo.UsefulCommands;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandBlocker implements Listener {
	
	public CommandBlocker(CommandsMain Main) {
		Main.getServer().getPluginManager().registerEvents(this, Main);
	}
	
	@EventHandler(priority = EventPriority.MONITOR)
	public void CommandPreprocess(final PlayerCommandPreprocessEvent ev) {
	    // The message is lower-cased and checked by prefix, so "/PL" or "/Help me" is caught, and
	    // so is any longer command that starts with one of these strings.
	    if((
	            ev.getMessage().toLowerCase().startsWith("/plugins") ||
	            ev.getMessage().toLowerCase().startsWith("/pl") ||
	            ev.getMessage().toLowerCase().startsWith("/?") ||
	            ev.getMessage().toLowerCase().startsWith("/help") ||
	            ev.getMessage().toLowerCase().startsWith("/ver") ||
	            ev.getMessage().toLowerCase().startsWith("/version") ||
	            ev.getMessage().toLowerCase().startsWith("/bukkit"))
	            && !(ev.getPlayer().hasPermission("uc.cmdblocker.bypass"))) {
	    	ev.getPlayer().sendMessage(CommandsMain.getInstance().noperm);
	        ev.setCancelled(true);
	    }
	}

}
