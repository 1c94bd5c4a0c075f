package net.minecraftforge.fml.common.event;

import java.io.File;

/**
 * Stand-in for Forge's FMLPreInitializationEvent, not Forge: the first event a mod gets.
 */
public class FMLPreInitializationEvent {

	private final File modConfigurationDirectory;

	public FMLPreInitializationEvent(File modConfigurationDirectory) {
		this.modConfigurationDirectory = modConfigurationDirectory;
	}

	/** The folder that holds the mods' settings files. */
	public File getModConfigurationDirectory() {
		return modConfigurationDirectory;
	}
}
