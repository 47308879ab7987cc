/*
 * Lets a sender holding the permission turn the death-reset setting on or off by passing exactly
 * true or false. The value is stored through setDeathReset on the hashmaps object given to the
 * constructor, and the sender gets a confirmation message.
 */
package fendario.players;

import fendario.Main;
import fendario.mobs.hashmaps;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Switches whether kill scores reset when a player dies, for senders with fendario.reset.
 */
public class deathResetCommand implements CommandExecutor {


    private Main Main;
    private hashmaps hashmaps;

    public deathResetCommand(hashmaps hashmaps){
        this.hashmaps = hashmaps;
    }

    public deathResetCommand(Main Main) {
        this.Main = Main;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Arguments are matched case-sensitively: 'TRUE' or 'on' hit neither case and, like a
        // missing or extra argument, fall through to return false.
        if (sender.hasPermission("fendario.reset")) {

            if (args != null) {
                if (args.length == 1) {
                    switch (args[0]) {
                        case "true":
                            hashmaps.setDeathReset(true);
                            sender.sendMessage(ChatColor.GOLD+"Scores reset after death: ON");
                            return true;
                        case "false":
                            hashmaps.setDeathReset(false);
                            sender.sendMessage(ChatColor.GOLD+"Scores reset after death: OFF");
                            return true;
                    }
                }
            }
        }
        else {
            sender.sendMessage(ChatColor.RED+"You don't have permission to do this.");
            return true;
        }

        // Returning false makes the server reply with the command's usage text; only senders with
        // the permission and bad arguments get here, since denied senders already returned true.
        return false;
    }

}
