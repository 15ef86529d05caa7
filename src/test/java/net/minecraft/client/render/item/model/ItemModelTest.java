/*
 * Checks the item models against a tessellator and font renderer that record what they are given.
 * The tests cover which icon each model picks, that every place draws one quad per copy framing
 * the icon's texture rectangle and binds its atlas, the overlay text rules, that a null icon draws
 * nothing, and the defaults the short overloads pass on. The models are built once and the item
 * atlas stitched once before any test, so the texture coordinates compared are those of the
 * finished atlas.
 */
package net.minecraft.client.render.item.model;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.ItemRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityItem;
import net.minecraft.core.entity.EntityLiving;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemDye;
import net.minecraft.core.item.ItemStack;

public class ItemModelTest {

	private static final RenderEngine renderEngine = Minecraft.getMinecraft(ItemModelTest.class).renderEngine;
	private static final Item dye = new ItemDye();
	private static ItemModelDye dyeModel;
	private static ItemModelFishingRod rodModel;

	@BeforeClass
	public static void stitch() {
		dyeModel = new ItemModelDye(dye);
		rodModel = new ItemModelFishingRod(new Item(), "minecraft:item/tool_fishingrod");
		// Only the item atlas is stitched, after both models have looked up their icons, so every
		// icon compared below already has its final place.
		TextureRegistry.itemAtlas.generateAtlas();
	}

	/**
	 * getTexture returns the cached instance for a key, so assertSame against a model's icon
	 * checks identity.
	 */
	private static IconCoordinate dyeIcon(String colour) {
		return TextureRegistry.getTexture("minecraft:item/dye_" + colour);
	}

	/** Checks that the tessellator drew whole quads framing exactly the icon's region. */
	private static void assertDrew(IconCoordinate icon, Tessellator tessellator, int quads) {
		assertEquals(quads, tessellator.draws);
		assertEquals(4 * quads, tessellator.vertices.size());
		// Vertices i and i + 2 are opposite corners of one quad: ItemModelStandard gives the first
		// minU, maxV and the third maxU, minV.
		for (int i = 0; i < tessellator.vertices.size(); i += 4) {
			double[] bottomLeft = tessellator.vertices.get(i), topRight = tessellator.vertices.get(i + 2);
			assertArrayEquals(new double[] {icon.getMinU(), icon.getMaxV(), icon.getMaxU(), icon.getMinV()},
					new double[] {bottomLeft[3], bottomLeft[4], topRight[3], topRight[4]}, 1e-9);
		}
		// Only the last bind is visible here, so this checks the atlas bound by the last draw.
		assertEquals(icon.atlas.getTextureId(), renderEngine.boundTexture);
	}

	@Test
	public void dyeIconFollowsClampedMetadata() {
		// Metadata is clamped into dyeColors: 3 stays brown, -1 becomes 0, black, and 20 becomes
		// 15, white.
		assertSame(dyeIcon("brown"), dyeModel.getIcon(null, new ItemStack(dye, 1, 3)));
		assertSame(dyeIcon("black"), dyeModel.getIcon(null, new ItemStack(dye, 1, -1)));
		assertSame(dyeIcon("white"), dyeModel.getIcon(null, new ItemStack(dye, 1, 20)));
	}

	@Test
	public void rodShowsCastOnlyForHeldStackWithLineOut() {
		IconCoordinate rod = TextureRegistry.getTexture("minecraft:item/tool_fishingrod");
		EntityPlayer player = new EntityPlayer();
		ItemStack held = new ItemStack(rodModel.item, 1, 0);
		player.heldItem = held;
		assertSame(rod, rodModel.getIcon(player, held));
		player.fishEntity = new Entity();
		// With the line out, a new stack of the same rod still gets the plain icon.
		assertSame(rod, rodModel.getIcon(player, new ItemStack(rodModel.item, 1, 0)));
		Tessellator tessellator = new Tessellator();
		rodModel.renderItemFirstPerson(tessellator, null, player, held, 0.0f);
		// The stack the player holds, with the line out, gets the cast icon.
		assertDrew(TextureRegistry.getTexture("minecraft:item/tool_fishingrod_cast"), tessellator, 1);
	}

