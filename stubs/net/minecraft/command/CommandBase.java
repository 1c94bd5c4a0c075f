package net.minecraft.command;

import java.util.List;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft 1.12.2's CommandBase, not the game: a chat command that the command
 * manager picks by its name or one of its aliases.
 */
public abstract class CommandBase {

	/** The command's name. */
	public abstract String func_71517_b();

	/** The command's usage text. */
	public abstract String func_71518_a(ICommandSender sender);

	/** The other names of the command. */
	public abstract List<String> func_71514_a();

	/** Whether the sender may use the command. */
	public abstract boolean func_184882_a(MinecraftServer server, ICommandSender sender);

	/** Runs the command with the words that follow its name. */
	public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
}
