package net.minecraft.client.render.stitcher;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.core.item.ItemDye;

/** Runs from target/classes under Surefire and from the packaged jar under Failsafe. */
public class AssetScanTest {

	@Test
	public void shippedPngsAreRegistered() {
		for (String colour : ItemDye.dyeColors) {
			assertTrue(colour, TextureRegistry.itemAtlas.textureMap.containsKey("minecraft:dye_" + colour));
		}
		assertTrue(TextureRegistry.itemAtlas.textureMap.containsKey("minecraft:tool_fishingrod_cast"));
		assertTrue(TextureRegistry.artAtlas.textureMap.containsKey("minecraft:painting"));
	}
}