	@Test
	public void standardModelDrawsChosenIconEverywhere() {
		IconCoordinate icon = dyeIcon("lime");
		ItemStack stack = new ItemStack(dye, 3, 10);
		Tessellator firstPerson = new Tessellator(), held = new Tessellator(), thirdPerson = new Tessellator(), gui = new Tessellator();
		dyeModel.renderItemFirstPerson(firstPerson, null, null, stack, 0.0f);
		assertDrew(icon, firstPerson, 1);
		dyeModel.renderItem(held, null, (Entity) null, stack, false);
		assertDrew(icon, held, 1);
		dyeModel.renderItemThirdPerson(thirdPerson, null, null, stack, false);
		assertDrew(icon, thirdPerson, 1);
		dyeModel.renderItemIntoGui(gui, null, renderEngine, stack, 4, 6, 0.5f, 0.25f);
		assertDrew(icon, gui, 1);
		assertArrayEquals(new float[] {0.5f, 0.5f, 0.5f, 0.25f}, gui.colour, 0);
		// Corners come from x, y and 16: the first is (4, 6 + 16) and the third is (4 + 16, 6).
		assertArrayEquals(new double[] {4, 22, 0}, Arrays.copyOf(gui.vertices.get(0), 3), 0);
		assertArrayEquals(new double[] {20, 6, 0}, Arrays.copyOf(gui.vertices.get(2), 3), 0);

		Tessellator entity = new Tessellator();
		dyeModel.renderAsItemEntity(entity, new EntityItem(), null, new Random(1), stack, 3, 90.0f, 0.25f);
		assertDrew(icon, entity, 3);
		// The first copy is not moved, so its first corner is -0.5 turned 90 degrees plus the y
		// offset: x -0.5 times cos 90, about 0, y 0.25, z 0.5. Cos 90 is not exactly zero in
		// doubles, which is why the tolerance is needed.
		assertArrayEquals(new double[] {0.0, 0.25, 0.5}, Arrays.copyOf(entity.vertices.get(0), 3), 1e-9);
	}

	@Test
	public void overlayShowsTextElseStackSizeAboveOne() {
		FontRenderer font = new FontRenderer();
		// The tessellator can be null because the overlay draws only text. "ab" is 12 wide, so x
		// is 0 + 17 - 12 = 5 and y is 9; opacity 1 gives alpha ff and colour ffffffff.
		dyeModel.renderItemOverlayIntoGUI(null, font, renderEngine, new ItemStack(dye, 5, 0), 0, 0, "ab", 1.0f);
		// With null text the size "12" is shown, also 12 wide; opacity 0.5 gives (int) 127.5 =
		// 127, so the colour is 7fffffff.
		dyeModel.renderItemOverlayIntoGUI(null, font, renderEngine, new ItemStack(dye, 12, 0), 0, 0, null, 0.5f);
		dyeModel.renderItemOverlayIntoGUI(null, font, renderEngine, new ItemStack(dye, 1, 0), 0, 0, null, 1.0f);
		assertEquals(Arrays.asList("ab at 5,9 colour ffffffff", "12 at 5,9 colour 7fffffff"), font.drawn);
	}

	@Test
	public void nullIconDrawsNothing() {
		ItemStack stack = new ItemStack(dye, 5, 0);
		// A null identifier gives a null icon, since getTexture(null) returns null.
		for (ItemModel model : new ItemModel[] {new ItemModelStandard(dye, null), new ItemModelNone()}) {
			// One tessellator and one font take every place, so output from any call would fail
			// the final check; the stack of five and the given text would make the overlay draw if
			// there were an icon.
			Tessellator tessellator = new Tessellator();
			FontRenderer font = new FontRenderer();
			model.renderItemFirstPerson(tessellator, null, null, stack, 0.0f);
			model.renderItem(tessellator, null, (EntityLiving) null, stack);
			model.renderItemThirdPerson(tessellator, null, null, stack, true);
			model.renderItemIntoGui(tessellator, font, renderEngine, stack, 0, 0, 1.0f);
			model.renderItemOverlayIntoGUI(tessellator, font, renderEngine, stack, 0, 0, "text", 1.0f);
			model.renderAsItemEntity(tessellator, null, null, new Random(), stack, 2, 0.0f, 0.0f);
			assertNull(model.getIcon(null, stack));
			assertTrue(tessellator.vertices.isEmpty() && tessellator.draws == 0 && font.drawn.isEmpty());
		}
	}

	@Test
	public void shortOverloadsPassTheirDefaults() {
		// The slots start at values other than the expected defaults, so an overload that does not
		// pass a value on leaves its slot wrong.
		final Object[] passed = {false, 0.0f, "unset"};
		ItemModel model = new ItemModelNone() {
			@Override
			public void renderItem(Tessellator t, ItemRenderer r, Entity e, ItemStack s, boolean flag) {
				passed[0] = flag;
			}

			@Override
			public void renderItemIntoGui(Tessellator t, FontRenderer f, RenderEngine r, ItemStack s, int x, int y, float flat, float opac) {
				passed[1] = flat;
			}

			@Override
			public void renderItemOverlayIntoGUI(Tessellator t, FontRenderer f, RenderEngine r, ItemStack s, int x, int y, String text, float opac) {
				passed[2] = text;
			}
		};
		model.renderItem(null, null, (EntityLiving) null, null);
		model.renderItemIntoGui(null, null, null, null, 0, 0, 0.5f);
		model.renderItemOverlayIntoGUI(null, null, null, null, 0, 0, 0.5f);
		// The short forms pass flag true, flat 1.0 and null text.
		assertArrayEquals(new Object[] {true, 1.0f, null}, passed);
	}
}
