// The start example: it does the stand-in server's part, so that the plug-in can be tried here.
package example;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Enables the plug-in that plugin.yml names; two players join and chat, and one quits.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.getServer();
        JavaPlugin plugin = server.enablePlugin();
        Player alice = new Player(UUID.randomUUID(), "Alice");
        Player bob = new Player(UUID.randomUUID(), "Bob");
        server.join(alice);
        server.join(bob);
        for (Player player : server.getOnlinePlayers()) {
            AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, "Hello from " + player.getName());
            Bukkit.getPluginManager().callEvent(chat);
            System.out.println("Chat format for " + player.getName() + ": " + chat.getFormat()
                    + (chat.isCancelled() ? " (cancelled)" : ""));
        }
        server.quit(bob);
        System.out.print("Online:");
        server.getOnlinePlayers().forEach(player -> System.out.print(" " + player.getName()));
        System.out.println();
        plugin.onDisable();
        // The plug-in keeps its Redis connection open, so the run ends here.
        System.exit(0);
    }

}
