/*
 * Enabling writes the default config and registers the join and chat listeners. /thewelcomer
 * toggles a player's welcoming flag or queues their next chat line as a custom message. The config
 * holds a boolean per player name, "<name> msg" entries and the shared "msg" template.
 */
package me.sytevia.thewelcomer;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class thewelcomer extends JavaPlugin{

	public final Logger logger = Logger.getLogger("Minecraft");
  public static thewelcomer plugin;
  /**
   * The list allows duplicates, and the chat listener removes one entry per captured line, so
   * running msg twice captures two chat lines.
   */
  public ArrayList<String> msgset = new ArrayList<String>();

	
	public void onDisable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		 this.logger.info(pdfFile.getName() + " Has been Disabled" );	 
	   
	}
 
 public void onEnable(){
   saveDefaultConfig();
   getLogger().info(this.toString() + " has finished enabling itself.");//Says that at enable
   PluginManager pm = getServer().getPluginManager();
   pm.registerEvents(new join(this), this);
   pm.registerEvents(new chat(this), this);

}
	/**
	 * This is synchronized on the plugin, which is the same lock the listeners take, so its msgset
	 * and config edits do not run alongside theirs.
	 */
	public synchronized boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args ){
		
		
		if(!(sender instanceof Player)){
			sender.sendMessage("Only players can use /thewelcomer");
			return true;
		}
		Player player = (Player) sender;
		if(commandLabel.equalsIgnoreCase("thewelcomer")){
			if(args.length == 1){
				if(args[0].equalsIgnoreCase("msg")){
					player.sendMessage(ChatColor.YELLOW + "The next thing you say in chat will become your thewelcomer msg. Use (player) for the players name");
					msgset.add(player.getName());
				}
				else{
					player.sendMessage(ChatColor.YELLOW + "The only one arg command in /thewelcomer msg");
				}
			}
			else if(args.length == 0){
			 // Toggle welcoming for this player
			 if(getConfig().contains(player.getName())){
				 
			 // The stored flag flips between true and false. A name missing from the config starts
			 // as true, which turns welcoming on.
			 if(getConfig().getBoolean(player.getName())){
				 getConfig().set(player.getName(), false);
				 saveConfig();
				 
			 }
			 else{
				 getConfig().set(player.getName(), true);
				 saveConfig();
			 }
			 }
			 else{
				 getConfig().set(player.getName(), true);
				 saveConfig();
			 }
			}
			else{
			player.sendMessage(ChatColor.YELLOW + "Please use one or zero args");
			}
		}
		
		return true;
	}
	
}
