/*
 * Tracks per-player kill counts by mob type in the shared hashmaps object, and tells players when
 * a count reaches a power milestone. When a player kills a mob, its type picks one or more
 * counters to add to. Each counter is then read back, and a match with a fixed milestone sends a
 * gold chat line and a level-up sound. When a player dies and the death-reset flag is on, each of
 * that player's counters is recalculated and the potion effects tied to counters now at zero are
 * removed. Both handlers work only through the hashmaps instance given to the constructor, so they
 * share state with any other holder of it.
 */
package fendario.mobs;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds no state of its own beyond the shared store; every counter, flag and toggle map is read or
 * changed through it.
 */
public class edits implements Listener {

    /**
     * Shared store of kill counters and config flags; the same instance must be passed to other
     * code that grants or checks powers, or they will see different counts.
     */
    private hashmaps hashmaps;

    public edits(hashmaps hm){
        this.hashmaps = hm;
    }


    /**
     * Updates kill counters only for deaths with a player killer, after two config gates; the type
     * checks below are separate ifs, not else-if, so one death can feed more than one counter.
     */
    @EventHandler
    public void onEntityDeath(EntityDeathEvent e) {

        LivingEntity entity = e.getEntity();

        // Mobs carrying "Spawner" metadata are skipped unless the config allows counting them;
        // this comes first so such kills never touch a counter.
        if ((entity.hasMetadata("Spawner")) && (!hashmaps.getCountSpawnerMob())){
            return;
        }

        // With powers disabled no kill is counted at all, so enabling them later starts from
        // whatever counts were stored before.
        if ((hashmaps.getDisablePowers())){
            return;
        }

        // getKiller yields null for deaths not caused by a player, and instanceof is false for
        // null, so those deaths change nothing.
        if(e.getEntity().getKiller() instanceof Player){
            Player p = e.getEntity().getKiller();

            // Twelve types share the undead counter. WITHER is in this list and also has its own
            // block further down, so one Wither kill adds to both the undead and the wither
            // counters.
            if ((e.getEntityType() == EntityType.ZOMBIE) || (e.getEntityType() == EntityType.SKELETON) ||
                    (e.getEntityType() == EntityType.SKELETON_HORSE) || (e.getEntityType() == EntityType.HUSK) ||
                    (e.getEntityType() == EntityType.STRAY) || (e.getEntityType() == EntityType.DROWNED) ||
                    (e.getEntityType() == EntityType.ZOMBIE_VILLAGER) || (e.getEntityType() == EntityType.ZOMBIE_HORSE) ||
                    (e.getEntityType() == EntityType.ZOMBIFIED_PIGLIN) || (e.getEntityType() == EntityType.ZOGLIN) ||
                    (e.getEntityType() == EntityType.WITHER_SKELETON) || (e.getEntityType() == EntityType.WITHER)) {
                // The milestone checks read the count back after this add, so they test the value
                // that already includes this kill.
                hashmaps.addUndeadKill(p, 1);
                // Each check uses ==, so a message is sent only when the stored count equals that
                // exact value, not on later kills above it. If the count skipped past a threshold,
                // that message would never appear.
                if (hashmaps.getUndead().get(p.getUniqueId()) == 1) {
                    p.sendMessage(ChatColor.GOLD + "Regeneration after kill.");
                    // Volume 1 and pitch 2, the top of the game's pitch range; every milestone in
                    // both handlers reuses this sound.
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if (hashmaps.getUndead().get(p.getUniqueId()) == 15) {
                    p.sendMessage(ChatColor.GOLD + "Kill Regeneration Time+");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                // The third undead milestone sends two chat lines before the sound, unlike the
                // single line used elsewhere.
                if (hashmaps.getUndead().get(p.getUniqueId()) == 50) {
                    p.sendMessage(ChatColor.GOLD + "Kill Regeneration+");
                    p.sendMessage(ChatColor.GOLD + "Healing from poison & Instant DMG unlocked");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }

            // Creeper milestones sit at 1, 15 and 30, so three kills in total trigger messages.
            if (entity.getType() == EntityType.CREEPER) {
                hashmaps.addCreeperKill(p, 1);
                if(hashmaps.getCreeper().get(p.getUniqueId()) == 1){
                    p.sendMessage(ChatColor.GOLD + "Right click gunpowder to explode.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if(hashmaps.getCreeper().get(p.getUniqueId()) == 15){
                    p.sendMessage(ChatColor.GOLD + "Resistance III before explosion unlocked.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if(hashmaps.getCreeper().get(p.getUniqueId()) == 30){
                    p.sendMessage(ChatColor.GOLD + "Resistance before explosion+");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }

            // Spiders and cave spiders feed one shared counter, so either type counts toward the 1
            // and 20 milestones.
            if (entity.getType() == EntityType.SPIDER || entity.getType() == EntityType.CAVE_SPIDER) {
                hashmaps.addSpiderKill(p, 1);
                if (hashmaps.getSpider().get(p.getUniqueId()) == 1) {
                    p.sendMessage(ChatColor.GOLD + "Passive Speed unlocked.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if (hashmaps.getSpider().get(p.getUniqueId()) == 20) {
                    p.sendMessage(ChatColor.GOLD + "Speed+");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }


            // Enderman milestones are 1 and 10; the message text is sent exactly as written.
            if (entity.getType() == EntityType.ENDERMAN) {
                hashmaps.addEndermanKill(p, 1);

                if(hashmaps.getEnderman().get(p.getUniqueId())==1){
                    p.sendMessage(ChatColor.GOLD + "Passive Strenght unlocked.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if(hashmaps.getEnderman().get(p.getUniqueId())==10){
                    p.sendMessage(ChatColor.GOLD + "Strenght+");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }

            // Iron golem milestones are 1 and 4, the lowest second threshold among the two-step
            // counters here.
            if (entity.getType() == EntityType.IRON_GOLEM) {
                hashmaps.addIronGolemKill(p, 1);
                if (hashmaps.getIronGolem().get(p.getUniqueId()) == 1) {
                    p.sendMessage(ChatColor.GOLD + "Passive Resistance unlocked.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if (hashmaps.getIronGolem().get(p.getUniqueId()) == 4) {
                    p.sendMessage(ChatColor.GOLD + "Resistance+");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }

            // Unlike most counters, no message fires on the first axolotl kill; the first
            // milestone is at 5 and the second at 10.
            if (entity.getType() == EntityType.AXOLOTL) {
                hashmaps.addAxolotlKill(p, 1);
                if (hashmaps.getAxolotl().get(p.getUniqueId()) == 5) {
                    p.sendMessage(ChatColor.GOLD + "Passive Regeneration activation under 50% HP unlocked.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if (hashmaps.getAxolotl().get(p.getUniqueId()) == 10) {
                    p.sendMessage(ChatColor.GOLD + "Regeneration under 50% HP Time+");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }

            if(entity.getType() == EntityType.RABBIT) {
                hashmaps.addBunnyKill(p, 1);
                if (hashmaps.getBunny().get(p.getUniqueId()) == 1) {
                    p.sendMessage(ChatColor.GOLD + "Passive Jump Boost unlocked.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if (hashmaps.getBunny().get(p.getUniqueId()) == 15) {
                    p.sendMessage(ChatColor.GOLD + "Jump Boost+");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }

            // Dolphins have a single milestone at 3, so the first two kills are counted silently.
            if (entity.getType() == EntityType.DOLPHIN) {
                hashmaps.addDolphinKill(p, 1);
                if (hashmaps.getDolphin().get(p.getUniqueId()) == 3) {
                    p.sendMessage(ChatColor.GOLD + "Passive Dolphins Grace unlocked.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }

            // Guardian milestones are 1, 5 and 10. These counts are separate from the elder
            // guardian counter below.
            if (entity.getType() == EntityType.GUARDIAN) {
                hashmaps.addGuardianKill(p, 1);
                if (hashmaps.getGuardian().get(p.getUniqueId()) == 1) {
                    p.sendMessage(ChatColor.GOLD + "Conduit Power 2:00 after kill.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if (hashmaps.getGuardian().get(p.getUniqueId()) == 5) {
                    p.sendMessage(ChatColor.GOLD + "Conduit Power 5:00 after kill.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if (hashmaps.getGuardian().get(p.getUniqueId()) == 10) {
                    p.sendMessage(ChatColor.GOLD + "Passive Conduit Power unlocked.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }

            // Elder guardians have their own counter with milestones at 1 and 3.
            if (entity.getType() == EntityType.ELDER_GUARDIAN) {
                hashmaps.addElderGuardianKill(p, 1);
                if (hashmaps.getElderGuardian().get(p.getUniqueId()) == 1) {
                    p.sendMessage(ChatColor.GOLD + "Passive thorns unlocked.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if (hashmaps.getElderGuardian().get(p.getUniqueId()) == 3) {
                    p.sendMessage(ChatColor.GOLD + "Thorns DMG+");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }

            // Bat milestones are 1 and 5. The second message names the Fermented Spider Eye
            // toggle.
            if (entity.getType() == EntityType.BAT) {
                hashmaps.addBatKill(p, 1);

                if (hashmaps.getBat().get(p.getUniqueId()) == 1) {
                    p.sendMessage(ChatColor.GOLD + "Night Vision 5:00 after kill.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if (hashmaps.getBat().get(p.getUniqueId()) == 5) {
                    p.sendMessage(ChatColor.GOLD + "Right click Fermented Spider Eye to turn on/off Night Vision.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }

            // Chickens have only one milestone, at 10; kills 1 to 9 give no feedback.
            if (entity.getType() == EntityType.CHICKEN) {
                hashmaps.addChickenKill(p, 1);

                if (hashmaps.getChicken().get(p.getUniqueId()) == 10) {
                    p.sendMessage(ChatColor.GOLD + "Right click feather to turn on/off slow falling.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }

            // The dragon counter has one milestone, at 1. Here the sound plays before the message,
            // the reverse of the other blocks.
            if (entity.getType() == EntityType.ENDER_DRAGON) {
                hashmaps.addDragonKill(p, 1);

                if(hashmaps.getDragon().get(p.getUniqueId()) == 1){
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                    p.sendMessage(ChatColor.GOLD + "Free flying unlocked. (You need to have elytra equiped)");
                }
            }


            // A Wither kill has already added to the undead counter above. This block adds to its
            // separate wither counter, which has milestones at 1 and 2.
            if (entity.getType() == EntityType.WITHER) {
                hashmaps.addWitherKill(p, 1);

                if (hashmaps.getWither().get(p.getUniqueId()) == 1) {
                    p.sendMessage(ChatColor.GOLD + "Wither effect on-hits unlocked.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if (hashmaps.getWither().get(p.getUniqueId()) == 2) {
                    p.sendMessage(ChatColor.GOLD + "Wither Time+ & wither effect immunity unlocked.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }

            // Magma cubes, ghasts and blazes share one counter, so twenty kills in any mix, for
            // example 10 blazes and 10 ghasts, reach the single milestone.
            if (entity.getType() == EntityType.MAGMA_CUBE || entity.getType() == EntityType.GHAST || entity.getType() == EntityType.BLAZE) {
                hashmaps.addFireResKill(p, 1);

                if (hashmaps.getFireRes().get(p.getUniqueId()) == 20) {
                    p.sendMessage(ChatColor.GOLD + "Passive Fire Resistance unlocked.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }

            // Warden milestones are 1 and 2, so the second Warden kill already reaches the top
            // message.
            if (entity.getType() == EntityType.WARDEN) {
                hashmaps.addWardenKill(p, 1);

                if (hashmaps.getWarden().get(p.getUniqueId()) == 1) {
                    p.sendMessage(ChatColor.GOLD + "Health Boost unlocked.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if (hashmaps.getWarden().get(p.getUniqueId()) == 2) {
                    p.sendMessage(ChatColor.GOLD + "Health Boost+");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }

            // Silverfish and endermites share one counter with milestones at 1 and 10.
            if (entity.getType() == EntityType.SILVERFISH || entity.getType() == EntityType.ENDERMITE){
                hashmaps.addSilverKill(p, 1);

                if (hashmaps.getSilver().get(p.getUniqueId()) == 1) {
                    p.sendMessage(ChatColor.GOLD + "Haste 10:00 after kill.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if (hashmaps.getSilver().get(p.getUniqueId()) == 10) {
                    p.sendMessage(ChatColor.GOLD + "Passive Haste unlocked.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }

            // Shulker milestones are 1 and 10. The message names the Shulker Shell toggle that the
            // reset handler below turns off.
            if (entity.getType() == EntityType.SHULKER){
                hashmaps.addShulkerKill(p, 1);

                if (hashmaps.getShulker().get(p.getUniqueId()) == 1) {
                    p.sendMessage(ChatColor.GOLD + "Right click Shulker Shell to turn on/off levitation projectiles.");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
                if (hashmaps.getShulker().get(p.getUniqueId()) == 10) {
                    p.sendMessage(ChatColor.GOLD + "Levitation Time+");
                    p.playSound(p, Sound.ENTITY_PLAYER_LEVELUP, 1, 2);
                }
            }
        }
    }

    /**
     * Recalculates a dying player's counters only when death reset is enabled; with the flag off,
     * death leaves every counter and effect unchanged.
     */
    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e){
        Player p = e.getEntity();

        // All eighteen counters are recalculated first, and only then are they compared with zero,
        // so each zero check below reads the value after recalculation.
        if(hashmaps.getDeathReset()){
            hashmaps.calcNewScore(hashmaps.getUndead(), p);
            hashmaps.calcNewScore(hashmaps.getSpider(), p);
            hashmaps.calcNewScore(hashmaps.getCreeper(), p);
            hashmaps.calcNewScore(hashmaps.getEnderman(), p);
            hashmaps.calcNewScore(hashmaps.getIronGolem(), p);
            hashmaps.calcNewScore(hashmaps.getAxolotl(), p);
            hashmaps.calcNewScore(hashmaps.getBunny(), p);
            hashmaps.calcNewScore(hashmaps.getDolphin(), p);
            hashmaps.calcNewScore(hashmaps.getGuardian(), p);
            hashmaps.calcNewScore(hashmaps.getElderGuardian(), p);
            hashmaps.calcNewScore(hashmaps.getBat(), p);
            hashmaps.calcNewScore(hashmaps.getChicken(), p);
            hashmaps.calcNewScore(hashmaps.getDragon(), p);
            hashmaps.calcNewScore(hashmaps.getWither(), p);
            hashmaps.calcNewScore(hashmaps.getFireRes(), p);
            hashmaps.calcNewScore(hashmaps.getWarden(), p);
            hashmaps.calcNewScore(hashmaps.getSilver(), p);
            hashmaps.calcNewScore(hashmaps.getShulker(), p);

            // Only counters tied to a potion effect are checked. Undead, creeper, axolotl, elder
            // guardian, dragon and wither have no removal here even when they reach zero.
            if(hashmaps.getSpider().get(p.getUniqueId()) == 0){
                p.removePotionEffect(PotionEffectType.SPEED);
            }
            if(hashmaps.getEnderman().get(p.getUniqueId()) == 0){
                p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
            }
            if(hashmaps.getIronGolem().get(p.getUniqueId()) == 0){
                p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
            }
            if(hashmaps.getBunny().get(p.getUniqueId()) == 0){
                p.removePotionEffect(PotionEffectType.JUMP);
            }
            if(hashmaps.getDolphin().get(p.getUniqueId()) == 0){
                p.removePotionEffect(PotionEffectType.DOLPHINS_GRACE);
            }
            if(hashmaps.getGuardian().get(p.getUniqueId()) == 0){
                p.removePotionEffect(PotionEffectType.CONDUIT_POWER);
            }
            if(hashmaps.getBat().get(p.getUniqueId()) == 0){
                p.removePotionEffect(PotionEffectType.NIGHT_VISION);
            }
            if(hashmaps.getChicken().get(p.getUniqueId()) == 0){
                p.removePotionEffect(PotionEffectType.SLOW_FALLING);
            }
            if(hashmaps.getFireRes().get(p.getUniqueId()) == 0){
                p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
            }
            if(hashmaps.getWarden().get(p.getUniqueId()) == 0){
                p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
            }
            if(hashmaps.getSilver().get(p.getUniqueId()) == 0){
                p.removePotionEffect(PotionEffectType.FAST_DIGGING);
            }
            // The shulker counter grants no potion effect, so reaching zero instead stores false
            // for this player in the map returned by getLP, turning that toggle off.
            if(hashmaps.getShulker().get(p.getUniqueId()) == 0){
                hashmaps.getLP().put(p.getUniqueId(), false);
            }
        }
    }
}
