/*
 * Makes each opted-in online player greet a first-time joiner in chat. A greeter with
 * thewelcomer.full uses their own saved message if one exists; otherwise the greeter uses the
 * config's shared "msg" template.
 */
package me.sytevia.thewelcomer;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class join implements Listener {
	private final thewelcomer plugin;
	  public join(thewelcomer plugin){
		  this.plugin = plugin;
		  
	  }
	  @EventHandler
	  public void onjoin(PlayerJoinEvent event){
	  Player player = event.getPlayer();
	  // Returning players get no greeting, so only the else branch does anything.
	  if(player.hasPlayedBefore()){
	  }
	  else {
	  // Every online player who turned welcoming on greets the new player
	  synchronized(plugin){
	  for(Player greeter : plugin.getServer().getOnlinePlayers()){
		  if(plugin.getConfig().contains(greeter.getName())){
			  if (plugin.getConfig().getBoolean(greeter.getName())){
				  if (greeter.hasPermission("thewelcomer.basic")){
					  if (greeter.hasPermission("thewelcomer.full")){
						  if(plugin.getConfig().contains(greeter.getName() +  " msg")){	
							  // Every "(player)" in the template becomes the joiner's name, so "Hi
							  // (player)!" chats "Hi Steve!" when Steve joins.
							  String msg = plugin.getConfig().getString(greeter.getName() +  " msg").replace("(player)", player.getName());
							  greeter.chat(msg);
						  }
						  else {
							  String msg = plugin.getConfig().getString("msg").replace("(player)", player.getName());
							  greeter.chat(msg);
						  }
					  }
					  else {
						  // A greeter with thewelcomer.basic but not thewelcomer.full always sends
						  // the shared template.
						  String msg = plugin.getConfig().getString("msg").replace("(player)", player.getName());
						  greeter.chat(msg);
					  }
				  }
			  }
		  }
	  }
	  }
	  }

	  }
	 
}
