package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

/**
 * Stand-in for Minecraft 1.12.2's ICommandSender, not the game: who types a command.
 */
public interface ICommandSender {

	/** The sender's name. */
	String func_70005_c_();

	/** The server the sender is on. */
	MinecraftServer func_184102_h();

	/** Receives a chat message: the stand-in prints it with the receiver's name. */
	default void func_145747_a(TextComponentString message) {
		System.out.println("[to " + func_70005_c_() + "] " + message.getText());
	}
}
