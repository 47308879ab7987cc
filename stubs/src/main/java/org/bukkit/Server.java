package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in for a Minecraft server's Bukkit API: the server itself. It runs in a folder, loads plugins into plugins/<name>/, keeps the names of the
 * players who joined in players.txt there (offline players after a restart), the one world and the clock, and prints what players and the
 * console are told, without colour codes. */
public class Server {
    private final File folder;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final World world = new World("world");
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final File playersFile;
    private File[] pluginFiles;

    /** The console may do anything. */
    public final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            log("console: " + message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    public Server(File folder, PrintStream out) throws IOException {
        this.folder = folder;
        this.out = out;
        playersFile = new File(folder, "players.txt");
        if (playersFile.exists()) {
            Files.readAllLines(playersFile.toPath()).forEach(name -> players.put(name, new Player(name)));
        }
        Bukkit.setServer(this);
    }

    public void log(String line) {
        out.println(ChatColor.stripColor(line));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values().stream().filter(Player::isOnline).collect(Collectors.toList());
    }

    public OfflinePlayer[] getOfflinePlayers() {
        return players.values().toArray(new OfflinePlayer[0]);
    }

    public Player getPlayer(String name) {
        Player player = players.get(name);
        return player != null && player.isOnline() ? player : null;
    }

    /** Loads each plugin file (a jar, or a classes folder) and enables them in turn. */
    public void start(File... files) throws Exception {
        pluginFiles = files;
        for (File file : files) {
            pluginManager.loadPlugin(file, new File(folder, "plugins"));
        }
        for (JavaPlugin plugin : pluginManager.getPlugins()) {
            pluginManager.enablePlugin(plugin);
        }
    }

    /** Disables the plugins, then loads and enables them again from their files. */
    public void reload() throws Exception {
        pluginManager.disablePlugins();
        start(pluginFiles);
    }

    public void stop() {
        pluginManager.disablePlugins();
    }

    /** A name joins: a new player the first time ever in this folder, the same one (who has played before) after. */
    public Player join(String name) throws IOException {
        boolean before = players.containsKey(name);
        Player player = players.computeIfAbsent(name, Player::new);
        if (!before) {
            Files.writeString(playersFile.toPath(), name + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        player.join(before);
        log(name + " joined the game");
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    /** Runs "name args..." for the sender; an executor that throws is reported, as on a real server. */
    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        PluginCommand command = pluginManager.getPlugins().stream().map(plugin -> plugin.getCommand(words[0]))
                .filter(found -> found != null).findFirst().orElse(null);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            log("Error in /" + words[0] + ": " + e);
        }
    }
}
