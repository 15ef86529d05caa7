/* Stand-in for the host game's class: only the members that this project calls. */
package net.minecraft.client.util.helper;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class Textures {

	public static final BufferedImage missingTexture = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);

	public static BufferedImage readImage(InputStream stream) {
		if (stream == null)
			return missingTexture;
		try (InputStream in = stream) {
			BufferedImage image = ImageIO.read(in);
			return image != null ? image : missingTexture;
		} catch (IOException e) {
			return missingTexture;
		}
	}
}
