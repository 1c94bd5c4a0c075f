package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

/**
 * Stand-in for Minecraft 1.12.2's command manager, not the game: it holds only the commands that
 * mods register, and prints every command line it is handed.
 */
public class ServerCommandManager {

	private final MinecraftServer server;
	private final Map<String, CommandBase> commands = new HashMap<>();

	public ServerCommandManager(MinecraftServer server) {
		this.server = server;
	}

	/** Registers a command under its name and each of its aliases. */
	public void register(CommandBase command) {
		commands.put(command.func_71517_b(), command);
		for (String alias : command.func_71514_a()) {
			commands.put(alias, command);
		}
	}

	/** Runs a command line: its first word picks the command, the other words are its arguments. */
	public void func_71556_a(ICommandSender sender, String commandLine) {
		System.out.println(sender.func_70005_c_() + " ran: " + commandLine);
		String[] words = commandLine.split(" ");
		CommandBase command = commands.get(words[0]);
		if (command == null) {
			sender.func_145747_a(new TextComponentString("Unknown command: " + words[0]));
		} else if (!command.func_184882_a(server, sender)) {
			sender.func_145747_a(new TextComponentString("You may not use this command"));
		} else {
			try {
				command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
			} catch (CommandException e) {
				sender.func_145747_a(new TextComponentString(e.getMessage()));
			}
		}
	}
}
