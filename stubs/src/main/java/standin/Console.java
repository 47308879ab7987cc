/*
 * Each verb fires its event and applies its own change whatever the handlers did, except damage,
 * whose amount they may set; a real server lets handlers cancel spawns, damage, game mode changes,
 * clicks and moves.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.attribute.Attribute;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.AreaEffectCloud;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Slime;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;

/**
 * Stand-in for a Minecraft server: its console. Run from a folder holding plugins/<plugin jar>, it loads the
 * plugins as a server does, then reads lines until "stop" or the end of input. Each line is something that a
 * player, an admin or the world does, delivered to the plugins as the event a real server would fire.
 */
public class Console {
    private static final Map<String, EquipmentSlot> SLOTS =
            Map.of("hand", EquipmentSlot.HAND, "offhand", EquipmentSlot.OFF_HAND, "chest", EquipmentSlot.CHEST);

    private final Server server;
    private final Map<Integer, LivingEntity> mobs = new TreeMap<>();
    private int nextId = 1;

    public Console(Server server) {
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
        jars = jars == null ? new File[0] : jars;
        // Plugins load in file-name order with no depend or softdepend sorting, unlike a real
        // server, which reads those plugin.yml keys to order loading.
        Arrays.sort(jars);
        run(new File("."), jars, System.in, System.out);
    }

