/*
 * One icon inside one atlas. It keeps the atlas it belongs to, its key and the path of its source
 * image. AtlasStitcher.generateAtlas gives it its image, size and position, draws it and drops the
 * image; the texture coordinates are fractions of the atlas, so they only hold after that has run.
 */
package net.minecraft.client.render.stitcher;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class IconCoordinate implements Comparable<IconCoordinate> {

	public final AtlasStitcher atlas;
	public final String key;
	public final String sourceImage;

	public int x, y;
	public int width, height;

	private BufferedImage image;

	public IconCoordinate(AtlasStitcher atlas, String key, String sourceImage) {
		this.atlas = atlas;
		this.key = key;
		this.sourceImage = sourceImage;
	}

	public void setImage(BufferedImage image) {
		this.image = image;
	}

	public void discardImage() {
		this.image = null;
	}

	public void setDimension(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getArea() {
		return width * height;
	}

	public void drawToAtlas(Graphics2D graphics) {
		graphics.drawImage(image, x, y, null);
	}

	public double getMinU() {
		return x * atlas.getInverseWidth();
	}

	public double getMaxU() {
		return (x + width) * atlas.getInverseWidth();
	}

	public double getMinV() {
		return y * atlas.getInverseHeight();
	}

	public double getMaxV() {
		return (y + height) * atlas.getInverseHeight();
	}

	/**
	 * Sorts the tallest icons first, as the row packing takes each row's height from its first icon.
	 */
	@Override
	public int compareTo(IconCoordinate other) {
		return Integer.compare(other.height, this.height);
	}
}
