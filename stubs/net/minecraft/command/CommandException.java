package net.minecraft.command;

/**
 * Stand-in for Minecraft 1.12.2's CommandException, not the game: a failed command, whose message
 * goes back to the sender.
 */
public class CommandException extends Exception {

	public CommandException(String message) {
		super(message);
	}
}