    /** Starts a server in the folder with those plugin files, does each line read, and stops it. */
    public static void run(File folder, File[] plugins, InputStream in, PrintStream out) throws Exception {
        Server server = new Server(folder, out);
        server.start(plugins);
        Console console = new Console(server);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null && console.line(line)) {
            // each line has been done
        }
        server.stop();
    }

    /** Does one line, or says in one line why it cannot; false once the line is "stop". */
    public boolean line(String line) throws Exception {
        String[] w = line.trim().split("\\s+");
        try {
            if (w[0].startsWith("/")) {
                server.dispatchCommand(server.console, line.trim().substring(1));
            } else if (w.length > 1 && w[1].startsWith("/")) {
                server.dispatchCommand(player(w[0]), line.trim().substring(w[0].length()).trim().substring(1));
            } else {
                switch (w[0]) {
                    case "" -> { }
                    case "stop" -> {
                        return false;
                    }
                    case "join" -> server.join(w[1]);
                    case "op" -> {
                        player(w[1]).setOp(true);
                        server.log(w[1] + " is now an operator");
                    }
                    case "wait" -> {
                        for (long tick = Long.parseLong(w[1]); tick > 0; tick--) {
                            tick();
                        }
                    }
                    case "look" -> look(who(w[1]));
                    case "reload" -> server.reload();
                    case "spawn" -> spawn(w);
                    case "kill" -> kill(player(w[1]), w[2]);
                    case "die" -> die(player(w[1]));
                    case "difficulty" -> {
                        server.getWorld("world").setDifficulty(Difficulty.valueOf(w[1].toUpperCase()));
                        server.log("difficulty is now " + w[1].toUpperCase());
                    }
                    case "hurt" -> damage(new EntityDamageEvent(who(w[1]), EntityDamageEvent.DamageCause.valueOf(w[2]),
                            Double.parseDouble(w[3])));
                    case "hit" -> hit(w);
                    case "effect" -> effect(who(w[1]), new PotionEffect(PotionEffectType.valueOf(w[2]),
                            Integer.parseInt(w[3]), Integer.parseInt(w[4])));
                    case "give" -> give(w);
                    case "use" -> use(player(w[1]), w.length > 2 ? slot(w[2]) : EquipmentSlot.HAND);
                    case "respawn" -> respawn(player(w[1]));
                    case "gamemode" -> gamemode(player(w[1]), GameMode.valueOf(w[2].toUpperCase()));
                    case "move" -> move(player(w[1]), w.length > 2 && w[2].equals("fly"));
                    default -> server.log("Unknown verb: " + w[0]);
                }
            }
        } catch (NoSuchElementException e) {
            server.log(e.getMessage());
        } catch (RuntimeException e) {
            server.log("Cannot do \"" + line.trim() + "\": " + e);
        }
        return true;
    }

    private void call(Event event) {
        server.getPluginManager().callEvent(event);
    }

    private Player player(String name) {
        Player player = server.getPlayer(name);
        if (player == null) {
            throw new NoSuchElementException("No player named " + name + " has joined");
        }
        return player;
    }

    private LivingEntity who(String name) {
        if (!name.startsWith("#")) {
            return player(name);
        }
        LivingEntity mob = mobs.get(Integer.parseInt(name.substring(1)));
        if (mob == null) {
            throw new NoSuchElementException("No mob " + name + " is there");
        }
        return mob;
    }

    /** A NAME or #ID, or else a new entity of that TYPE made for the moment. */
    private Entity thing(String name, ProjectileSource source) {
        if (server.getPlayer(name) == null && Arrays.stream(EntityType.values()).anyMatch(t -> t.name().equals(name))) {
            return make(EntityType.valueOf(name), 1, source);
        }
        return who(name);
    }

    private static Entity make(EntityType type, int size, ProjectileSource source) {
        return switch (type) {
            case CREEPER -> new Creeper();
            case SLIME, MAGMA_CUBE -> new Slime(type, size);
            case ARROW, SMALL_FIREBALL, FIREBALL, SHULKER_BULLET, WITHER_SKULL, SPLASH_POTION -> new Projectile(type, source);
            case AREA_EFFECT_CLOUD -> new AreaEffectCloud(source);
            case EVOKER_FANGS -> new Entity(type);
            default -> new LivingEntity(type);
        };
    }

    private static EquipmentSlot slot(String word) {
        EquipmentSlot slot = SLOTS.get(word);
        if (slot == null) {
            throw new IllegalArgumentException("no slot " + word);
        }
        return slot;
    }

    /** MATERIAL with ENCHANTMENT:LEVEL or damage:N words. */
    private static ItemStack item(Material type, int amount, List<String> words) {
        ItemStack item = new ItemStack(type, amount);
        for (String word : words) {
            String[] pair = word.split(":");
            if (pair[0].equals("damage")) {
                item.setDurability(Short.parseShort(pair[1]));
            } else {
                item.addUnsafeEnchantment(Enchantment.valueOf(pair[0]), Integer.parseInt(pair[1]));
            }
        }
        return item;
    }

    /** spawn TYPE [spawner] [size N] [holding MATERIAL [ENCHANTMENT:LEVEL...]] */
    private LivingEntity spawn(String[] w) {
        EntityType type = EntityType.valueOf(w[1]);
        boolean spawner = false;
        int size = 1;
        ItemStack held = null;
        for (int i = 2; i < w.length; i++) {
            if (w[i].equals("spawner")) {
                spawner = true;
            } else if (w[i].equals("size")) {
                size = Integer.parseInt(w[++i]);
            } else if (w[i].equals("holding")) {
                held = item(Material.valueOf(w[i + 1]), 1, Arrays.asList(w).subList(i + 2, w.length));
                break;
            } else {
                throw new IllegalArgumentException("unknown word " + w[i]);
            }
        }
        LivingEntity mob = (LivingEntity) make(type, size, null);
        mob.getEquipment().setItemInMainHand(held);
        mob.setEntityId(nextId);
        mobs.put(nextId++, mob);
        server.log(mob + " spawned");
        call(new CreatureSpawnEvent(mob, spawner ? CreatureSpawnEvent.SpawnReason.SPAWNER
                : CreatureSpawnEvent.SpawnReason.NATURAL));
        look(mob);
        return mob;
    }

    private void kill(Player player, String target) {
        LivingEntity mob = target.startsWith("#") ? who(target) : spawn(new String[] {"spawn", target});
        mob.setKiller(player);
        mob.setHealth(0);
        mobs.values().remove(mob);
        server.log(player + " killed " + mob);
        call(new EntityDeathEvent(mob));
    }

    private void die(Player player) {
        player.setHealth(0);
        server.log(player + " died");
        call(new PlayerDeathEvent(player));
    }

    /** A respawned player comes back with full health and no effects. */
    private void respawn(Player player) {
        // Effects and absorption are cleared only at respawn here, while a real server clears
        // effects when the player dies, so they stay visible between die and respawn.
        for (PotionEffect effect : List.copyOf(player.getActivePotionEffects())) {
            player.removePotionEffect(effect.getType());
        }
        player.setAbsorptionAmount(0);
        player.setHealth(player.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue());
        server.log(player + " respawned");
        call(new PlayerRespawnEvent(player));
    }

    /** The handlers see the damage first; what they leave of it, less Resistance, is taken. */
    private void damage(EntityDamageEvent event) {
        call(event);
        ((LivingEntity) event.getEntity()).damage(event.getFinalDamage());
    }

    /** hit BY WHO CAUSE AMOUNT [from SOURCE], where SOURCE DISPENSER is a block, no entity */
    private void hit(String[] w) {
        LivingEntity target = who(w[2]);
        EntityDamageEvent.DamageCause cause = EntityDamageEvent.DamageCause.valueOf(w[3]);
        double amount = Double.parseDouble(w[4]);
        ProjectileSource source = w.length <= 6 || !w[5].equals("from") ? null
                : w[6].equals("DISPENSER") ? new ProjectileSource() {} : (ProjectileSource) thing(w[6], null);
        damage(new EntityDamageByEntityEvent(thing(w[1], source), target, cause, amount));
    }

    private void effect(LivingEntity target, PotionEffect effect) {
        target.addPotionEffect(effect);
        server.log(target + " gets " + effect);
    }

    /** give NAME MATERIAL [AMOUNT] [hand or offhand or chest] [ENCHANTMENT:LEVEL or damage:N...] */
    private void give(String[] w) {
        Player player = player(w[1]);
        Material type = Material.valueOf(w[2]);
        int i = 3;
        int amount = i < w.length && w[i].matches("\\d+") ? Integer.parseInt(w[i++]) : 1;
        EquipmentSlot slot = i < w.length && SLOTS.containsKey(w[i]) ? SLOTS.get(w[i++]) : EquipmentSlot.HAND;
        ItemStack item = item(type, amount, Arrays.asList(w).subList(i, w.length));
        player.getInventory().setItem(slot, item);
        server.log(player + " gets " + item + " in " + slot);
    }

    private void use(Player player, EquipmentSlot hand) {
        call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(hand), hand));
    }

    private void gamemode(Player player, GameMode mode) {
        call(new PlayerGameModeChangeEvent(player, mode));
        player.setGameMode(mode);
        server.log(player + " is now in " + mode);
    }

    private void move(Player player, boolean fly) {
        if (fly && player.getAllowFlight()) {
            player.setFlying(true);
        } else if (fly) {
            server.log(player + " may not fly");
        }
        call(new PlayerMoveEvent(player));
    }

    private void tick() {
        server.getScheduler().tick();
        server.getOnlinePlayers().forEach(LivingEntity::tick);
        mobs.values().forEach(LivingEntity::tick);
    }

    private void look(LivingEntity e) {
        String kind = e instanceof Creeper creeper ? ", powered " + creeper.isPowered()
                : e instanceof Slime slime ? ", size " + slime.getSize() : "";
        server.log(e + ": health " + e.getHealth() + "/" + e.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue()
                + ", absorption " + e.getAbsorptionAmount() + kind);
        server.log("  attributes " + Arrays.stream(Attribute.values())
                .map(a -> a + " " + e.getAttribute(a).getValue()).collect(Collectors.joining(", ")));
        server.log("  effects " + e.getActivePotionEffects());
        if (e instanceof Player p) {
            server.log("  game mode " + p.getGameMode() + ", allow flight " + p.getAllowFlight() + ", flying "
                    + p.isFlying() + ", fly speed " + p.getFlySpeed());
            server.log("  off hand " + Objects.toString(p.getInventory().getItem(EquipmentSlot.OFF_HAND), "empty")
                    + ", chest " + Objects.toString(p.getInventory().getItem(EquipmentSlot.CHEST), "empty"));
            server.log("  inventory " + p.getInventory().getContents());
        }
        server.log("  hand " + Objects.toString(e.getEquipment().getItem(EquipmentSlot.HAND), "empty"));
        server.log("  metadata " + e.getMetadata());
    }
}
