// Stand-in for a Minecraft server: a console that loads the plugin that plugin.yml names.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Online> players = new HashMap<>();
	private final Set<Player> online = new LinkedHashSet<>();
	private JavaPlugin plugin;

	public PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Returns the live mutable set, unlike Bukkit, which hands out a read-only view.
	 */
	public Collection<Player> getOnlinePlayers() { return online; }

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		new Server().run();
	}

	private void run() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile();
		description.putAll(new Yaml().load(Server.class.getResourceAsStream("/plugin.yml")));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).equals("stop")) {
			String[] words = line.split(" ", 3);
			Online player = players.computeIfAbsent(words[words[0].matches("join|perm") ? 1 : 0], Online::new);
			if (words[0].equals("join")) {
				online.add(player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
				player.playedBefore = true;
			} else if (words[0].equals("perm")) player.permissions.add(words[2]);
			else if (line.startsWith("/")) command(System.out::println, line);
			else if (words.length > 1) player.chat(line.substring(words[0].length() + 1));
		}
		plugin.onDisable();
	}

	private void command(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" ");
		// Every slash line reaches the plugin's onCommand whatever the label, and its result is
		// dropped; Bukkit routes only commands that plugin.yml declares and shows the usage text
		// when onCommand returns false.
		plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	private class Online implements Player {
		private final String name;
		private final Set<String> permissions = new HashSet<>();
		private boolean playedBefore;

		Online(String name) { this.name = name; }

		public String getName() { return name; }
		public boolean hasPlayedBefore() { return playedBefore; }
		public boolean hasPermission(String permission) { return permissions.contains(permission); }
		public void sendMessage(String message) { System.out.println("[to " + name + "] " + message + "\u001b[0m"); }

		public void chat(String message) {
			if (message.startsWith("/")) {
				command(this, message);
				return;
			}
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, message);
			pluginManager.callEvent(event);
			if (!event.cancelled) System.out.println("<" + name + "> " + message);
		}
	}
}
