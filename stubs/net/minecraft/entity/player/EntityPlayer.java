package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft 1.12.2's EntityPlayer, not the game: a player on the server, known by
 * name alone.
 */
public class EntityPlayer implements ICommandSender {

	private final String name;
	private final MinecraftServer server;

	public EntityPlayer(String name, MinecraftServer server) {
		this.name = name;
		this.server = server;
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	@Override
	public MinecraftServer func_184102_h() {
		return server;
	}
}
