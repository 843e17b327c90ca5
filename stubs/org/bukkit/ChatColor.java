// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	YELLOW;

	public String toString() { return "\u001b[33m"; }
}
