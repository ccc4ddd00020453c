// Stands in for a Minecraft server, which no registry here serves: it loads the plug-in from its plugin.yml
// and runs the commands that one player types on standard input, one a line.
package org.bukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	/** The permissions the player holds; none named makes the player an operator, who holds all. */
	private final List<String> permissions;
	private final JavaPlugin plugin;
	private final Map<String, Map<String, Object>> commands;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Player player = new Player() {
		public void sendMessage(String message) {
			out.println(message);
		}

		public PlayerInventory getInventory() {
			return inventory;
		}
	};

	@SuppressWarnings("unchecked")
	public Server(PrintStream out, List<String> permissions) throws ReflectiveOperationException {
		this.out = out;
		this.permissions = permissions;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		// Only instantiates the main class named in plugin.yml; unlike a real server, it never
		// calls onLoad or onEnable.
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		new Server(System.out, Arrays.asList(args)).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public void run(BufferedReader in) throws IOException {
		for (String line; (line = in.readLine()) != null; ) {
			if (!line.trim().isEmpty()) {
				dispatchCommand(player, line);
				out.println("inventory: " + inventory);
			}
		}
	}

	@SuppressWarnings("unchecked")
	boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().replaceFirst("^/", "").split(" +");
		for (Map.Entry<String, Map<String, Object>> entry : commands.entrySet()) {
			Map<String, Object> command = entry.getValue();
			List<String> aliases = (List<String>) command.getOrDefault("aliases", Collections.emptyList());
			if (!entry.getKey().equalsIgnoreCase(words[0]) && aliases.stream().noneMatch(words[0]::equalsIgnoreCase)) {
				continue;
			}
			String permission = (String) command.get("permission");
			if (!permissions.isEmpty() && !permissions.contains(permission)) {
				sender.sendMessage("You lack the permission " + permission + " for /" + words[0] + ".");
			} else if (!plugin.onCommand(sender, new Command(entry.getKey()), words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage((String) command.get("usage"));
			}
			return true;
		}
		// A line that no plug-in command claims is only echoed, where a real server would run it
		// as a built-in command or report it unknown.
		out.println("[server] " + String.join(" ", words));
		return false;
	}
}
