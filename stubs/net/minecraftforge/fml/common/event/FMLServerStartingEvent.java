package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Forge's FMLServerStartingEvent, not Forge: the event in which a mod registers its
 * commands.
 */
public class FMLServerStartingEvent {

	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server) {
		this.server = server;
	}

	/** Adds a command to the server's command manager. */
	public void registerServerCommand(CommandBase command) {
		server.func_71187_D().register(command);
	}
}
