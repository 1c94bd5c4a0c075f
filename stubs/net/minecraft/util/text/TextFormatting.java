package net.minecraft.util.text;

/**
 * Stand-in for Minecraft 1.12.2's TextFormatting, not the game: a chat colour, which a message
 * holds as the section sign and the colour's code.
 */
public enum TextFormatting {

	BLUE('9');

	private final char code;

	TextFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
