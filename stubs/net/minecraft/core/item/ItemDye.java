/* Stand-in for the host game's class: only the members that this project calls. */
package net.minecraft.core.item;

public class ItemDye extends Item {

	public static final String[] dyeColors = {"black", "red", "green", "brown", "blue", "purple", "cyan", "silver",
			"gray", "pink", "lime", "yellow", "light_blue", "magenta", "orange", "white"};
}
