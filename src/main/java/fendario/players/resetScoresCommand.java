/*
 * Zeroes the per-mob kill counts kept in a shared hashmaps object and removes the potion effects
 * those counts grant, either for the sender alone ('myself') or for every known player ('all').
 * Each map is keyed by player UUID, so writing 0 keeps the entry rather than removing it. Online
 * players also lose the matching effects, and in survival or adventure the ability to fly. Offline
 * players only have their map entries rewritten, as an OfflinePlayer has no effect methods. Both
 * forms also set the boolean LP entry to false.
 */
package fendario.players;

import fendario.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class resetScoresCommand implements CommandExecutor {

    /**
     * Score store whose getter-returned maps are written into directly with put.
     */
    private fendario.mobs.hashmaps hashmaps;
    private Main Main;

    public resetScoresCommand(fendario.mobs.hashmaps hashmaps){
        this.hashmaps = hashmaps;
    }

    public resetScoresCommand(Main Main) {
        this.Main = Main;
    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Exactly one argument is required; none or several return false so the server prints the
        // usage text.
        if (args != null) {
            if (args.length == 1) {
                // The subcommand is matched case-sensitively, so 'All' or 'MYSELF' reach the
                // default branch.
                switch (args[0]) {
                    case "all":
                        // Only the "all" form needs fendario.reset. "myself" has no permission
                        // check.
                        if (sender.hasPermission("fendario.reset")) {
                            // Online players are handled first because only a Player can lose
                            // potion effects and flight. Each count is zeroed next to the effect
                            // it grants, e.g. Spider then SPEED, Enderman then INCREASE_DAMAGE.
                            // The single REGENERATION removal covers both the Axolotl and the
                            // Undead regeneration powers.
                            for (Player online : Bukkit.getOnlinePlayers()) {
                                hashmaps.getUndead().put(online.getUniqueId(), 0);
                                hashmaps.getSpider().put(online.getUniqueId(), 0);
                                online.removePotionEffect(PotionEffectType.SPEED);
                                hashmaps.getCreeper().put(online.getUniqueId(), 0);
                                hashmaps.getEnderman().put(online.getUniqueId(), 0);
                                online.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
                                hashmaps.getIronGolem().put(online.getUniqueId(), 0);
                                online.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
                                hashmaps.getAxolotl().put(online.getUniqueId(), 0);
                                online.removePotionEffect(PotionEffectType.REGENERATION);
                                hashmaps.getBunny().put(online.getUniqueId(), 0);
                                online.removePotionEffect(PotionEffectType.JUMP);
                                hashmaps.getDolphin().put(online.getUniqueId(), 0);
                                online.removePotionEffect(PotionEffectType.DOLPHINS_GRACE);
                                hashmaps.getGuardian().put(online.getUniqueId(), 0);
                                online.removePotionEffect(PotionEffectType.CONDUIT_POWER);
                                // Elder Guardian, Creeper, Wither and Shulker counts have no
                                // effect removed; the powers the book lists for them are triggered
                                // behaviour, not lasting potion effects on the player.
                                hashmaps.getElderGuardian().put(online.getUniqueId(), 0);
                                hashmaps.getBat().put(online.getUniqueId(), 0);
                                online.removePotionEffect(PotionEffectType.NIGHT_VISION);
                                hashmaps.getChicken().put(online.getUniqueId(), 0);
                                online.removePotionEffect(PotionEffectType.SLOW_FALLING);
                                hashmaps.getDragon().put(online.getUniqueId(), 0);
                                // Flight is only taken away in survival and adventure, where it is
                                // not part of the game mode, so creative and spectator players
                                // keep theirs.
                                if (online.getGameMode() == (GameMode.SURVIVAL) || online.getGameMode() == (GameMode.ADVENTURE)) {
                                    online.setAllowFlight(false);
                                }
                                hashmaps.getWither().put(online.getUniqueId(), 0);
                                hashmaps.getFireRes().put(online.getUniqueId(), 0);
                                online.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
                                hashmaps.getWarden().put(online.getUniqueId(), 0);
                                online.removePotionEffect(PotionEffectType.HEALTH_BOOST);
                                hashmaps.getSilver().put(online.getUniqueId(), 0);
                                online.removePotionEffect(PotionEffectType.FAST_DIGGING);
                                hashmaps.getShulker().put(online.getUniqueId(), 0);
                                hashmaps.getLP().put(online.getUniqueId(), false);
                            }
                            // This pass rewrites the same maps for every player the server has on
                            // record. An OfflinePlayer has no potion-effect or flight methods, so
                            // only the counts and LP are reset, and an entry is created even for a
                            // player who never had one.
                            for (OfflinePlayer offline : Bukkit.getOfflinePlayers()) {
                                hashmaps.getUndead().put(offline.getUniqueId(), 0);
                                hashmaps.getSpider().put(offline.getUniqueId(), 0);
                                hashmaps.getCreeper().put(offline.getUniqueId(), 0);
                                hashmaps.getEnderman().put(offline.getUniqueId(), 0);
                                hashmaps.getIronGolem().put(offline.getUniqueId(), 0);
                                hashmaps.getAxolotl().put(offline.getUniqueId(), 0);
                                hashmaps.getBunny().put(offline.getUniqueId(), 0);
                                hashmaps.getDolphin().put(offline.getUniqueId(), 0);
                                hashmaps.getGuardian().put(offline.getUniqueId(), 0);
                                hashmaps.getElderGuardian().put(offline.getUniqueId(), 0);
                                hashmaps.getBat().put(offline.getUniqueId(), 0);
                                hashmaps.getChicken().put(offline.getUniqueId(), 0);
                                hashmaps.getDragon().put(offline.getUniqueId(), 0);
                                hashmaps.getWither().put(offline.getUniqueId(), 0);
                                hashmaps.getFireRes().put(offline.getUniqueId(), 0);
                                hashmaps.getWarden().put(offline.getUniqueId(), 0);
                                hashmaps.getSilver().put(offline.getUniqueId(), 0);
                                hashmaps.getShulker().put(offline.getUniqueId(), 0);
                                hashmaps.getLP().put(offline.getUniqueId(), false);
                            }
                            // One confirmation goes to the sender, not to the players whose scores
                            // were cleared.
                            sender.sendMessage(ChatColor.GOLD+"Scores have been reset.");
                            // Both branches of the permission check return, so control never falls
                            // through into the 'myself' case.
                            return true;
                        }
                        else {
                                sender.sendMessage(ChatColor.RED+"You don't have permission to do this.");
                                return true;
                        }

                    case "myself":
                        // Only a Player has scores and effects of its own, so any other sender
                        // just gets a message.
                        if (!(sender instanceof Player)) {
                            sender.sendMessage("Only players can execute this command.");
                            return true;
                        }
                        // From here the steps mirror the online loop for 'all', applied only to
                        // the sender's own UUID and effects.
                        Player p = (Player) sender;
                        hashmaps.getUndead().put(p.getUniqueId(), 0);
                        hashmaps.getSpider().put(p.getUniqueId(), 0);
                        p.removePotionEffect(PotionEffectType.SPEED);
                        hashmaps.getCreeper().put(p.getUniqueId(), 0);
                        hashmaps.getEnderman().put(p.getUniqueId(), 0);
                        p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
                        hashmaps.getIronGolem().put(p.getUniqueId(), 0);
                        p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
                        hashmaps.getAxolotl().put(p.getUniqueId(), 0);
                        p.removePotionEffect(PotionEffectType.REGENERATION);
                        hashmaps.getBunny().put(p.getUniqueId(), 0);
                        p.removePotionEffect(PotionEffectType.JUMP);
                        hashmaps.getDolphin().put(p.getUniqueId(), 0);
                        p.removePotionEffect(PotionEffectType.DOLPHINS_GRACE);
                        hashmaps.getGuardian().put(p.getUniqueId(), 0);
                        p.removePotionEffect(PotionEffectType.CONDUIT_POWER);
                        hashmaps.getElderGuardian().put(p.getUniqueId(), 0);
                        hashmaps.getBat().put(p.getUniqueId(), 0);
                        p.removePotionEffect(PotionEffectType.NIGHT_VISION);
                        hashmaps.getChicken().put(p.getUniqueId(), 0);
                        p.removePotionEffect(PotionEffectType.SLOW_FALLING);
                        hashmaps.getDragon().put(p.getUniqueId(), 0);
                        // setFlying(false) runs before setAllowFlight(false), ending any flight in
                        // progress as well as the ability to start one; creative and spectator
                        // players are left as they are.
                        if (p.getPlayer().getGameMode() == (GameMode.SURVIVAL) || p.getPlayer().getGameMode() == (GameMode.ADVENTURE)) {
                            p.setFlying(false);
                            p.setAllowFlight(false);
                        }
                        hashmaps.getWither().put(p.getUniqueId(), 0);
                        hashmaps.getFireRes().put(p.getUniqueId(), 0);
                        p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
                        hashmaps.getWarden().put(p.getUniqueId(), 0);
                        p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
                        hashmaps.getSilver().put(p.getUniqueId(), 0);
                        p.removePotionEffect(PotionEffectType.FAST_DIGGING);
                        hashmaps.getShulker().put(p.getUniqueId(), 0);
                        // LP is a boolean map, so it is reset to false rather than 0.
                        hashmaps.getLP().put(p.getUniqueId(), false);

                        sender.sendMessage(ChatColor.GOLD+"Your scores have been reset.");
                        return true;
                    // Any other single argument returns false, which makes the server show the
                    // usage text.
                    default:
                        return false;
                }
            }
            else return false;
        }
        else return false;
    }
}
