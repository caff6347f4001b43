/*
 * Kicks an online player, given by name in the first argument, and uses the remaining arguments
 * joined by spaces as the kick message.
 */
package me.belrezo.usefulcommands.command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class KickCommand
        extends CMD
{
    @Override
    public boolean onCommand(Player p, Command cmd, String label, String[] args)
    {

        // A reason is required: with only a player name, the usage line is shown instead.
        if (args.length >= 2)
        {

            Player target = Bukkit.getPlayer(args[0]);

            if (target != null)
            {

                String msg = "";

                for (int i = 1; i < args.length; i++)
                {

                    // Each word is followed by a space, so "/kick Steve bye now" sends the kick
                    // message "bye now " with a trailing space.
                    msg = msg + args[i] + " ";

                }

                target.kickPlayer(msg);

            }
            else
            {

                p.sendMessage(plugin.prefix + "§cThe player " + args[0] + " is not online!");

            }

        }
        else
        {

            p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§c/kick (player) [reason]"));

        }

        return true;

    }

    @Override
    String getPermission()
    {
        return "uc.kick";
    }
}
