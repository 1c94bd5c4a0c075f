package net.minecraft.util.text;

/**
 * Stand-in for Minecraft 1.12.2's TextComponentString, not the game: a chat message's text.
 */
public class TextComponentString {

	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
