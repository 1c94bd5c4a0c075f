package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Stand-in for Minecraft 1.12.2's server and Forge's mod loader, not the game: a console server
 * that loads one mod and runs the command lines typed on standard input.
 */
public class MinecraftServer implements ICommandSender {

	private final boolean singlePlayer;
	private final ServerCommandManager commandManager = new ServerCommandManager(this);

	public MinecraftServer(boolean singlePlayer) {
		this.singlePlayer = singlePlayer;
	}

	/**
	 * Creates the mod as Forge would, then calls its pre-init handlers with the config folder and
	 * its server-starting handlers.
	 */
	public void loadMod(String modClass, File configDirectory) throws ReflectiveOperationException {
		Object mod = Class.forName(modClass).getDeclaredConstructor().newInstance();
		configDirectory.mkdirs();
		Object[] events = {new FMLPreInitializationEvent(configDirectory), new FMLServerStartingEvent(this)};
		for (Object event : events) {
			for (Method method : mod.getClass().getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(mod, event);
				}
			}
		}
	}

	/** True on a single-player (integrated) server, false on a dedicated one. */
	public boolean func_71264_H() {
		return singlePlayer;
	}

	/** The command manager. */
	public ServerCommandManager func_71187_D() {
		return commandManager;
	}

	@Override
	public MinecraftServer func_184102_h() {
		return this;
	}

	@Override
	public String func_70005_c_() {
		return "Server";
	}

	/**
	 * Loads the mod named by the first argument with the folder config/, then reads standard
	 * input: a line that begins with / is typed by the player (-Dplayer, Steve by default), any
	 * other by the console. -Dsingleplayer=true makes a single-player server.
	 */
	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer(Boolean.getBoolean("singleplayer"));
		server.loadMod(args[0], new File("config"));
		EntityPlayer player = new EntityPlayer(System.getProperty("player", "Steve"), server);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.startsWith("/")) {
				server.commandManager.func_71556_a(player, line.substring(1));
			} else {
				server.commandManager.func_71556_a(server, line);
			}
		}
	}
}
