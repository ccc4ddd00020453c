/*
 * Handles a set of chat commands for a Bukkit server in one onCommand method that branches on the
 * registered command name. The help command prints one of three fixed pages of coloured text,
 * chosen by its single argument. Most other commands pass a fixed command string to
 * Bukkit.dispatchCommand, which runs it as the sender. Two commands put items straight into a
 * player's inventory. No state is kept between calls, so each invocation stands alone.
 */
package velvivel.reloaded.lego;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit only routes commands declared in this plugin's plugin.yml to onCommand, so any new branch
 * below also needs an entry there.
 */
public class Main extends JavaPlugin {
	
	
	/**
	 * Compares command.getName(), the registered name, rather than label, so any alias a sender
	 * types lands in the same branch. Every recognised name returns true, which stops Bukkit from
	 * echoing usage text.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Page selection: no argument or "1" gives page 1, "2" gives page 2 and "3" gives the
		// permission list. Anything else, including more than one argument, reaches the final
		// else.
		if (command.getName().equalsIgnoreCase("ezchelp")) {
			// An empty args array shows page 1, which is the same set of lines as the "1" branch
			// below. Any change to page 1 has to be made in both places.
			if (args.length < 1) {
				sender.sendMessage(ChatColor.GRAY + "+-------=" + ChatColor.GREEN + "VelviVel" + ChatColor.RED + " Reloaded" + ChatColor.GOLD + " Page 1" + ChatColor.GRAY +"=-------+");
				sender.sendMessage(ChatColor.AQUA + "By " + ChatColor.GOLD + "Plugin_Author");
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "Version 1.1");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.DARK_GREEN + "Commands!");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.RED + "/nv" + ChatColor.DARK_RED + " -Give your self infinite night vision!");
				sender.sendMessage(ChatColor.RED + "/s" + ChatColor.DARK_RED + " -Go to spawn!");
				sender.sendMessage(ChatColor.RED + "/ws" + ChatColor.DARK_RED + " -Go to /warp spawn");
				sender.sendMessage(ChatColor.RED + "/sb" + ChatColor.DARK_RED + " -Place a glass block below you, Good for when in the sky.");
				sender.sendMessage(ChatColor.RED + "/ec" + ChatColor.DARK_RED + " -Clear you of all effects");
				sender.sendMessage(ChatColor.RED + "/td" + ChatColor.DARK_RED + " -Put that pesky rain away!");
				sender.sendMessage(ChatColor.RED + "/va" + ChatColor.DARK_RED + " -Vanish your self :P");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.AQUA + "Official Servers!");
				sender.sendMessage(ChatColor.GREEN + "server-one.example");
				sender.sendMessage(ChatColor.DARK_PURPLE + "server-two.example:25565");
				sender.sendMessage(ChatColor.GRAY + "+---------------------------------------+");
				return true;
			} else if (args.length == 1 && args[0].equalsIgnoreCase("1")) {
				sender.sendMessage(ChatColor.GRAY + "+-------=" + ChatColor.GREEN + "VelviVel" + ChatColor.RED + " Reloaded" + ChatColor.GOLD + " Page 1" + ChatColor.GRAY +"=-------+");
				sender.sendMessage(ChatColor.AQUA + "By " + ChatColor.GOLD + "Plugin_Author");
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "Version 1.1");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.DARK_GREEN + "Commands!");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.RED + "/nv" + ChatColor.DARK_RED + " -Give your self infinite night vision!");
				sender.sendMessage(ChatColor.RED + "/s" + ChatColor.DARK_RED + " -Go to spawn!");
				sender.sendMessage(ChatColor.RED + "/ws" + ChatColor.DARK_RED + " -Go to /warp spawn");
				sender.sendMessage(ChatColor.RED + "/sb" + ChatColor.DARK_RED + " -Place a glass block below you, Good for when in the sky.");
				sender.sendMessage(ChatColor.RED + "/ec" + ChatColor.DARK_RED + " -Clear you of all effects");
				sender.sendMessage(ChatColor.RED + "/td" + ChatColor.DARK_RED + " -Put that pesky rain away!");
				sender.sendMessage(ChatColor.RED + "/va" + ChatColor.DARK_RED + " -Vanish your self :P");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.AQUA + "Official Servers!");
				sender.sendMessage(ChatColor.GREEN + "server-one.example");
				sender.sendMessage(ChatColor.DARK_PURPLE + "server-two.example:25565");
				sender.sendMessage(ChatColor.GRAY + "+---------------------------------------+");
				return true;
			} else if (args.length == 1 && args[0].equalsIgnoreCase("2")) {
				sender.sendMessage(ChatColor.GRAY + "+-------=" + ChatColor.GREEN + "VelviVel" + ChatColor.RED + " Reloaded" + ChatColor.GOLD + " Page 2" + ChatColor.GRAY +"=-------+");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.DARK_GREEN + "Moar Commands!");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.RED + "/see" + ChatColor.DARK_RED + " -Show all players for 30s");
				sender.sendMessage(ChatColor.RED + "/liquids" + ChatColor.DARK_RED + " -Give you all the liquids (/L and /Liq work too)");
				sender.sendMessage(ChatColor.RED + "/gb" + ChatColor.DARK_RED + " -Get yourself some barrier blocks :D");
				sender.sendMessage(ChatColor.RED + "/ezc reload" + ChatColor.DARK_RED + " -Reload the plugin(doesn't actually do anything rn)");
				sender.sendMessage(ChatColor.AQUA + "/ezc help 3" + ChatColor.DARK_AQUA + " -See the permissions for all of the previous commands");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.GRAY + "+---------------------------------------+");
				return true;
			} else if (args.length == 1 && args[0].equalsIgnoreCase("3")) {
				// The permission nodes are only printed here as text; this method never calls
				// hasPermission itself.
				sender.sendMessage(ChatColor.GRAY + "-------"+ ChatColor.DARK_BLUE + "Permissions" + ChatColor.GRAY +"-------");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.GREEN + "/ezchelp" + ChatColor.DARK_GREEN + " ezc.ezchelp");
				sender.sendMessage(ChatColor.GREEN + "/nv" + ChatColor.DARK_GREEN + " ezc.nv");
				sender.sendMessage(ChatColor.GREEN + "/s" + ChatColor.DARK_GREEN + " ezc.s");
				sender.sendMessage(ChatColor.GREEN + "/ws" + ChatColor.DARK_GREEN + " ezc.ws");
				sender.sendMessage(ChatColor.GREEN + "/sb" + ChatColor.DARK_GREEN + " ezc.sb");
				sender.sendMessage(ChatColor.GREEN + "/ec" + ChatColor.DARK_GREEN + " ezc.ec");
				sender.sendMessage(ChatColor.GREEN + "/gb" + ChatColor.DARK_GREEN + " ezc.gb");
				sender.sendMessage(ChatColor.GREEN + "/va" + ChatColor.DARK_GREEN + " ezc.va");
				sender.sendMessage(ChatColor.GREEN + "/td" + ChatColor.DARK_GREEN + " ezc.td");
				sender.sendMessage(ChatColor.GREEN + "/see" + ChatColor.DARK_GREEN + " ezc.see");
				sender.sendMessage(ChatColor.GREEN + "/liquids (/L, /liq)" + ChatColor.DARK_GREEN + " ezc.liquids");
				sender.sendMessage(ChatColor.GREEN + "/ezc reload" + ChatColor.DARK_GREEN + " ezc.reload");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.GRAY + "-------------------------");
				return true;
			}else {
				// Reaching this point means args.length is at least 1, because the empty case
				// returned earlier, so args[0] cannot throw. For example, "/ezchelp 1 2" has
				// length 2, fails every length == 1 test and replies "I Don't understand: 1",
				// echoing only the first word.
				sender.sendMessage(ChatColor.DARK_RED + "I Don't understand: " + ChatColor.RED + args[0]);
				return true;
			}
		}else if (command.getName().equalsIgnoreCase("nv")) {
			// dispatchCommand runs the string as if the sender typed it, using the sender's
			// permissions. Its boolean result is ignored, so this branch returns true even when
			// the target command is unknown or fails. The @p selector and the trailing duration
			// and amplifier arguments are interpreted by the effect command, not here.
			Bukkit.dispatchCommand(sender, "effect @p minecraft:night_vision 300000 255");
			return true;
		}else if (command.getName().equalsIgnoreCase("s")) {
			// The strings carry no leading slash, as dispatchCommand expects. They resolve through
			// the server's command map like any other command.
			Bukkit.dispatchCommand(sender, "spawn");
			return true;
		}else if (command.getName().equalsIgnoreCase("ws")) {
			Bukkit.dispatchCommand(sender, "warp spawn");
			return true;
		}else if (command.getName().equalsIgnoreCase("sb")) {
			// The tilde coordinates are relative to the executing sender's position, so ~-1
			// targets the block directly below.
			Bukkit.dispatchCommand(sender, "setblock ~ ~-1 ~ minecraft:glass");
			return true;
		}else if (command.getName().equalsIgnoreCase("ec")) {
			Bukkit.dispatchCommand(sender, "effect @p clear");
			return true;
		}else if (command.getName().equalsIgnoreCase("va")) {
			Bukkit.dispatchCommand(sender, "vanish");
			return true;
		}else if (command.getName().equalsIgnoreCase("td")) {
			Bukkit.dispatchCommand(sender, "toggledownfall");
			return true;
		}else if (command.getName().equalsIgnoreCase("gb")) {
			// The cast below needs a Player because only a player has an inventory here. Other
			// senders get a message and true, so no usage text follows.
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.DARK_RED + "Only players can use this command!");
				return true;
			}
			Player p = (Player) sender;
			// addItem returns any items that did not fit; that result is unused, so with a full
			// inventory the barrier is simply not given.
			p.getInventory().addItem(new ItemStack(Material.BARRIER, 1));
			return true;
		}else if (command.getName().equalsIgnoreCase("see")) {
			// Unlike the other effect branches, this one targets @a, meaning every online player,
			// and the 60 is the effect command's duration argument.
			Bukkit.dispatchCommand(sender, "effect @a minecraft:glowing 60 255");
			return true;
		}else if (command.getName().equalsIgnoreCase("liquids")) {
			// This is the same player check as the barrier command. Each addItem call is separate,
			// so on a nearly full inventory some buckets may be added and others not, in the order
			// lava, water, milk, empty.
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.DARK_RED + "Only players can use this command!");
				return true;
			}
			Player p = (Player) sender;
			p.getInventory().addItem(new ItemStack(Material.LAVA_BUCKET, 1));
			p.getInventory().addItem(new ItemStack(Material.WATER_BUCKET, 1));
			p.getInventory().addItem(new ItemStack(Material.MILK_BUCKET, 1));
			p.getInventory().addItem(new ItemStack(Material.BUCKET, 1));
			return true;
		}
		// This is reached only for a command name that no branch matches. Returning false makes
		// Bukkit send that command's usage message from plugin.yml.
		return false;
	}
	


}
