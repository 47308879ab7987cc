/*
 * Gives a player a written guide book listing which mob kills grant which powers and at what kill
 * counts. onCommand builds one WRITTEN_BOOK item and fills its BookMeta with two index pages, then
 * one page per mob group. It then writes the meta back onto the item and adds the book to the
 * player's inventory. Any other sender, such as the console, only gets a text reply. The page text
 * is fixed, and nothing here reads kill counts or any other state.
 */
package fendario.players;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class bookCommand implements CommandExecutor {


    /**
     * Always returns true, so the server never answers with the command's usage text, even for a
     * console sender or extra arguments; args is never read.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Only a Player has an inventory to receive the book, so the console and command blocks
        // fall through to the message in the else branch.
        if (sender instanceof Player) {
            Player player = (Player) sender;
            // A WRITTEN_BOOK is used so the player gets a finished, read-only book, and the title
            // and author set below show on it.
            ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
            BookMeta bm = (BookMeta) book.getItemMeta();
            bm.setTitle("[INFOBOOK] Mobs & Powers");
            bm.setAuthor("FendaRio");
            // The index numbers are positions in the order of the addPage calls: this call makes
            // page 1 and the next makes page 2, so the Undead page is third, hence '3 - Undead'.
            // Inserting, removing or reordering any addPage call shifts every later page, and then
            // the index entries and the 'Check Page 24' note on the Bat page must be renumbered.
            // The leading empty string makes the first + a String concatenation, since two
            // ChatColor constants cannot be added on their own.
            bm.addPage(ChatColor.BLACK+""+ChatColor.ITALIC+"Mobs & Powers" + "\n" +ChatColor.GRAY+"Page:"+"\n"
                    +"3 - Undead"+"\n"
                    +"4 - Spider"+"\n"
                    +"5 - Creeper"+"\n"
                    +"6 - Enderman"+"\n"
                    +"7 - Iron Golem"+"\n"
                    +"8 - Axolotl"+"\n"
                    +"9 - Rabbit"+"\n"
                    +"10 - Dolphin"+"\n"
                    +"11 - Guardian"+"\n"
                    +"12 - Elder Guardian"+"\n"
                    +"13 - Bat");

            // The second index page puts a blank line where page 1 has its 'Page:' heading, so its
            // entries start at the same height; it continues at 14, right after page 1's last
            // entry.
            bm.addPage(ChatColor.BLACK+""+ChatColor.ITALIC+"Mobs & Powers"+"\n"+"\n"+ChatColor.GRAY
                    +"14 - Chicken"+"\n"
                    +"15 - Dragon"+"\n"
                    +"16 - Wither"+"\n"
                    +"17 - Fire res"+"\n"
                    +"18 - Warden"+"\n"
                    +"19 - Silverfish"+"\n"
                    +"20 - Shulker"+"\n"
                    +"21 - Normal"+"\n"
                    +"22 - Piggy"+"\n"
                    +"23,24 - Drop");

            // From here each page covers one group: a colored bold heading, gray lines pairing
            // kill thresholds with effects, and a dark gray bracketed list of the mob types
            // counted for that group.
            bm.addPage(ChatColor.DARK_GREEN+""+ChatColor.BOLD+"Undead:"+"\n"+ ChatColor.GRAY+"Kills:  Effects:"+"\n"+
                    "1+ - Regeneration II 0:02 after undead kill"+"\n"+"15+ - Regeneration II 0:04"+"\n"+"50+ - Poison & Instant DMG heal you instead,"+
                    "\n"+"Regeneration III 0:04"+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Zombie, Skeleton, Zombified Piglin, Zoglin, Wither, Wither Skeleton]");

            bm.addPage(ChatColor.BLACK+""+ChatColor.BOLD+"Spider:"+"\n"+ ChatColor.GRAY+"1+ - Speed I."+"\n"+"20+ - Speed II."+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Spider, Cave Spider]");
            bm.addPage(ChatColor.GREEN+""+ChatColor.BOLD+"Creeper:"+"\n"+ ChatColor.GRAY+"1+ - Right click Gunpowder to make an explosion at your location."+"\n"+
                    "15+ - Resistance III for a moment before explosion."+"\n"+"30+ - Resistance IV for a moment before explosion."+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Creeper]");
            bm.addPage(ChatColor.DARK_PURPLE+""+ChatColor.BOLD+"Enderman:"+"\n"+ ChatColor.GRAY+"1+ - Strength I."+"\n"+"10+ - Strength II."+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Enderman]");
            bm.addPage(ChatColor.DARK_GRAY+""+ChatColor.BOLD+"Iron Golem:"+"\n"+ ChatColor.GRAY+"1+ - Resistance I."+"\n"+"4+ - Resistance II."+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Iron Golem]");
            bm.addPage(ChatColor.LIGHT_PURPLE+""+ChatColor.BOLD+"Axolotl:"+"\n"+ ChatColor.GRAY+"5+ - Regeneration I 0:15 when taking DMG under 50% HP."+"\n"+
                    "10+ - Regeneration I 0:25 under 50% HP"+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Axolotl]");
            bm.addPage(ChatColor.DARK_GRAY+""+ChatColor.BOLD+"Rabbit:"+"\n"+ ChatColor.GRAY+"1+ - Jump Boost I."+"\n"+"15+ - Jump Boost II."+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Rabbit]");
            bm.addPage(ChatColor.AQUA+""+ChatColor.BOLD+"Dolphin:"+"\n"+ ChatColor.GRAY+"3+ - Dolphins Grace I."+"\n"+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Dolphin]");
            bm.addPage(ChatColor.BLUE+""+ChatColor.BOLD+"Guardian:"+"\n"+ ChatColor.GRAY+"1+ - Conduit Power I 2:00."+"\n"+"5+ - Conduit Power I 5:00."+"\n"+
                    "10+ - Conduit Power I."+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Guardian]");
            bm.addPage(ChatColor.DARK_BLUE+""+ChatColor.BOLD+"Elder Guardian:"+"\n"+ ChatColor.GRAY+"1+ - Passive Thorns, which deal 2 dmg to whatever attacked you."+"\n"+
                    "3+ - Thorns now deal 3 dmg."+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Elder Guardian]");
            // Page 24 is the 'Drop 2' page below, where Bats are listed as dropping the Fermented
            // Spider Eye this toggle uses.
            bm.addPage(ChatColor.BLACK+""+ChatColor.BOLD+"Bat:"+"\n"+ ChatColor.GRAY+"1+ - Night Vision I 5:00."+"\n"+"5+ - You can right click Fermented Spider Eye to turn on/off night vision."+"\n"
                    +"(Check Page 24)"+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Bat]");
            bm.addPage(ChatColor.DARK_GRAY+""+ChatColor.BOLD+"Chicken:"+"\n"+ ChatColor.GRAY+"10+ - Right click feather to turn on/off slow falling."+"\n"+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Chicken]");
            bm.addPage(ChatColor.DARK_PURPLE+""+ChatColor.BOLD+"Dragon:"+"\n"+ ChatColor.GRAY+"1+ - You can fly freely (like in creative),"+"\n"+
                    "you don't take fall damage."+"\n"+"(You have to have elytra equipped for both of these to work"+"\n"+
                    "and flying will decrease elytra's durability.)"+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Ender Dragon]");
            bm.addPage(ChatColor.BLACK+""+ChatColor.BOLD+"Wither:"+"\n"+ ChatColor.GRAY+"1+ - Your attacks apply wither effect on targets."+"\n"+
                    "Wither II 0:05."+"\n"+"2+ - Wither II 0:08 + Wither effect immunity"+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Wither]");
            bm.addPage(ChatColor.GOLD+""+ChatColor.BOLD+"Fire Res:"+"\n"+ ChatColor.GRAY+"20+ - Fire Resistance I."+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Ghast, Blaze, Magma Cube]");
            bm.addPage(ChatColor.DARK_GRAY+""+ChatColor.BOLD+"Warden:"+"\n"+ ChatColor.GRAY+"1+ - Health Boost III."+"\n"+"2+ - Health Boost V."+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Warden]");
            bm.addPage(ChatColor.GRAY+""+ChatColor.BOLD+"Silverfish:"+"\n"+ ChatColor.GRAY+"1+ - Haste I 10:00."+"\n"+"10+ - Haste I."+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Silverfish, Endermite]");
            bm.addPage(ChatColor.LIGHT_PURPLE+""+ChatColor.BOLD+"Shulker:"+"\n"+ ChatColor.GRAY+"1+ - Projectiles you shoot give levitation effect to your targets."+"\n"+
                    "You can turn it on/off using Shulker Shell."+"\n"+"Levitation I 0:01."+"\n"+"10+ - Levitation I 0:015."+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Shulker]");
            // Pages 21 and 22 describe a reward per kill with no kill thresholds, unlike the
            // counted groups before them.
            bm.addPage(ChatColor.GOLD+""+ChatColor.BOLD+"Normal:"+"\n"+ ChatColor.GRAY+"Killing gives additional absorbtion hearts."+"\n"+
                    "Pillager,Piglin - 2 hearts"+"\n"+"Vindicator - 4 hearts"+"\n"+"Brute, Evoker - 6 hearts"+"\n"+"Slime - 2/3/4 hearts (mixed by slime's size)"+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Pillager, Piglin, Vindicator, Brute, Evoker, Slime]");
            bm.addPage(ChatColor.RED+""+ChatColor.BOLD+"Piggy:"+"\n"+ ChatColor.GRAY+"Killing these Mobs gives you saturation."+"\n"+"- Saturation I 0:004"+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Hoglin, Ravager]");
            // Drop info is split over pages 23 and 24; the trailing arrow signals the list goes
            // on, and the mob list for both pages only appears at the end of page 24.
            bm.addPage(ChatColor.DARK_AQUA+""+ChatColor.BOLD+"Drop:"+"\n"+ ChatColor.GRAY+"These Mobs drop additional items."+"\n"+"\n"
                    +"Mob DropRate(base is 100%) - Item"+"\n"+"\n"
                    +"Witch - Lingering Instant DMG potion III."+"\n"+"Vex 80%, Phantom 40% - Damaged Elytra (32/432)."+"\n"+"         -->");
            bm.addPage(ChatColor.DARK_AQUA+""+ChatColor.BOLD+"Drop 2:"+"\n"+ ChatColor.GRAY+"Bat - Fermented Spider Eye."+"\n"
                    +"Warden - Netherite Scrap"+"\n"+"\n"+ ChatColor.DARK_GRAY +
                    "[Witch, Vex, Phantom, Bat, Warden]");
            // getItemMeta hands out a copy, so the title, author and pages reach the item only
            // once the meta is written back here.
            book.setItemMeta(bm);
            // A new book is added on every run; no check is made for a copy the player already
            // holds.
            player.getInventory().addItem(book);
        }
        else {
            sender.sendMessage("Only players can execute this command.");
        }

    return true;
    }
}
