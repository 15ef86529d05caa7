/*
 * getTexture resolves "namespace:atlas/name" keys: the atlas part picks the atlas and is dropped
 * from the icon key, repeat lookups give the cached instance, and null gives null.
 */
package net.minecraft.client.render.stitcher;

import static org.junit.Assert.*;

import org.junit.Test;

public class TextureRegistryTest {

	@Test
	public void keyResolvesToItsAtlasOnceCached() {
		IconCoordinate icon = TextureRegistry.getTexture("minecraft:block/stone");
		assertSame(TextureRegistry.blockAtlas, icon.atlas);
		assertEquals("minecraft:stone", icon.key);
		assertSame(icon, TextureRegistry.getTexture("minecraft:block/stone"));
		assertNull(TextureRegistry.getTexture(null));
	}

	@Test
	public void badKeysThrow() {
		for (String key : new String[] {"item/dye_red", "a:b:item/dye_red", "minecraft:nowhere/dye_red"}) {
			try {
				TextureRegistry.getTexture(key);
				fail(key);
			} catch (IllegalArgumentException e) {
				// Only the last key gets as far as the atlas lookup, and its message names
				// 'nowhere'.
				assertEquals(key.startsWith("minecraft:"), e.getMessage().startsWith("Failed to find atlas 'nowhere'"));
			}
		}
	}
}
