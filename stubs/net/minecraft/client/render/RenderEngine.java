/* Stand-in for the host game's class: only the members that this project calls. */
package net.minecraft.client.render;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

public class RenderEngine {

	public final Map<Integer, BufferedImage> textures = new HashMap<Integer, BufferedImage>();
	public int boundTexture = -1;

	public void setupTexture(BufferedImage image, int id, boolean mipmap) {
		textures.put(id, image);
	}

	public void bindTexture(int id) {
		boundTexture = id;
	}
}
