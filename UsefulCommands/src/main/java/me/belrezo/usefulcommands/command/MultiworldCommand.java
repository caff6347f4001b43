/*
 * Handles the /mw subcommands for listing, inspecting, teleporting to, creating and forgetting
 * worlds. The first argument is matched case-insensitively against each subcommand in turn, and
 * each one also checks its own argument count. Create and delete keep a list of world names under
 * "worlds" in the plugin's shared cfg object and write it to worlds.yml in the plugin's data
 * folder after each change. Unknown subcommands or wrong counts for help, info, worlds and delete
 * produce no output, and the method always returns true.
 */
package me.belrezo.usefulcommands.command;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Difficulty;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class MultiworldCommand
        extends CMD
{
    @Override
    public boolean onCommand(Player p, Command cmd, String label, String[] args)
    {

        // With no arguments the help text is shown here; the help subcommand below sends its own
        // version of that text.
        if (args.length == 0)
        {

            p.sendMessage("§c*********************§7[§5HelpPage§7]§c*********************");
            p.sendMessage("§a/mw help");
            p.sendMessage("§a/mw info");
            p.sendMessage("§a/mw worlds");
            p.sendMessage("§a/mw tp (world)");
            p.sendMessage("§a/mw create (type) (world)");
            p.sendMessage("§a/mw delete (world)");
            p.sendMessage("§aTypes: §enormal§7,§eflat§7,§eamplified§7,§elarge_biomes§7,§enether§7,§eend");
            p.sendMessage("§c***************************************************");

        }
        // The checks below are separate ifs, not else-ifs, but each tests a different first word,
        // so at most one matches.
        if (args.length >= 1)
        {

            if (args[0].equalsIgnoreCase("help") && args.length == 1)
            {

                p.sendMessage("§c*********************§7[§5HelpPage§7]§c*********************");
                p.sendMessage("§a/mw help");
                p.sendMessage("§a/mw info");
                p.sendMessage("§a/mw worlds");
                p.sendMessage("§a/mw tp (world)");
                p.sendMessage("§a/mw create (world) (type)");
                p.sendMessage("§a/mw delete (world)");
                p.sendMessage("§aTypes: §eDEFAULT§7,§eFLAT§7,§eDEFAULT_1_1§7,§eLARGEBIOMES§7,§eAMPLIFIED§7,§eNETHER§7,§eEND");
                p.sendMessage("§c***************************************************");

            }
            // Reports properties of the world the player is standing in, not a world named in the
            // arguments.
            if (args[0].equalsIgnoreCase("info") && args.length == 1)
            {

                World w = p.getWorld();
                String name = w.getName();
                boolean animals = w.getAllowAnimals();
                boolean monsters = w.getAllowMonsters();
                Difficulty diff = w.getDifficulty();
                World.Environment env = w.getEnvironment();
                boolean pvp = w.getPVP();

                p.sendMessage("§c*****§7[§5WorldInfo§7]§c*****");
                p.sendMessage("§aWorldname: §e" + name);
                p.sendMessage("§aDifficultiy: §e" + diff);
                p.sendMessage("§aEnvironment: §e" + env);
                p.sendMessage("§aAnimals: §e" + animals);
                p.sendMessage("§aMonsters §e" + monsters);
                p.sendMessage("§aPVP: §e" + pvp);
                p.sendMessage("§c*********************");

            }
            // Lists only the worlds the server currently has loaded, not the names recorded in the
            // config.
            if (args[0].equalsIgnoreCase("worlds") && args.length == 1)
            {

                List<World> worlds = Bukkit.getServer().getWorlds();

                p.sendMessage("§c*****§7[§5Worlds§7]§c*****");

                for (int i = 0; i < worlds.size(); i++)
                {

                    World w = worlds.get(i);

                    p.sendMessage("§a" + w.getName());

                }
                p.sendMessage("§c*********************");
            }
            if (args[0].equalsIgnoreCase("tp"))
            {

                // Exactly one world name is needed; a world that is not loaded is reported as not
                // existing.
                if (args.length == 2)
                {

                    String world = args[1];
                    World w = Bukkit.getWorld(world);

                    if (w != null)
                    {

                        // Sends the player to the target world's spawn location, not to any
                        // remembered position there.
                        p.teleport(w.getSpawnLocation());
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§aYou are now in §5" + args[1]));

                    }
                    else
                    {

                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§cThe World §5" + args[1] + " §cdoesn't exist!"));

                    }

                }
                else
                {

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§c/mw tp (name)"));

                }

            }
            if (args[0].equalsIgnoreCase("create"))
            {

                // Expects "/mw create name type", with the name in args[1] and the type in
                // args[2].
                if (args.length == 3)
                {

                    // Nether and end are environments rather than world types, so they take the
                    // branch below; every other word is looked up as a WorldType.
                    if (!args[2].equalsIgnoreCase("nether") && !args[2].equalsIgnoreCase("end"))
                    {

                        // The word is upper-cased before the lookup, so "/mw create Lobby
                        // amplified" gives AMPLIFIED and a world named Lobby.
                        WorldType wt = WorldType.getByName(args[2].toUpperCase());

                        // An unknown type ends the command silently: nothing is created or
                        // recorded.
                        if (wt == null)
                        {

                            return true;

                        }

                        String worldName = args[1];

                        // Types from this branch always get the normal overworld environment, with
                        // structure generation turned on.
                        WorldCreator w = new WorldCreator(worldName).environment(World.Environment.NORMAL).type(wt).generateStructures(true);

                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4Worldcreation startet...."));
                        // createWorld runs here on the command's thread, so the second message is
                        // sent only after the world has been created or loaded.
                        Bukkit.createWorld(w);

                        // The name is appended without checking for it, so creating the same name
                        // twice stores it twice in the list.
                        List<String> worlds = plugin.cfg.getStringList("worlds");

                        worlds.add(args[1]);
                        plugin.cfg.set("worlds", worlds);

                        try
                        {

                            plugin.cfg.save(new File(plugin.getDataFolder() + "//worlds.yml"));

                        }
                        catch (IOException e)
                        {

                            // A failed save only prints the stack trace; the name stays in the
                            // in-memory cfg and the success message is still sent.
                            e.printStackTrace();

                        }
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4....the world " + args[1] + " was createt"));

                    }
                    else
                    {

                        // the end environment is named THE_END, not END
                        World.Environment env = args[2].equalsIgnoreCase("end") ? World.Environment.THE_END : World.Environment.NETHER;
                        // Only the environment is set here, so nether and end worlds use
                        // WorldCreator's default type and structure setting.
                        WorldCreator w = new WorldCreator(args[1]).environment(env);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4Worldcreation startet...."));
                        Bukkit.createWorld(w);

                        List<String> worlds = plugin.cfg.getStringList("worlds");

                        worlds.add(args[1]);
                        plugin.cfg.set("worlds", worlds);

                        try
                        {

                            plugin.cfg.save(new File(plugin.getDataFolder() + "//worlds.yml"));

                        }
                        catch (IOException e)
                        {

                            e.printStackTrace();

                        }
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4....the world " + args[1] + " was createt"));

                    }

                }
                else
                {

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§c/mw create (type) (name)"));

                }

            }
            // Delete needs exactly one world name; other counts give no output.
            if (args[0].equalsIgnoreCase("delete") && args.length == 2)
            {

                String world = args[1];

                List<String> worlds = plugin.cfg.getStringList("worlds");

                // Only worlds recorded by create can be removed; any other name ends the command
                // without a message.
                if (!worlds.contains(world))
                {

                    return true;

                }

                // Unloads without saving, so unsaved changes in that world are dropped; the world
                // folder is not deleted here. A loaded world that won't unload stays recorded.
                if (Bukkit.getWorld(world) != null && !Bukkit.unloadWorld(world, false))
                {

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§cThe World §5" + args[1] + " §ccouldn't be unloaded!"));
                    return true;

                }
                // List.remove on a String removes only the first copy, so a name created twice
                // stays in the list once after one delete.
                worlds.remove(world);
                plugin.cfg.set("worlds", worlds);

                try
                {

                    plugin.cfg.save(new File(plugin.getDataFolder() + "//worlds.yml"));

                }
                catch (IOException e)
                {

                    e.printStackTrace();

                }
                // The message reflects removal from the recorded list; the world's files on disk
                // are left in place.
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§cRemoved world §7" + args[1] + " §cfrom the database."));

            }
        }

        return true;

    }

    @Override
    String getPermission()
    {
        return "uc.multiworld";
    }
}
