/*
 * Base for the player commands: Bukkit calls the public onCommand, which drops senders that are
 * not players, checks the subclass's permission string, and only then hands a Player to the
 * subclass's own onCommand.
 */
package me.belrezo.usefulcommands.command;

import me.Belrezo.UsefulCommands.CommandsMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public abstract class CMD implements CommandExecutor {

    protected final CommandsMain plugin;

    public CMD()

    {
        // Takes the plugin from CommandsMain's static accessor, so subclasses should be built once
        // that accessor returns the running plugin.
        this.plugin = CommandsMain.getInstance();
    }

    /**
     * Runs the command for a player who holds its permission; others get plugin.noperm.
     */
    public boolean onCommand(CommandSender sender, Command command, String lable, String[] args)
    {
        // Console and other non-player senders are ignored silently; returning true keeps Bukkit
        // from printing any usage text.
        if (!(sender instanceof Player))
        {
            return true;
        }
        if (!sender.hasPermission(getPermission()))
        {
            sender.sendMessage(plugin.noperm);
            // Returning false lets Bukkit also show the command's usage text after the
            // no-permission message.
            return false;
        }
        return onCommand((Player) sender, command, lable, args);
    }

    abstract boolean onCommand(Player p, Command command, String lable, String[] args);

    abstract String getPermission();
}
