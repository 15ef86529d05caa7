/*
 * Checks AtlasStitcher through the shared TextureRegistry: how a namespaced key becomes a source
 * image path, and one full stitch of five icons of mixed sizes, one of them with no image. The
 * stitch test checks sizes, pixels, texture coordinates and the texture binding, and that no two
 * icons overlap.
 */
package net.minecraft.client.render.stitcher;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.RenderEngine;

public class AtlasStitcherTest {

	@Test
	public void sourceImagePath() {
		// The namespace picks the assets folder, and the atlas path and .png frame the name; a key
		// with no colon throws.
		assertEquals("/assets/minecraft/textures/block/stone.png", TextureRegistry.blockAtlas.getSourceImagePath("minecraft:stone"));
		try {
			TextureRegistry.blockAtlas.getSourceImagePath("stone");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void stitchesIconsOfMixedSizes() {
		AtlasStitcher stitcher = TextureRegistry.register("mixed", new AtlasStitcher("textures/mixed", false));
		// Width, height and the expected ARGB pixel of each icon, in the order of the names below;
		// the absent icon takes the 16x16 blank missing texture, whose pixels are 0.
		int[][] expected = {{16, 32, 0xFFFF0000}, {32, 8, 0xFF00FF00}, {8, 8, 0xFF0000FF}, {16, 16, 0xFFFFFF00}, {16, 16, 0}};
		List<IconCoordinate> icons = new ArrayList<IconCoordinate>();
		for (String name : new String[] {"tall", "wide", "small", "square", "absent"}) {
			icons.add(TextureRegistry.getTexture("test:mixed/" + name));
		}
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// generateAtlas prints a notice for the absent image, so output is captured here, and the
		// finally restores it even if stitching throws.
		System.setOut(new PrintStream(printed));
		try {
			stitcher.generateAtlas();
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("/assets/test/textures/mixed/absent.png could not be found!"));

		int length = stitcher.getAtlasWidth();
		assertEquals(length, stitcher.getAtlasHeight());
		assertEquals(1.0 / length, stitcher.getInverseWidth(), 0);
		assertEquals(1.0 / length, stitcher.getInverseHeight(), 0);
		RenderEngine renderEngine = Minecraft.getMinecraft(getClass()).renderEngine;
		assertSame(stitcher.atlas, renderEngine.textures.get(stitcher.getTextureId()));
		stitcher.bindTexture();
		assertEquals(stitcher.getTextureId(), renderEngine.boundTexture);

		for (int i = 0; i < icons.size(); i++) {
			IconCoordinate icon = icons.get(i);
			assertEquals(expected[i][0], icon.width);
			assertEquals(expected[i][1], icon.height);
			assertTrue(icon.x + icon.width <= length && icon.y + icon.height <= length);
			assertEquals(expected[i][2], stitcher.atlas.getRGB(icon.x, icon.y));
			assertEquals(expected[i][2], stitcher.atlas.getRGB(icon.x + icon.width - 1, icon.y + icon.height - 1));
			assertEquals(icon.x / (double) length, icon.getMinU(), 1e-9);
			assertEquals((icon.x + icon.width) / (double) length, icon.getMaxU(), 1e-9);
			assertEquals(icon.y / (double) length, icon.getMinV(), 1e-9);
			assertEquals((icon.y + icon.height) / (double) length, icon.getMaxV(), 1e-9);
			// Two rectangles overlap only when their spans cross on both axes; the strict
			// comparisons allow shared edges.
			for (IconCoordinate other : icons.subList(0, i)) {
				assertFalse(icon.key + " overlaps " + other.key, icon.x < other.x + other.width && other.x < icon.x + icon.width
						&& icon.y < other.y + other.height && other.y < icon.y + icon.height);
			}
		}
	}
}
