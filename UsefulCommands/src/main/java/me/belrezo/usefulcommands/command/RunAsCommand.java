/*
 * Makes another online player send a chat line. The first argument names the target, and the
 * remaining arguments become the text the target says.
 */
package me.belrezo.usefulcommands.command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class RunAsCommand
        extends CMD {
    @Override
    public boolean onCommand(Player p, Command cmd, String label, String[] args) {

        String prefix = plugin.prefix;

        // A player name alone is not enough; at least one word of text must follow it.
        if (args.length >= 2) {

            Player target = Bukkit.getPlayer(args[0]);

            if (target != null) {

                String msg = "";

                for (int i = 1; i < args.length; i++) {

                    // Words are joined with a trailing space after each, so "hello all" becomes
                    // "hello all ".
                    msg += args[i] + " ";

                }

                // Player.chat sends the text as if the target typed it, so text starting with a
                // slash runs as a command under the target's own permissions.
                target.chat(msg);

                return true;

            }
            p.sendMessage(prefix + "§cThe Player §7" + args[0] + " §cisn't online");
            return true;

        }

        p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "§c/runas (player) (message)"));

        return true;

    }

    @Override
    String getPermission() {
        return "uc.runas";
    }

}
