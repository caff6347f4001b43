package me.belrezo.usefulcommands.command;

import me.belrezo.usefulcommands.CommandsMain;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;

/**
 * Base for the plugin's player-only commands; each subclass supplies its handler and permission
 * node.
 */
public abstract class CMD {

    protected final CommandsMain plugin;

    /**
     * Reads the plugin instance once, so commands must be built after that instance exists.
     */
    public CMD()

    {
        this.plugin = CommandsMain.getInstance();
    }

    abstract boolean onCommand(Player p, Command command, String lable, String[] args);

    abstract String getPermission();
}
