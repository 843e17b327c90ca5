/*
 * Turns the next chat line of a player waiting in msgset into that player's saved "<name> msg"
 * welcome message, cancelling it so nobody else sees it.
 */
package me.sytevia.thewelcomer;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class chat implements Listener {
	private final thewelcomer plugin;
	public chat(thewelcomer plugin){
	this.plugin = plugin;
	}
	@EventHandler
	public void onchat(AsyncPlayerChatEvent event){
		Player player = event.getPlayer();
		// Chat events run off the main thread, so this takes the plugin lock that synchronized
		// onCommand also holds while editing msgset.
		synchronized(plugin){
		if (plugin.msgset.contains(player.getName())){
			plugin.getConfig().set(player.getName() + " msg", event.getMessage());
			plugin.saveConfig();
			plugin.msgset.remove(player.getName());
			event.setCancelled(true);
			
		}
		}
	}

}
