/*
 * Handles the /mw sub-commands for a player. They print help, describe the player's current world,
 * list loaded worlds, teleport to a world's spawn, or create a world with one of six generator
 * setups. The first argument picks the branch, and each branch checks its own argument count.
 * These are separate ifs, but the keywords differ, so at most one branch runs. Input that matches
 * no branch gets no reply, and neither does a console sender. The method returns true in every
 * case, so Bukkit never prints the usage text.
 */
package me.Belrezo.UsefulCommands.Commands;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Difficulty;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_multiworld extends CMD {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;

			
			
    	// With no arguments the help page is shown. The same lines are repeated for "/mw help"
    	// below, so a change must be made in both places.
    	if(args.length == 0) {
    		
    		p.sendMessage("§c*********************§7[§5HelpPage§7]§c*********************");
    		p.sendMessage("§a/mw help");
    		p.sendMessage("§a/mw info");
    		p.sendMessage("§a/mw worlds");
    		p.sendMessage("§a/mw tp (world)");
    		p.sendMessage("§a/mw create (type) (world)");
    		p.sendMessage("§aTypes: §enormal§7,§eflat§7,§eamplified§7,§elarge_biomes§7,§enether§7,§eend");
    		p.sendMessage("§c***************************************************");
    	
    }
    
    if(args.length >= 1) {
    	
    	// Only a bare "help" shows the page; "/mw help x" matches nothing and gets no reply.
    	if(args[0].equalsIgnoreCase("help") && args.length == 1) {
    		
    		p.sendMessage("§c*********************§7[§5HelpPage§7]§c*********************");
    		p.sendMessage("§a/mw help");
    		p.sendMessage("§a/mw info");
    		p.sendMessage("§a/mw worlds");
    		p.sendMessage("§a/mw tp (world)");
    		p.sendMessage("§a/mw create (type) (world)");
    		p.sendMessage("§aTypes: §enormal§7,§eflat§7,§eamplified§7,§elarge_biomes§7,§enether§7,§eend");
    		p.sendMessage("§c***************************************************");
    	}
    	
    	// Reports on the world the sender is standing in, not on a named world. Extra arguments
    	// make this branch skip silently.
    	if(args[0].equalsIgnoreCase("info") && args.length == 1) {
    		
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
    		p.sendMessage("§aMonsters " + "§e" + monsters);
    		p.sendMessage("§aPVP: §e" + pvp);
    		p.sendMessage("§c*********************");
    		
    	}
    	
    	if(args[0].equalsIgnoreCase("worlds") && args.length == 1) {
    		
    		List<World> worlds = Bukkit.getServer().getWorlds();
    		
    		p.sendMessage("§c*****§7[§5Worlds§7]§c*****");
    	    
    	    // list every loaded world by name
    	    for (int i=0; i < worlds.size(); i++) {
    	        World w = worlds.get(i);
    	        p.sendMessage("§a" + w.getName());  
    	    }
    	    p.sendMessage("§c*********************");
    	}
    		
    		// Unlike help, info and worlds, the tp and create branches accept any argument count
    		// and answer a wrong count with a usage line.
    		if(args[0].equalsIgnoreCase("tp")) {
    			
    			if(args.length == 2) {
    				
    				String world = args[1];
    				// Bukkit.getWorld only finds worlds that are currently loaded, so a world that
    				// is not loaded is reported as missing.
    				World w = Bukkit.getWorld(world);
    				if (w != null) {
    				p.teleport(w.getSpawnLocation());
    				// The text goes through translateAlternateColorCodes, so & colour codes in the
    				// prefix or in the typed world name become § codes.
    				p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§aYou are now in §5" + args[1]));
    				} else {
    				p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§cThe World §5" + args[1] + " §cdoesn't exist!"));
    				}
    			} else {
    				p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§c/mw tp (name)"));
    			}
    		}
    		
    		if(args[0].equalsIgnoreCase("create")) {
    			
    			// Exactly three arguments are needed. For example, "/mw create flat test" gives
    			// create, flat, test and reaches the flat branch with the name test. A type
    			// outside the six below gets no reply.
    			if(args.length == 3) {
    				
    				if(args[1].equalsIgnoreCase("normal")) {
    					
    					String worldName = args[2];
    					// The type branches differ only in this builder. Normal, amplified and
    					// large_biomes use the overworld environment with their WorldType and
    					// structures on. Flat turns structures off, and nether and end set only
    					// the environment.
    					WorldCreator w = WorldCreator.name(worldName).environment(World.Environment.NORMAL).type(WorldType.NORMAL).generateStructures(true);
        				
        				   // Bukkit.createWorld creates or loads the named world and runs on the
        				   // command's thread, so the second message is sent only after it
        				   // returns.
        				   p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4Worldcreation startet...."));
        				   Bukkit.createWorld(w);
        				   p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4....the world " + args[2] + " was createt"));
    					
        				}
    				
    				if(args[1].equalsIgnoreCase("flat")) {
    					
    					String worldName = args[2];
    					WorldCreator w = WorldCreator.name(worldName).environment(World.Environment.NORMAL).type(WorldType.FLAT).generateStructures(false);
        				
        				   p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4Worldcreation startet...."));
        				   Bukkit.createWorld(w);
        				   p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4....the world " + args[2] + " was createt"));
    					
        				}
    				
    				if(args[1].equalsIgnoreCase("amplified")) {
    					
    					String worldName = args[2];
    					WorldCreator w = WorldCreator.name(worldName).environment(World.Environment.NORMAL).type(WorldType.AMPLIFIED).generateStructures(true);
        				
        				   p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4Worldcreation startet...."));
        				   Bukkit.createWorld(w);
        				   p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4....the world " + args[2] + " was createt"));
    					
        				}
    				
    				if(args[1].equalsIgnoreCase("large_biomes")) {
    					
    					String worldName = args[2];
    					WorldCreator w = WorldCreator.name(worldName).environment(World.Environment.NORMAL).type(WorldType.LARGE_BIOMES).generateStructures(true);
        				
        				   p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4Worldcreation startet...."));
        				   Bukkit.createWorld(w);
        				   p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4....the world " + args[2] + " was createt"));
    					
        				}
    				
    				if(args[1].equalsIgnoreCase("nether")) {
    					
    					String worldName = args[2];
    					WorldCreator w = WorldCreator.name(worldName).environment(World.Environment.NETHER).generateStructures(true);
        				
        				   p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4Worldcreation startet...."));
        				   Bukkit.createWorld(w);
        				   p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4....the world " + args[2] + " was createt"));
    					
        				}
    				
    				if(args[1].equalsIgnoreCase("end")) {
    					
    					String worldName = args[2];
    					WorldCreator w = WorldCreator.name(worldName).environment(World.Environment.THE_END).generateStructures(true);
        				
        				   p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4Worldcreation startet...."));
        				   Bukkit.createWorld(w);
        				   p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§4....the world " + args[2] + " was createt"));
    					
        				}
    				
    				
        			
        		
    			} else {
    				p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§c/mw create (type) (name)"));
    			}
    		}
    	
    	}
	
	}
	
	return true;
	
}

			
		
	
	@Override
	String getPermission() {
		// CommandHandler checks this node before calling onCommand, which is why onCommand does
		// not test it again.
		return "uc.multiworld";
	}

}
