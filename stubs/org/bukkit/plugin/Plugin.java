// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit.plugin;

public interface Plugin {

}
