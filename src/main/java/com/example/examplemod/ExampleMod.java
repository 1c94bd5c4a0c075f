package com.example.examplemod;

import com.example.examplemod.command.shifumiBot;
import com.example.examplemod.handlers.ConfigHandler;

import java.io.File;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * The mod's main class, which the game loads: it reads the settings file, then registers the
 * command when the file enables it.
 */
@Mod(modid = "shifumimod")
public class ExampleMod {

	/** The mod's config folder, set by ConfigHandler.registerConfig. */
	public static File config;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		ConfigHandler.registerConfig(event);
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		if (ConfigHandler.shifumiBotEnable) {
			event.registerServerCommand(new shifumiBot());
		}
	}
}
