/*
 * Registers as a command handler that shows a player their personal kill counts for eighteen mob
 * categories. It reads each count from a separate map on the shared hashmaps object, keyed by the
 * player's UUID, then prints one chat line per category between two gray rule lines. Senders that
 * are not players get a refusal message instead. The hashmaps instance passed to the first
 * constructor is the only data source onCommand reads.
 */
package fendario.players;

import fendario.Main;
import fendario.mobs.hashmaps;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class showCommand implements CommandExecutor {

    private hashmaps hashmaps;
    private Main Main;
    /**
     * Keeps the shared tally holder whose per-mob maps onCommand reads for the sender's UUID.
     */
    public showCommand(hashmaps hashmaps) {
        this.hashmaps = hashmaps;
    }

    public showCommand(Main Main) {
        this.Main = Main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and command-block senders have no UUID to look up, so they are turned away
        // before any map is read.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players can execute this command.");
            // Returning true marks the command as handled, so Bukkit does not also print the usage
            // text.
            return true;
        }

        Player player = (Player) sender;

            // Dapatkan jumlah yang dibunuh dari setiap HashMap
            int undeadKills = hashmaps.getUndead().get(player.getUniqueId());
            int spiderKills = hashmaps.getSpider().get(player.getUniqueId());
            int creeperKills = hashmaps.getCreeper().get(player.getUniqueId());
            int endermanKills = hashmaps.getEnderman().get(player.getUniqueId());
            int ironGolemKills = hashmaps.getIronGolem().get(player.getUniqueId());
            int axolotlKills = hashmaps.getAxolotl().get(player.getUniqueId());
            int bunnyKills = hashmaps.getBunny().get(player.getUniqueId());
            int dolphinKills = hashmaps.getDolphin().get(player.getUniqueId());
            int guardianKills = hashmaps.getGuardian().get(player.getUniqueId());
            int elderGuardianKills = hashmaps.getElderGuardian().get(player.getUniqueId());
            int batKills = hashmaps.getBat().get(player.getUniqueId());
            int chickenKills = hashmaps.getChicken().get(player.getUniqueId());
            int dragonKills = hashmaps.getDragon().get(player.getUniqueId());
            int witherKills = hashmaps.getWither().get(player.getUniqueId());
            int fireResKills = hashmaps.getFireRes().get(player.getUniqueId());
            int wardenKills = hashmaps.getWarden().get(player.getUniqueId());
            int silverKills = hashmaps.getSilver().get(player.getUniqueId());
            int shulkerKills = hashmaps.getShulker().get(player.getUniqueId());

            // The gray rule here and the one after the list frame the eighteen count lines as one
            // block in chat.
            player.sendMessage(ChatColor.GRAY + "==============================");
            // Every line uses the same pattern: yellow text, the count in green, then yellow
            // again. Switching back to yellow keeps the mob name from staying green.
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  undeadKills + ChatColor.YELLOW + " Undead Mobs.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  spiderKills + ChatColor.YELLOW + " Spiders.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  creeperKills + ChatColor.YELLOW + " Creepers.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  endermanKills + ChatColor.YELLOW + " Endermen.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  ironGolemKills  + ChatColor.YELLOW + " Iron Golems.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  axolotlKills  + ChatColor.YELLOW + " Axolotls.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  bunnyKills + ChatColor.YELLOW + " Rabbits.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  dolphinKills  + ChatColor.YELLOW + " Dolphins.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  guardianKills + ChatColor.YELLOW + " Guardians.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  elderGuardianKills + ChatColor.YELLOW + " Elder Guardians.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  batKills + ChatColor.YELLOW + " Bats.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  chickenKills + ChatColor.YELLOW + " Chickens.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  dragonKills + ChatColor.YELLOW + " Ender Dragons.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  witherKills + ChatColor.YELLOW + " Withers.");
            // This line reports the fire resistant tally under its own label, like the other
            // categories.
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  fireResKills + ChatColor.YELLOW + " Fire resistant mobs.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  wardenKills + ChatColor.YELLOW + " Wardens.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  silverKills  + ChatColor.YELLOW + " Silverfishes.");
            player.sendMessage(ChatColor.YELLOW + "You killed " + ChatColor.GREEN +  shulkerKills + ChatColor.YELLOW + " Shulkers.");
        // The closing rule is sent after all counts, so the block is complete before onCommand
        // returns.
        player.sendMessage(ChatColor.GRAY + "==============================");
        // Reaching this point means the listing was sent, so true again stops Bukkit from adding
        // usage text.
        return true;
    }

}
