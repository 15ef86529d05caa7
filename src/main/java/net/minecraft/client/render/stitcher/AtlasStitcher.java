/*
 * Builds one texture atlas from separate PNG files and uploads it to a GL texture. Keys are
 * registered lazily through getTexture, and each one becomes an IconCoordinate. generateAtlas then
 * loads every registered image, packs the images into rows, draws them into one square image and
 * hands it to the render engine. The atlas size and its inverses are only set by generateAtlas, so
 * they read zero until it has run.
 */
package net.minecraft.client.render.stitcher;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.GLAllocation;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.helper.Textures;

public class AtlasStitcher {

	private static final Minecraft mc = Minecraft.getMinecraft(AtlasStitcher.class);

	public static final String rootAssetPath = "/assets";

	public Map<String, IconCoordinate> textureMap = new HashMap<String, IconCoordinate>();
	public BufferedImage atlas;

	public final String directoryPath;

	private int atlasWidth, atlasHeight;
	private double invWidth, invHeight;

	private final int textureId;
	private final boolean mipmap;

	public AtlasStitcher(String directoryPath, boolean mipmap) {
		this.directoryPath = directoryPath;
		this.textureId = GLAllocation.generateTexture();
		this.mipmap = mipmap;
	}

	/**
	 * Returns the cached coordinate for a key, creating and remembering one on first request. Keys
	 * here have the "namespace:id" form with no atlas segment.
	 */
	protected IconCoordinate getTexture(String key) {
		if (textureMap.containsKey(key)) {
			return textureMap.get(key);
		}
		IconCoordinate iconCoordinate = new IconCoordinate(this, key, getSourceImagePath(key));
		textureMap.put(key, iconCoordinate);
		return iconCoordinate;
	}

	/**
	 * Example: key "minecraft:stone" with directoryPath "textures/block" gives
	 * "/assets/minecraft/textures/block/stone.png". A key with no colon, or more than one, throws.
	 */
	public String getSourceImagePath(String key) {
		String[] split = key.split(":");
		if (split.length != 2)
			throw new IllegalArgumentException("Key '" + key + "' is improperly formatted!");
		return String.format("%s/%s/%s/%s.png", rootAssetPath, split[0], directoryPath, split[1]);
	}

	/**
	 * At least one texture must be registered first, because the packing step reads the first list
	 * entry.
	 */
	public void generateAtlas() {
		int area = 0;
		int maxWidth = 0;
		List<IconCoordinate> coordinateList = new ArrayList<IconCoordinate>(this.textureMap.values());

		for (IconCoordinate coordinate : coordinateList) {
			BufferedImage image = Textures.readImage(mc.texturePackList.getResourceAsStream(coordinate.sourceImage));
			// A missing file is only reported; its placeholder image is still sized and packed
			// like any other.
			if (image == Textures.missingTexture) {
				System.out.println(coordinate.sourceImage + " could not be found!");
			}

			coordinate.setImage(image);
			coordinate.setDimension(image.getWidth(), image.getHeight());
			area += coordinate.getArea();
			if (coordinate.width > maxWidth)
				maxWidth = coordinate.width;
		}

		// The row width aims at a roughly square layout but is never narrower than the widest
		// icon. For example, four 16x16 icons give an area of 1024, a square root of 32, and a
		// target width of 32.
		int targetWidth = (int) Math.max(Math.ceil(Math.sqrt(area)), maxWidth);
		Collections.sort(coordinateList);

		int nextX = 0;
		int currentY = 0;
		int nextY = coordinateList.get(0).height;

		int maxRealWidth = 0;

		for (IconCoordinate coordinate : coordinateList) {
			// On overflow a new row starts at nextY, and that row's height is taken from the first
			// icon placed in it.
			if (nextX + coordinate.width > targetWidth) {
				nextX = 0;
				currentY = nextY;
				nextY += coordinate.height;
			}

			coordinate.setPosition(nextX, currentY);

			nextX += coordinate.width;
			if (nextX > maxRealWidth) {
				maxRealWidth = nextX;
			}
		}

		// The atlas is always square, sized to the larger of the used width and the total row
		// height.
		int length = Math.max(maxRealWidth, nextY);
		BufferedImage generatedAtlas = new BufferedImage(length, length, BufferedImage.TYPE_INT_ARGB);
		Graphics2D atlas = generatedAtlas.createGraphics();
		atlas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
		for (IconCoordinate coordinate : coordinateList) {
			coordinate.drawToAtlas(atlas);
			// Each source image is dropped once it has been drawn, so only the combined atlas
			// stays in memory.
			coordinate.discardImage();
		}
		atlas.dispose();

		this.atlasWidth = generatedAtlas.getWidth();
		this.atlasHeight = generatedAtlas.getHeight();

		// Holding the inverses lets a pixel position be turned into a fraction of the atlas with a
		// multiplication.
		this.invWidth = 1.0D / atlasWidth;
		this.invHeight = 1.0D / atlasHeight;

		this.atlas = generatedAtlas;

		// The image goes to the texture id allocated in the constructor, so calling this again
		// replaces the same GL texture.
		mc.renderEngine.setupTexture(this.atlas, this.textureId, mipmap);
	}

	public void bindTexture() {
		mc.renderEngine.bindTexture(this.textureId);
	}

	public int getTextureId() {
		return this.textureId;
	}

	public int getAtlasWidth() {
		return this.atlasWidth;
	}

	public int getAtlasHeight() {
		return this.atlasHeight;
	}

	public double getInverseWidth() {
		return this.invWidth;
	}

	public double getInverseHeight() {
		return this.invHeight;
	}
}
