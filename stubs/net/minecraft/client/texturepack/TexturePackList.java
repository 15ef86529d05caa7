/* Stand-in for the host game's class: only the members that this project calls. */
package net.minecraft.client.texturepack;

import java.io.InputStream;

public class TexturePackList {

	public InputStream getResourceAsStream(String path) {
		return TexturePackList.class.getResourceAsStream(path);
	}
}
