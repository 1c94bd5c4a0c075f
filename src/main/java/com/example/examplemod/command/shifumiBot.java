/*
 * Plays a rock-paper-scissors round between a player and the server: the one argument is the
 * player's move, the bot's move is drawn at random, and the outcome goes back to the player as
 * blue chat text. On a win or loss it can also run server commands built from ConfigHandler text
 * with the player's name spliced in. One is a fixed command, run when the win or lose switch is
 * on. The other is a give command tied to the player's move, run after a one-in-N roll. Every
 * setting is a static ConfigHandler field read on each call, so ConfigHandler.init must have
 * filled them before a round is played.
 */
package com.example.examplemod.command;

import com.example.examplemod.handlers.ConfigHandler;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class shifumiBot extends CommandBase {

	/**
	 * answer, choice and random are instance fields rather than locals, so each call overwrites
	 * them; random first holds the bot's move index and is later reused for the give roll.
	 */
	String answer;
	String choice;
	int random;
	
	@Override
	@Nonnull
	public String func_71517_b(){//main name of the command element
		
		return "shifumiBot";
	}


	
	@Override
	@Nonnull
	public String func_71518_a(ICommandSender sender){// sender is the command sender
		// The single argument that execute reads is the player's move (paper, rock or scissors),
		// matched ignoring case.
		return "shifumiBot <id>";
	}
	
	/**
	 * Alternative names returned by func_71514_a; the same list object is handed out on each call.
	 */
	@Nonnull
	private final List<String> aliases = Lists.newArrayList("shifumimod", "shifumiBot", "PaperRockScissorsBot");

	@Override
	@Nonnull
	public List<String> func_71514_a() {
		return aliases;
	}

	
	/**
	 * Returns true for every server and sender, so no operator level is checked before a round
	 * starts.
	 */
	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		// this mean a command can be use at all
		return true;
	}
	
	@Override
	public void func_184881_a(@Nonnull MinecraftServer server, ICommandSender sender, @Nonnull String[] args) throws CommandException{// this what the command do
		
		// Any argument count other than one ends the call silently, with no usage message and no
		// round played.
		if (args.length != 1){
			
			return;
		}

		// Only players play; other senders, such as the server console, get no reply.
		if (sender instanceof EntityPlayer){// and execute when the command is call
		
		choice = args[0];
		answer = null;
		// The floor of Math.random()*3 is 0, 1 or 2 with equal odds; for example, 0.7*3 = 2.1
		// floors to 2, which is scissors. No other value occurs, so one of the three ifs below
		// always sets answer and the null reset never reaches the comparisons.
		random = (int)Math.floor(Math.random()*3);
		
		if(random == 0){
			
			answer =  "paper";
			
		}
		
		if(random == 1){
			
			answer =  "rock";
			
		}
		
		if(random == 2){
			
			answer =  "scissors";
			
		}
		
		// A draw is when both moves match ignoring case, and the echo prints choice as typed, so
		// "ROCK" against "rock" is a draw. A move other than the three words matches none of the
		// nine cases, and the player gets no reply.
		if(answer.equalsIgnoreCase(args[0])){
			
			sender.func_145747_a(new TextComponentString(TextFormatting.BLUE + "Draw ! : " + choice + " VS " + answer));
			
		}
		
		// The six win and lose checks are separate ifs, but they test distinct move pairs, so at
		// most one matches; the win branches read P1/P2, CommandEnable and RandomGiveEnable.
		if(args[0].equalsIgnoreCase("paper") && answer.equalsIgnoreCase("rock")){
			
			sender.func_145747_a(new TextComponentString(TextFormatting.BLUE +"You win ! : " + choice + " VS " + answer));
			// The full command is P1, a space, the player's name, a space, then P2. It runs with the
			// server as sender, so a player without operator rights still gets it.
			if(!" ".equals(ConfigHandler.P1) && !" ".equals(ConfigHandler.P2) && ConfigHandler.CommandEnable && (server.func_71264_H() == true)){
				
				server.func_71187_D().func_71556_a(server, ConfigHandler.P1 + " " + sender.func_70005_c_() + " " + ConfigHandler.P2);
				
			}
			
			// This runs the same command as the block above. func_71264_H decides which one runs,
			// and the false case routes through server.func_184102_h(), so exactly one fires when
			// the other conditions hold. Unboxing CommandEnable throws if init has not set it.
			if(!" ".equals(ConfigHandler.P1) && !" ".equals(ConfigHandler.P2) && ConfigHandler.CommandEnable && (server.func_71264_H() == false)){
				
			server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.P1 + " " + sender.func_70005_c_() + " " + ConfigHandler.P2);
				
			}

			// The give is tied to the winning move, so a paper win reads the givePaper parts and
			// givePaperChance. A part left at the default single space blocks the give.
			if(!" ".equals(ConfigHandler.givePaperP1) && !" ".equals(ConfigHandler.givePaperP2) && ConfigHandler.RandomGiveEnable){
				
				// One-in-N roll: floor(Math.random()*N) falls in 0..N-1 and only 0 fires. For
				// example, N = 4 gives odds of 1 in 4, while N = 0 or 1 yields 0 every time, so
				// the give always runs. The roll overwrites random, whose move index is no longer
				// needed.
				random = (int)Math.floor(Math.random()*ConfigHandler.givePaperChance);
				if(random == 0 && (server.func_71264_H() == true)){
					
				server.func_71187_D().func_71556_a(server, ConfigHandler.givePaperP1 + " " + sender.func_70005_c_() + " " + ConfigHandler.givePaperP2);
				}
				
				if(random == 0 && (server.func_71264_H() == false)){
					
					server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.givePaperP1 + " " + sender.func_70005_c_() + " " + ConfigHandler.givePaperP2);
					}
			}
			
		}
		
		// Rock beats scissors; this branch has the same shape as the paper win, using the giveRock
		// parts and giveRockChance.
		if(args[0].equalsIgnoreCase("rock") && answer.equalsIgnoreCase("scissors")){
			
			sender.func_145747_a(new TextComponentString(TextFormatting.BLUE + "You win ! : " + choice + " VS " + answer));
			
			if(!" ".equals(ConfigHandler.P1) && !" ".equals(ConfigHandler.P2) && ConfigHandler.CommandEnable && (server.func_71264_H() == true)){
				
				server.func_71187_D().func_71556_a(server, ConfigHandler.P1 + " " + sender.func_70005_c_() + " " + ConfigHandler.P2);
				
			}
			
			if(!" ".equals(ConfigHandler.P1) && !" ".equals(ConfigHandler.P2) && ConfigHandler.CommandEnable && (server.func_71264_H() == false)){
				
			server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.P1 + " " + sender.func_70005_c_() + " " + ConfigHandler.P2);
				
			}

			if(!" ".equals(ConfigHandler.giveRockP1) && !" ".equals(ConfigHandler.giveRockP2) && ConfigHandler.RandomGiveEnable){
				
				random = (int)Math.floor(Math.random()*ConfigHandler.giveRockChance);
				if(random == 0 && (server.func_71264_H() == true)){
					
				server.func_71187_D().func_71556_a(server, ConfigHandler.giveRockP1 + " " + sender.func_70005_c_() + " " + ConfigHandler.giveRockP2);
				}
				
				if(random == 0 && (server.func_71264_H() == false)){
					
					server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.giveRockP1 + " " + sender.func_70005_c_() + " " + ConfigHandler.giveRockP2);
					}
			}
			
		}
		
		// Scissors beats paper; the give uses the giveScissor parts and giveScissorChance.
		if(args[0].equalsIgnoreCase("scissors") && answer.equalsIgnoreCase("paper")){
			
			sender.func_145747_a(new TextComponentString(TextFormatting.BLUE + "You win ! : " + choice + " VS " + answer));
			
			if(!" ".equals(ConfigHandler.P1) && !" ".equals(ConfigHandler.P2) && ConfigHandler.CommandEnable && (server.func_71264_H() == true)){
				
				server.func_71187_D().func_71556_a(server, ConfigHandler.P1 + " " + sender.func_70005_c_() + " " + ConfigHandler.P2);
				
			}
			
			if(!" ".equals(ConfigHandler.P1) && !" ".equals(ConfigHandler.P2) && ConfigHandler.CommandEnable && (server.func_71264_H() == false)){
				
			server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.P1 + " " + sender.func_70005_c_() + " " + ConfigHandler.P2);
				
			}
			
			if(!" ".equals(ConfigHandler.giveScissorP1) && !" ".equals(ConfigHandler.giveScissorP2) && ConfigHandler.RandomGiveEnable){
				
				random = (int)Math.floor(Math.random()*ConfigHandler.giveScissorChance);
				if(random == 0 && (server.func_71264_H() == true)){
					
				server.func_71187_D().func_71556_a(server, ConfigHandler.giveScissorP1 + " " + sender.func_70005_c_() + " " + ConfigHandler.giveScissorP2);
				}
				
				if(random == 0 && (server.func_71264_H() == false)){
					
					server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.giveScissorP1 + " " + sender.func_70005_c_() + " " + ConfigHandler.giveScissorP2);
					}
			}

		}
		
		// The loss branches mirror the wins but read P3/P4, loseCommandEnable,
		// loseRandomGiveEnable and the lose chances. The give still follows the player's own move,
		// so losing with paper uses givePaperP3/P4.
		if(args[0].equalsIgnoreCase("paper") && answer.equalsIgnoreCase("scissors")){
			
			sender.func_145747_a(new TextComponentString(TextFormatting.BLUE +"You loose ! : " + choice + " VS " + answer));
			
			if(!" ".equals(ConfigHandler.P3) && !" ".equals(ConfigHandler.P4) && ConfigHandler.loseCommandEnable && (server.func_71264_H() == true)){
				
				server.func_71187_D().func_71556_a(server, ConfigHandler.P3 + " " + sender.func_70005_c_() + " " + ConfigHandler.P4);
				
			}
			
			if(!" ".equals(ConfigHandler.P3) && !" ".equals(ConfigHandler.P4) && ConfigHandler.loseCommandEnable && (server.func_71264_H() == false)){
				
			server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.P3 + " " + sender.func_70005_c_() + " " + ConfigHandler.P4);
				
			}
			
			if(!" ".equals(ConfigHandler.givePaperP3) && !" ".equals(ConfigHandler.givePaperP4) && ConfigHandler.loseRandomGiveEnable){
				
				// This is the same one-in-N roll as for wins, with loseGivePaperChance as N.
				random = (int)Math.floor(Math.random()*ConfigHandler.loseGivePaperChance);
				if(random == 0 && (server.func_71264_H() == true)){
					
				server.func_71187_D().func_71556_a(server, ConfigHandler.givePaperP3 + " " + sender.func_70005_c_() + " " + ConfigHandler.givePaperP4);
				}
				
				if(random == 0 && (server.func_71264_H() == false)){
					
					server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.givePaperP3 + " " + sender.func_70005_c_() + " " + ConfigHandler.givePaperP4);
					}
			}
			
		}
		
		// Paper beats rock; the loss give uses the giveRock P3/P4 parts and loseGiveRockChance.
		if(args[0].equalsIgnoreCase("rock") && answer.equalsIgnoreCase("paper")){
			
			sender.func_145747_a(new TextComponentString(TextFormatting.BLUE +"You loose ! : " + choice + " VS " + answer));
			
			if(!" ".equals(ConfigHandler.P3) && !" ".equals(ConfigHandler.P4) && ConfigHandler.loseCommandEnable && (server.func_71264_H() == true)){
				
				server.func_71187_D().func_71556_a(server, ConfigHandler.P3 + " " + sender.func_70005_c_() + " " + ConfigHandler.P4);
				
			}
			
			if(!" ".equals(ConfigHandler.P3) && !" ".equals(ConfigHandler.P4) && ConfigHandler.loseCommandEnable && (server.func_71264_H() == false)){
				
			server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.P3 + " " + sender.func_70005_c_() + " " + ConfigHandler.P4);
				
			}
			
			if(!" ".equals(ConfigHandler.giveRockP3) && !" ".equals(ConfigHandler.giveRockP4) && ConfigHandler.loseRandomGiveEnable){
				
				random = (int)Math.floor(Math.random()*ConfigHandler.loseGiveRockChance);
				if(random == 0 && (server.func_71264_H() == true)){
					
				server.func_71187_D().func_71556_a(server, ConfigHandler.giveRockP3 + " " + sender.func_70005_c_() + " " + ConfigHandler.giveRockP4);
				}
				
				if(random == 0 && (server.func_71264_H() == false)){
					
					server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.giveRockP3 + " " + sender.func_70005_c_() + " " + ConfigHandler.giveRockP4);
					}
			}
			
		}
		
		// Rock beats scissors; the loss give uses the giveScissor P3/P4 parts and
		// loseGiveScissorChance.
		if(args[0].equalsIgnoreCase("scissors") && answer.equalsIgnoreCase("rock")){
			
			sender.func_145747_a(new TextComponentString(TextFormatting.BLUE +"You loose ! : " + choice + " VS " + answer));
			
			if(!" ".equals(ConfigHandler.P3) && !" ".equals(ConfigHandler.P4) && ConfigHandler.loseCommandEnable && (server.func_71264_H() == true)){
				
				server.func_71187_D().func_71556_a(server, ConfigHandler.P3 + " " + sender.func_70005_c_() + " " + ConfigHandler.P4);
				
			}
			
			if(!" ".equals(ConfigHandler.P3) && !" ".equals(ConfigHandler.P4) && ConfigHandler.loseCommandEnable && (server.func_71264_H() == false)){
				
			server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.P3 + " " + sender.func_70005_c_() + " " + ConfigHandler.P4);
				
			}
			
			if(!" ".equals(ConfigHandler.giveScissorP3) && !" ".equals(ConfigHandler.giveScissorP4) && ConfigHandler.loseRandomGiveEnable){
				
				random = (int)Math.floor(Math.random()*ConfigHandler.loseGiveScissorChance);
				if(random == 0 && (server.func_71264_H() == true)){
					
				server.func_71187_D().func_71556_a(server, ConfigHandler.giveScissorP3 + " " + sender.func_70005_c_() + " " + ConfigHandler.giveScissorP4);
				}
				
				if(random == 0 && (server.func_71264_H() == false)){
					
					server.func_184102_h().func_71187_D().func_71556_a(server, ConfigHandler.giveScissorP3 + " " + sender.func_70005_c_() + " " + ConfigHandler.giveScissorP4);
					}
			}
			
		}
		
		}
		

	}

}
