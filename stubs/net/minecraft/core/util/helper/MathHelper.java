/* Stand-in for the host game's class: only the members that this project calls. */
package net.minecraft.core.util.helper;

public class MathHelper {

	public static int clamp(int value, int min, int max) {
		return value < min ? min : (value > max ? max : value);
	}
}
