// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.HashMap;

/**
 * Dotted paths are flat keys here, unlike Bukkit's nested sections.
 */
public class FileConfiguration extends HashMap<String, Object> {
	public boolean contains(String path) { return containsKey(path); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public String getString(String path) { return (String) get(path); }
	public void set(String path, Object value) { put(path, value); }
}
