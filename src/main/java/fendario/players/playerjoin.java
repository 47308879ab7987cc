/*
 * Handles a player joining the server. A first-time joiner gets a welcome text in chat and a
 * written guide book, and every joiner gets entries in the static kill-counter maps of hashmaps,
 * starting at 0, for any counter they lack. One second later a scheduled task matches the player's
 * long-lasting potion effects to those counters. It strips effects of 24000 ticks or more where
 * the matching counter is 0, or strips all of them when hashmaps.disablePowers is set, and
 * otherwise grants each effect at the tier its counter reaches. The counters are seeded in the
 * handler itself, before the task runs, because the task reads them.
 */
package fendario.players;

import fendario.Main;
import fendario.mobs.hashmaps;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class playerjoin implements Listener {

    /**
     * Called once for each PlayerJoinEvent, on every join, whether it is the player's first or
     * not.
     */
    @EventHandler
    public void onJoin(PlayerJoinEvent e){

        //giving book to new players (not when just rejoining)
        Player p = e.getPlayer();

        // hasPlayedBefore is false only on the player's first join to this server, so the messages
        // and the book are given once; a rejoining player goes straight to the counter setup
        // below.
        if (!p.hasPlayedBefore()){

            // These lines go only to the joining player, in this order; each ChatColor switches
            // the colour of the text that follows it, so the plugin name shows green between
            // yellow text.
            p.sendMessage(ChatColor.YELLOW + "Welcome to " + ChatColor.GREEN + "Mob's Powers " + ChatColor.YELLOW + "plugin.");
            p.sendMessage(ChatColor.YELLOW + "Here, you get specific abilities for killing certain mobs. Some abilities can be further improved by killing more mobs of specific kind. Be careful, mobs are also empowered.");
            p.sendMessage(ChatColor.YELLOW + "Use command " + ChatColor.WHITE + "/show " + ChatColor.YELLOW + "to track your progress.");
            p.sendMessage(ChatColor.YELLOW + "(Plugin was designed to play on Normal difficulity, but should also work on other difficulities.)");
            // The three commands are only listed as text here; this handler does not run them.
            p.sendMessage(ChatColor.GRAY + "Additional commands:");
            p.sendMessage(ChatColor.WHITE + "/infoBook");
            p.sendMessage(ChatColor.WHITE + "/deathReset");
            p.sendMessage(ChatColor.WHITE + "/resetScores");


            ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
            // The cast to BookMeta holds because the item was created as Material.WRITTEN_BOOK,
            // whose item meta is book meta.
            BookMeta bm = (BookMeta) book.getItemMeta();
            bm.setTitle("[INFOBOOK] Mobs & Powers");
            bm.setAuthor("FendaRio");
            // Pages are numbered by the order of the addPage calls, starting at 1. These two index
            // pages promise Undead on page 3 through Drop on pages 23 and 24, which stays true
            // only while the calls below keep this exact order. The empty string between the two
            // ChatColor values makes the expression a String concatenation, since two enum
            // constants cannot be added with +.
            bm.addPage(ChatColor.BLACK + "" + ChatColor.ITALIC + "Mobs & Powers\n" + ChatColor.GRAY + "Page:\n" +
                    "3 - Undead\n" +
                    "4 - Spider\n" +
                    "5 - Creeper\n" +
                    "6 - Enderman\n" +
                    "7 - Iron Golem\n" +
                    "8 - Axolotl\n" +
                    "9 - Rabbit\n" +
                    "10 - Dolphin\n" +
                    "11 - Guardian\n" +
                    "12 - Elder Guardian\n" +
                    "13 - Bat");
            // The second index page uses a blank line where the first page has "Page:", so both
            // lists start at the same height.
            bm.addPage(ChatColor.BLACK + "" + ChatColor.ITALIC + "Mobs & Powers\n\n" + ChatColor.GRAY +
                    "14 - Chicken\n" +
                    "15 - Dragon\n" +
                    "16 - Wither\n" +
                    "17 - Fire res\n" +
                    "18 - Warden\n" +
                    "19 - Silverfish\n" +
                    "20 - Shulker\n" +
                    "21 - Normal\n" +
                    "22 - Piggy\n" +
                    "23,24 - Drop");
            // Page 3. Each mob page that follows has the same layout: a coloured bold heading,
            // then grey kill thresholds with their effects, then the mob types that count, in dark
            // grey after a blank line.
            bm.addPage(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Undead:\n" + ChatColor.GRAY + "Kills:  " + "Effects:\n" +
                    "1+ - Regeneration II 0:02 after undead kill\n" +
                    "15+ - Regeneration II 0:04\n" +
                    "50+ - Poison & Instant DMG heal you instead,\n" +
                    "Regeneration III 0:04" +
                    "\n\n" + ChatColor.DARK_GRAY + "[Zombie, Skeleton, Zombified Piglin, Zoglin, Wither, Wither Skeleton]");
            bm.addPage(ChatColor.BLACK + "" + ChatColor.BOLD + "Spider:\n" + ChatColor.GRAY + "1+ - Speed I.\n" +
                    "20+ - Speed II." + "\n\n" + ChatColor.DARK_GRAY + "[Spider, Cave Spider]");
            bm.addPage(ChatColor.GREEN + "" + ChatColor.BOLD + "Creeper:\n" + ChatColor.GRAY + "1+ - Right click Gunpowder to make an explosion at your location.\n" +
                    "15+ - Resistance III for a moment before explosion.\n" +
                    "30+ - Resistance IV for a moment before explosion." +
                    "\n\n" + ChatColor.DARK_GRAY + "[Creeper]");
            // Page 6. The 1 and 10 kill thresholds match the Strength tiers granted below from
            // endermanKills.
            bm.addPage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "Enderman:\n" + ChatColor.GRAY + "1+ - Strength I.\n" +
                    "10+ - Strength II." + "\n\n" + ChatColor.DARK_GRAY + "[Enderman]");
            // Page 7. The 1 and 4 kill thresholds match the Resistance tiers granted below from
            // ironGolemKills.
            bm.addPage(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Iron Golem:\n" + ChatColor.GRAY + "1+ - Resistance I.\n" +
                    "4+ - Resistance II." + "\n\n" + ChatColor.DARK_GRAY + "[Iron Golem]");
            bm.addPage(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Axolotl:\n" + ChatColor.GRAY + "5+ - Regeneration I 0:15 when taking DMG under 50% HP.\n" +
                    "10+ - Regeneration I 0:25 under 50% HP" + "\n\n" + ChatColor.DARK_GRAY + "[Axolotl]");
            // Page 9. The 1 and 15 kill thresholds match the Jump Boost tiers granted below from
            // bunnyKills.
            bm.addPage(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Rabbit:\n" + ChatColor.GRAY + "1+ - Jump Boost I.\n" +
                    "15+ - Jump Boost II." + "\n\n" + ChatColor.DARK_GRAY + "[Rabbit]");
            // Page 10. The 3-kill threshold matches the Dolphin's Grace check below.
            bm.addPage(ChatColor.AQUA + "" + ChatColor.BOLD + "Dolphin:\n" + ChatColor.GRAY + "3+ - Dolphins Grace I.\n" +
                    "\n\n" + ChatColor.DARK_GRAY + "[Dolphin]");
            // Page 11. Of these tiers, only the 10+ permanent Conduit Power is granted by the
            // delayed task in this handler.
            bm.addPage(ChatColor.BLUE + "" + ChatColor.BOLD + "Guardian:\n" + ChatColor.GRAY + "1+ - Conduit Power I 2:00.\n" +
                    "5+ - Conduit Power I 5:00.\n" +
                    "10+ - Conduit Power I." +
                    "\n\n" + ChatColor.DARK_GRAY + "[Guardian]");
            bm.addPage(ChatColor.DARK_BLUE + "" + ChatColor.BOLD + "Elder Guardian:\n" + ChatColor.GRAY + "1+ - Passive Thorns, which deal 2 dmg to whatever attacked you.\n" +
                    "3+ - Thorns now deal 3 dmg." +
                    "\n\n" + ChatColor.DARK_GRAY + "[Elder Guardian]");
            // Page 13. Its pointer to page 24 refers to the last addPage call, the "Drop 2" page
            // listing the bat drop, so adding or removing a page before it breaks the pointer.
            bm.addPage(ChatColor.BLACK + "" + ChatColor.BOLD + "Bat:\n" + ChatColor.GRAY + "1+ - Night Vision I 5:00.\n" +
                    "5+ - You can right click Fermented Spider Eye to turn on/off night vision.\n(Check Page 24)" +
                    "\n\n" + ChatColor.DARK_GRAY + "[Bat]");
            bm.addPage(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Chicken:\n" + ChatColor.GRAY + "10+ - Right click feather to turn on/off slow falling.\n" +
                     "\n\n" + ChatColor.DARK_GRAY + "[Chicken]");
            bm.addPage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "Dragon:\n" + ChatColor.GRAY + "1+ - You can fly freely (like in creative),\n" +
                    "you don't take fall damage.\n(You have to have elytra equipped for both of these to work\nand flying will decrease elytra's durability.)" +
                    "\n\n" + ChatColor.DARK_GRAY + "[Ender Dragon]");
            bm.addPage(ChatColor.BLACK + "" + ChatColor.BOLD + "Wither:\n" + ChatColor.GRAY + "1+ - Your attacks apply wither effect on targets.\nWither II 0:05.\n" +
                    "2+ - Wither II 0:08 + Wither effect immunity" +
                    "\n\n" + ChatColor.DARK_GRAY + "[Wither]");
            bm.addPage(ChatColor.GOLD + "" + ChatColor.BOLD + "Fire Res:\n" + ChatColor.GRAY + "20+ - Fire Resistance I." +
                    "\n\n" + ChatColor.DARK_GRAY + "[Ghast, Blaze, Magma Cube]");
            // Page 18. Health Boost III and V correspond to the amplifiers 2 and 4 that the
            // delayed task below uses.
            bm.addPage(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Warden:\n" + ChatColor.GRAY + "1+ - Health Boost III.\n" +
                    "2+ - Health Boost V." +
                    "\n\n" + ChatColor.DARK_GRAY + "[Warden]");
            // Page 19. The 10+ permanent Haste matches the FAST_DIGGING grant below, which is
            // Bukkit's name for Haste.
            bm.addPage(ChatColor.GRAY + "" + ChatColor.BOLD + "Silverfish:\n" + ChatColor.GRAY + "1+ - Haste I 10:00.\n" +
                    "10+ - Haste I." +
                    "\n\n" + ChatColor.DARK_GRAY + "[Silverfish, Endermite]");
            bm.addPage(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Shulker:\n" + ChatColor.GRAY + "1+ - Projectiles you shoot give levitation effect to your targets.\nYou can turn it on/off using Shulker Shell.\nLevitation I 0:01.\n" +
                    "10+ - Levitation I 0:015." +
                    "\n\n" + ChatColor.DARK_GRAY + "[Shulker]");
            bm.addPage(ChatColor.GOLD + "" + ChatColor.BOLD + "Normal:\n" + ChatColor.GRAY + "Killing gives additional absorbtion hearts.\n" +
                    "Pillager,Piglin - 2 hearts\n" +
                    "Vindicator - 4 hearts\n" +
                    "Brute, Evoker - 6 hearts\n" +
                    "Slime - 2/3/4 hearts (mixed by slime's size)\n" +
                    "\n" + ChatColor.DARK_GRAY + "[Pillager, Piglin, Vindicator, Brute, Evoker, Slime]");
            bm.addPage(ChatColor.RED + "" + ChatColor.BOLD + "Piggy:\n" + ChatColor.GRAY + "Killing these Mobs gives you saturation.\n" +
                    "- Saturation I 0:004" +
                    "\n\n" + ChatColor.DARK_GRAY + "[Hoglin, Ravager]");
            // Page 23. The arrow at the end points the reader on to page 24, which carries the
            // rest of the drop list.
            bm.addPage(ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "Drop:\n" + ChatColor.GRAY + "These Mobs drop additional items.\n\n" +
                    "Mob DropRate(base is 100%) - Item\n\n" +
                    "Witch - Lingering Instant DMG potion III.\n" +
                    "Vex 80%, Phantom 40% - Damaged Elytra (32/432)." + "\n         -->");
            // Page 24, the last page. Its dark-grey mob list covers the drops on both this page
            // and the previous one.
            bm.addPage(ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "Drop 2:\n" + ChatColor.GRAY + "Bat - Fermented Spider Eye.\n" +
                    "Warden - Netherite Scrap" +
                    "\n\n" + ChatColor.DARK_GRAY + "[Witch, Vex, Phantom, Bat, Warden]");

            // Writes the finished title, author and pages onto the book item before it is handed
            // out.
            book.setItemMeta(bm);
            // The book goes into the first free inventory space the server picks, not into a fixed
            // slot.
            p.getInventory().addItem(book);
        }

        //creating maps
        if (!hashmaps.undeadKills.containsKey(p.getUniqueId())) {
            // Each counter is seeded with 0 only when the player's UUID is absent, so a rejoining
            // player keeps the counts already stored in the maps. This seeding must run before the
            // delayed task: that task unboxes get(...) results, and a missing key would come back
            // as null and throw.
            hashmaps.undeadKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.spiderKills.containsKey(p.getUniqueId())) {
            hashmaps.spiderKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.creeperKills.containsKey(p.getUniqueId())) {
            hashmaps.creeperKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.endermanKills.containsKey(p.getUniqueId())) {
            hashmaps.endermanKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.ironGolemKills.containsKey(p.getUniqueId())) {
            hashmaps.ironGolemKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.axolotlKills.containsKey(p.getUniqueId())) {
            hashmaps.axolotlKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.bunnyKills.containsKey(p.getUniqueId())) {
            hashmaps.bunnyKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.dolphinKills.containsKey(p.getUniqueId())) {
            hashmaps.dolphinKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.guardianKills.containsKey(p.getUniqueId())) {
            hashmaps.guardianKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.elderGuardianKills.containsKey(p.getUniqueId())) {
            hashmaps.elderGuardianKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.batKills.containsKey(p.getUniqueId())) {
            hashmaps.batKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.chickenKills.containsKey(p.getUniqueId())) {
            hashmaps.chickenKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.dragonKills.containsKey(p.getUniqueId())) {
            hashmaps.dragonKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.witherKills.containsKey(p.getUniqueId())) {
            hashmaps.witherKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.fireResKills.containsKey(p.getUniqueId())) {
            hashmaps.fireResKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.wardenKills.containsKey(p.getUniqueId())) {
            hashmaps.wardenKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.silverKills.containsKey(p.getUniqueId())) {
            hashmaps.silverKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.shulkerKills.containsKey(p.getUniqueId())) {
            hashmaps.shulkerKills.put(p.getUniqueId(), 0);}
        if (!hashmaps.levitationProjectile.containsKey(p.getUniqueId())) {
            // levitationProjectile holds a Boolean toggle rather than a count, so it starts at
            // false instead of 0.
            hashmaps.levitationProjectile.put(p.getUniqueId(), false);}


        //when joining, remove long-lasting effects the player has no kills for
        Bukkit.getScheduler().runTaskLater(Main.getInstance(), task -> {

            // Everything from here runs in the task scheduled with a 20-tick delay, one second at
            // the normal 20 ticks per second, on the server thread through the Bukkit scheduler.
            // This first pass removes an effect only when both conditions hold: the matching
            // counter is 0 and at least 24000 ticks (20 minutes) remain. A shorter effect, such as
            // one from a drunk potion, therefore survives. For example, Speed with 999999 ticks
            // left and spiderKills at 0 is removed, while the same Speed with spiderKills at 3 is
            // kept. hasPotionEffect is checked first because Bukkit's getPotionEffect returns null
            // when the effect is absent.
            if (p.hasPotionEffect(PotionEffectType.SPEED)){
                if (hashmaps.spiderKills.get(p.getUniqueId()) == 0 && p.getPotionEffect(PotionEffectType.SPEED).getDuration() >= 24000){
                    p.removePotionEffect(PotionEffectType.SPEED);
                }
            }
            if (p.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE)){
                if (hashmaps.endermanKills.get(p.getUniqueId()) == 0 && p.getPotionEffect(PotionEffectType.INCREASE_DAMAGE).getDuration() >= 24000){
                    p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
                }
            }
            if (p.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE)){
                if (hashmaps.ironGolemKills.get(p.getUniqueId()) == 0 && p.getPotionEffect(PotionEffectType.DAMAGE_RESISTANCE).getDuration() >= 24000){
                    p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
                }
            }
            if (p.hasPotionEffect(PotionEffectType.JUMP)){
                if (hashmaps.bunnyKills.get(p.getUniqueId()) == 0 && p.getPotionEffect(PotionEffectType.JUMP).getDuration() >= 24000){
                    p.removePotionEffect(PotionEffectType.JUMP);
                }
            }
            if (p.hasPotionEffect(PotionEffectType.DOLPHINS_GRACE)){
                if (hashmaps.dolphinKills.get(p.getUniqueId()) == 0 && p.getPotionEffect(PotionEffectType.DOLPHINS_GRACE).getDuration() >= 24000){
                    p.removePotionEffect(PotionEffectType.DOLPHINS_GRACE);
                }
            }
            if (p.hasPotionEffect(PotionEffectType.CONDUIT_POWER)){
                if (hashmaps.guardianKills.get(p.getUniqueId()) == 0 && p.getPotionEffect(PotionEffectType.CONDUIT_POWER).getDuration() >= 24000){
                    p.removePotionEffect(PotionEffectType.CONDUIT_POWER);
                }
            }
            if (p.hasPotionEffect(PotionEffectType.NIGHT_VISION)){
                // Night vision and slow falling are only ever removed in this task; the granting
                // pass below adds neither of them.
                if (hashmaps.batKills.get(p.getUniqueId()) == 0 && p.getPotionEffect(PotionEffectType.NIGHT_VISION).getDuration() >= 24000){
                    p.removePotionEffect(PotionEffectType.NIGHT_VISION);
                }
            }
            if (p.hasPotionEffect(PotionEffectType.SLOW_FALLING)){
                if (hashmaps.chickenKills.get(p.getUniqueId()) == 0 && p.getPotionEffect(PotionEffectType.SLOW_FALLING).getDuration() >= 24000){
                    p.removePotionEffect(PotionEffectType.SLOW_FALLING);
                }
            }
            if (p.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE)){
                if (hashmaps.fireResKills.get(p.getUniqueId()) == 0 && p.getPotionEffect(PotionEffectType.FIRE_RESISTANCE).getDuration() >= 24000){
                    p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
                }
            }
            if (p.hasPotionEffect(PotionEffectType.HEALTH_BOOST)){
                if (hashmaps.wardenKills.get(p.getUniqueId()) == 0 && p.getPotionEffect(PotionEffectType.HEALTH_BOOST).getDuration() >= 24000){
                    p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
                }
            }
            if (p.hasPotionEffect(PotionEffectType.FAST_DIGGING)){
                if (hashmaps.silverKills.get(p.getUniqueId()) == 0 && p.getPotionEffect(PotionEffectType.FAST_DIGGING).getDuration() >= 24000){
                    p.removePotionEffect(PotionEffectType.FAST_DIGGING);
                }
            }
            // Shulker kills have no effect to strip, so the only action is to force the levitation
            // toggle off. A player with 0 shulker kills always leaves the join with it off.
            if (hashmaps.shulkerKills.get(p.getUniqueId()) == 0){
                hashmaps.levitationProjectile.put(p.getUniqueId(), false);
            }


            //when powers are disabled - all long-lasting mob's effects dissapear
            if (hashmaps.disablePowers){
                // With powers disabled, this pass removes every effect of 24000 ticks or more
                // whatever the counters say. Because it runs after the per-counter pass, it also
                // catches effects that pass kept for players with kills, while shorter effects
                // still survive.
                if (p.hasPotionEffect(PotionEffectType.SPEED)){
                    if (p.getPotionEffect(PotionEffectType.SPEED).getDuration() >= 24000){
                        p.removePotionEffect(PotionEffectType.SPEED);
                    }
                }
                if (p.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE)){
                    if (p.getPotionEffect(PotionEffectType.INCREASE_DAMAGE).getDuration() >= 24000){
                        p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
                    }
                }
                if (p.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE)){
                    if (p.getPotionEffect(PotionEffectType.DAMAGE_RESISTANCE).getDuration() >= 24000){
                        p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
                    }
                }
                if (p.hasPotionEffect(PotionEffectType.JUMP)){
                    if (p.getPotionEffect(PotionEffectType.JUMP).getDuration() >= 24000){
                        p.removePotionEffect(PotionEffectType.JUMP);
                    }
                }
                if (p.hasPotionEffect(PotionEffectType.DOLPHINS_GRACE)){
                    if (p.getPotionEffect(PotionEffectType.DOLPHINS_GRACE).getDuration() >= 24000){
                        p.removePotionEffect(PotionEffectType.DOLPHINS_GRACE);
                    }
                }
                if (p.hasPotionEffect(PotionEffectType.CONDUIT_POWER)){
                    if (p.getPotionEffect(PotionEffectType.CONDUIT_POWER).getDuration() >= 24000){
                        p.removePotionEffect(PotionEffectType.CONDUIT_POWER);
                    }
                }
                if (p.hasPotionEffect(PotionEffectType.NIGHT_VISION)){
                    if (p.getPotionEffect(PotionEffectType.NIGHT_VISION).getDuration() >= 24000){
                        p.removePotionEffect(PotionEffectType.NIGHT_VISION);
                    }
                }
                if (p.hasPotionEffect(PotionEffectType.SLOW_FALLING)){
                    if (p.getPotionEffect(PotionEffectType.SLOW_FALLING).getDuration() >= 24000){
                        p.removePotionEffect(PotionEffectType.SLOW_FALLING);
                    }
                }
                if (p.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE)){
                    if (p.getPotionEffect(PotionEffectType.FIRE_RESISTANCE).getDuration() >= 24000){
                        p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
                    }
                }
                if (p.hasPotionEffect(PotionEffectType.HEALTH_BOOST)){
                    if (p.getPotionEffect(PotionEffectType.HEALTH_BOOST).getDuration() >= 24000){
                        p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
                    }
                }
                if (p.hasPotionEffect(PotionEffectType.FAST_DIGGING)){
                    if (p.getPotionEffect(PotionEffectType.FAST_DIGGING).getDuration() >= 24000){
                        p.removePotionEffect(PotionEffectType.FAST_DIGGING);
                    }
                }
                // With powers disabled, the levitation toggle is forced off even for players who
                // have shulker kills.
                hashmaps.levitationProjectile.put(p.getUniqueId(), false);
            }


            //when joining check if players stats are high enough to benefit from effects, if so, then give them.
            if (!hashmaps.disablePowers) {
                int Spideramount;
                Spideramount = hashmaps.spiderKills.get(p.getUniqueId());

                if (Spideramount < 20 && Spideramount >= 1) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 0, false, false));

                } else if (Spideramount >= 20) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 1, false, false));
                }

                // With endermanKills from 1 to 9 the player gets Strength I; with 10 or more,
                // Strength II.
                int EndermanAmount = hashmaps.endermanKills.get(p.getUniqueId());
                if (EndermanAmount < 10 && EndermanAmount >= 1) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999, 0, false, false));

                } else if (EndermanAmount >= 10) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999, 1, false, false));
                }


                // With ironGolemKills from 1 to 3 the player gets Resistance I; with 4 or more,
                // Resistance II.
                int IronGolemAmount = hashmaps.ironGolemKills.get(p.getUniqueId());

                if (IronGolemAmount < 4 && IronGolemAmount >= 1) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 0, false, false));

                } else if (IronGolemAmount >= 4) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 1, false, false));
                }

                // The conditions are written in the reverse order to the others, but the tiers
                // work the same way: from 1 to 14 kills gives Jump Boost I, and 15 or more gives
                // Jump Boost II.
                int BunnyAmount = hashmaps.bunnyKills.get(p.getUniqueId());

                if (BunnyAmount >= 1 && BunnyAmount < 15) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 999999, 0, false, false));

                } else if (BunnyAmount >= 15) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 999999, 1, false, false));
                }

                // A single tier: 3 or more dolphin kills gives Dolphin's Grace, and 1 or 2 kills
                // give nothing here.
                int DolphinAmount = hashmaps.dolphinKills.get(p.getUniqueId());
                if (DolphinAmount >= 3) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 999999, 0, false, false));
                }

                // Conduit Power is granted here only at 10 or more guardian kills; counts from 1
                // to 9 get nothing from this task.
                int GuardianAmount = hashmaps.guardianKills.get(p.getUniqueId());
                if (GuardianAmount >= 10) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.CONDUIT_POWER, 999999, 0, false, false));
                }

                // Exactly 1 warden kill gives amplifier 2, which is Health Boost III; 2 or more
                // kills give amplifier 4, which is Health Boost V. A count of 0 falls through both
                // branches.
                int WardenAmount = hashmaps.wardenKills.get(p.getUniqueId());

                if (WardenAmount == 1) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 999999, 2, false, false));

                } else if (WardenAmount >= 2) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 999999, 4, false, false));

                }

                int FireAmount = hashmaps.fireResKills.get(p.getUniqueId());

                // Fire resistance is granted from 20 kills, and below that count nothing is
                // granted.
                if (FireAmount >= 20) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 999999, 0, false, false));

                }

                int SilverAmount = hashmaps.silverKills.get(p.getUniqueId());

                if (SilverAmount >= 10) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 999999, 0, false, false));

                }
            }
        }, 20L);
    }
}
