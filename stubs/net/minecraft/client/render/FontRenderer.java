/* Stand-in for the host game's class: only the members that this project calls. */
package net.minecraft.client.render;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {

	/** Each string drawn, as "text at x,y colour hex". */
	public final List<String> drawn = new ArrayList<String>();

	public void drawStringWithShadow(String text, int x, int y, int colour) {
		drawn.add(text + " at " + x + "," + y + " colour " + Integer.toHexString(colour));
	}

	public int getStringWidth(String text) {
		return text.length() * 6;
	}
}
