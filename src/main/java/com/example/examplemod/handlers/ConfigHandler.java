package com.example.examplemod.handlers;

import com.example.examplemod.ExampleMod;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Static settings read once from the mod's config file. shifumiBot reads these fields directly on
 * every round.
 */
public class ConfigHandler {

	public static Configuration config;
	/**
	 * The " " defaults match the default values passed to getString below, and the command runs
	 * nothing while a part's text is " ".
	 */
	public static String P1 = " ";
	public static String P2 = " ";
	public static String givePaperP1 = " ";
	public static String giveScissorP1 = " ";
	public static String giveRockP1 = " ";
	public static String givePaperP2 = " ";
	public static String giveScissorP2 = " ";
	public static String giveRockP2 = " ";
	public static int givePaperChance = 0;
	public static int giveScissorChance = 0;
	public static int giveRockChance = 0;
	/**
	 * The Boolean flags stay null until init runs. init must therefore run before any round,
	 * because the command unboxes them in its conditions.
	 */
	public static Boolean CommandEnable;
	public static Boolean RandomGiveEnable;
	public static Boolean shifumiBotEnable;
	public static Boolean shifumiRulesEnable;
	public static Boolean shifumiPlayerEnable;
	public static String P3 = " ";
	public static String P4 = " ";
	public static String givePaperP3 = " ";
	public static String giveScissorP3 = " ";
	public static String giveRockP3 = " ";
	public static String givePaperP4 = " ";
	public static String giveScissorP4 = " ";
	public static String giveRockP4 = " ";
	public static int loseGivePaperChance = 0;
	public static int loseGiveScissorChance = 0;
	public static int loseGiveRockChance = 0;
	public static Boolean loseCommandEnable;
	public static Boolean loseRandomGiveEnable;
	
	
	/**
	 * Reads every entry in a fixed order of categories. Entries missing from the file are taken
	 * from the defaults given here.
	 */
	public static void init(File file) {
		
		config = new Configuration(file); //use to config the config file
		
		String category = "Enable Command"; //in config file category
		config.addCustomCategoryComment(category, "Enable command");
		shifumiBotEnable = config.getBoolean(
				"Enable shifumiBot Command", //config line
				category,                       //in wich config category  
				true,                            //default value
				" ");        //the comment of the config   
		
		shifumiRulesEnable = config.getBoolean(
				"Enable shifumiRules Command", //config line
				category,                       //in wich config category  
				true,                            //default value
				" ");        //the comment of the config 
		
		shifumiPlayerEnable = config.getBoolean(
				"Enable shifumiPlayer Command", //config line
				category,                       //in wich config category  
				true,                            //default value
				" ");        //the comment of the config
		
		// These four switches all default to false, so no win or lose command runs until the file
		// turns them on.
		category = "Enable"; //in config file category
		config.addCustomCategoryComment(category, "Enable win gift");
				CommandEnable = config.getBoolean(
						"Enable Win Command", //config line
						category,                       //in wich config category  
						false,                            //default value
						" ");        //the comment of the config  
		
				RandomGiveEnable = config.getBoolean(
						"Enable Random Win Command", //config line
						category,                       //in wich config category  
						false,                            //default value
						" ");        //the comment of the config 
				
				loseCommandEnable = config.getBoolean(
						"Enable Lose Command", //config line
						category,                       //in wich config category  
						false,                            //default value
						" ");        //the comment of the config 
				
				loseRandomGiveEnable = config.getBoolean(
						"Enable Random Lose Command", //config line
						category,                       //in wich config category  
						false,                            //default value
						" ");        //the comment of the config 
		
		category = "Win Command"; //in config file category
		// The stored parts are joined around the player name. For example, P1 "give" and P2
		// "minecraft:diamond 1" become "give Steve minecraft:diamond 1".
		config.addCustomCategoryComment(category, "Define command execute after win: P1-player name-P2");
		P1 = config.getString(
				"Win Command Part 1", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define first command part of win");        //the comment of the config
				
		P2 = config.getString(
				"Win Command Part 2", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define second command part of win");        //the comment of the config
		
		category = "Win with Paper"; //in config file category
		// The luck value is read as N in a 1 in N roll, and the text here is written into the file
		// for whoever edits it.
		config.addCustomCategoryComment(category, "Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after win with paper: P1-player name-P2");
		givePaperP1 = config.getString(
				"ItemGivePaperP1", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define first command part of win with paper");        //the comment of the config
				
		givePaperP2 = config.getString(
				"ItemGivePaperP2", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define second command part of win with paper");        //the comment of the config
		
		// The arguments are the key, the category, the default 0, the min 1, the max 1000000 and
		// the comment.
		givePaperChance = config.getInt(
				"ItemGivePaperChance",
				category,
				0,
				1,
				1000000,
				"define item give chance after win with paper");
		
		category = "Win with Scissor"; //in config file category
		config.addCustomCategoryComment(category, "Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after win with scissor: P1-player name-P2");
		giveScissorP1 = config.getString(
				"ItemGiveScissorP1", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define first command part of win with scissor");        //the comment of the config
				
		giveScissorP2 = config.getString(
				"ItemGiveScissorP2", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define second command part of win with scissor");        //the comment of the config
		
		giveScissorChance = config.getInt(
				"ItemGiveScissorChance",
				category,
				0,
				1,
				1000000,
				"define item give chance after win with scissor");
		
		category = "Win with Rock"; //in config file category
		config.addCustomCategoryComment(category, "Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after win with rock: P1-player name-P2");
		giveRockP1 = config.getString(
				"ItemGiveRockP1", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define first command part of win with rock");        //the comment of the config
				
		giveRockP2 = config.getString(
				"ItemGiveRockP2", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define second command part of win with rock");        //the comment of the config
		
		giveRockChance = config.getInt(
				"ItemGiveRockChance",
				category,
				0,
				1,
				1000000,
				"define item give chance after win with rock");
		
		category = "Lose Command"; //in config file category
		config.addCustomCategoryComment(category, "Define command execute after lose: P1-player name-P2");
		P3 = config.getString(
				"Lose Command Part 1", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define first command part of lose");        //the comment of the config
				
		P4 = config.getString(
				"Lose Command Part 2", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define second command part of lose");        //the comment of the config
		
		category = "Lose with Paper"; //in config file category
		config.addCustomCategoryComment(category, "Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after lose with paper: P1-player name-P2");
		// The lose categories reuse the same key names as the win ones. They stay separate entries
		// only because the category name is different.
		givePaperP3 = config.getString(
				"ItemGivePaperP1", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define first command part of lose with paper");        //the comment of the config
				
		givePaperP4 = config.getString(
				"ItemGivePaperP2", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define second command part of lose with paper");        //the comment of the config
		
		loseGivePaperChance = config.getInt(
				"ItemGivePaperChance",
				category,
				0,
				1,
				1000000,
				"define item give chance after lose with paper");
		
		category = "Lose with Scissor"; //in config file category
		config.addCustomCategoryComment(category, "Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after lose with scissor: P1-player name-P2");
		giveScissorP3 = config.getString(
				"ItemGiveScissorP1", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define first command part of lose with scissor");        //the comment of the config
				
		giveScissorP4 = config.getString(
				"ItemGiveScissorP2", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define second command part of lose with scissor");        //the comment of the config
		
		loseGiveScissorChance = config.getInt(
				"ItemGiveScissorChance",
				category,
				0,
				1,
				1000000,
				"define item give chance after lose with scissor");
		
		category = "Lose with Rock"; //in config file category
		config.addCustomCategoryComment(category, "Define item give(no space after =) and luck(not float: 0 = always, 1/chance) after lose with rock: P1-player name-P2");
		giveRockP3 = config.getString(
				"ItemGiveRockP1", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define first command part of lose with rock");        //the comment of the config
				
		giveRockP4 = config.getString(
				"ItemGiveRockP2", //config line
				category,                       //in wich config category  
				" ",                            //default value
				"define second command part of lose with rock");        //the comment of the config
		
		loseGiveRockChance = config.getInt(
				"ItemGiveRockChance",
				category,
				0,
				1,
				1000000,
				"define item give chance after lose with rock");
		
		// Saving writes the file back, so a newly made file lists every key with its default.
		config.save();
	}
	
	/**
	 * Sets up the "shifumimod" folder inside the mod config directory and loads shifumimod.cfg
	 * from it.
	 */
	public static void registerConfig(FMLPreInitializationEvent event){
		
		ExampleMod.config =  new File(event.getModConfigurationDirectory() + "/" + "shifumimod"); 
		// mkdir makes only this last folder and returns false if it already exists. The result is
		// ignored, and the next line proceeds either way.
		ExampleMod.config.mkdir();
		init(new File(ExampleMod.config.getPath(), "shifumimod.cfg"));
		}

}
