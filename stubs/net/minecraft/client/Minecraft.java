/* Stand-in for the host game's class: only the members that this project calls. */
package net.minecraft.client;

import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.texturepack.TexturePackList;

public class Minecraft {

	private static final Minecraft instance = new Minecraft();

	public TexturePackList texturePackList = new TexturePackList();
	public RenderEngine renderEngine = new RenderEngine();

	public static Minecraft getMinecraft(Class<?> caller) {
		return instance;
	}
}
