/* Stand-in for the host game's class: only the members that this project calls. */
package net.minecraft.client;

public class GLAllocation {

	private static int nextTextureId = 1;

	public static int generateTexture() {
		return nextTextureId++;
	}
}
