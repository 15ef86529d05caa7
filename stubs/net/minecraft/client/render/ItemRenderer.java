/* Stand-in for the host game's class: only the members that this project calls. */
package net.minecraft.client.render;

public class ItemRenderer {
}
