/*
 * Example start that does the host game's part: it creates the items and their models, stitches
 * every atlas, renders each model in every place through the stand-ins in stubs/ and prints what
 * they recorded. Each stitched atlas is written as a PNG into the folder given as the first
 * argument, or the current folder.
 */
package net.minecraft.client.render.example;

import java.io.File;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.ItemRenderer;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.item.model.ItemModel;
import net.minecraft.client.render.item.model.ItemModelDye;
import net.minecraft.client.render.item.model.ItemModelFishingRod;
import net.minecraft.client.render.item.model.ItemModelNone;
import net.minecraft.client.render.item.model.ItemModelStandard;
import net.minecraft.client.render.stitcher.AtlasStitcher;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityItem;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemDye;
import net.minecraft.core.item.ItemStack;

public class ItemRenderExample {

	/**
	 * Minecraft.getMinecraft returns one shared instance whatever class is passed, so atlas binds
	 * write to this engine, and render resets it and reads it back.
	 */
	private static final RenderEngine renderEngine = Minecraft.getMinecraft(ItemRenderExample.class).renderEngine;
	private static final ItemRenderer itemRenderer = new ItemRenderer();

	public static void main(String[] args) throws Exception {
		File outputFolder = new File(args.length > 0 ? args[0] : ".");
		outputFolder.mkdirs();

		// The models look up their icons here, before the loop below stitches, because an icon's
		// position and texture coordinates are set only when its atlas runs generateAtlas.
		Item rod = new Item();
		Item dye = new ItemDye();
		ItemModel dyeModel = new ItemModelDye(dye);
		ItemModel rodModel = new ItemModelFishingRod(rod, "minecraft:item/tool_fishingrod");
		ItemModel standardModel = new ItemModelStandard(dye, "minecraft:item/dye_red");
		ItemModel noneModel = new ItemModelNone();

		for (Map.Entry<String, AtlasStitcher> entry : TextureRegistry.stitcherMap.entrySet()) {
			AtlasStitcher atlas = entry.getValue();
			atlas.generateAtlas();
			System.out.println("atlas " + entry.getKey() + ": " + atlas.getAtlasWidth() + "x" + atlas.getAtlasHeight());
			// Texture coordinates are pixel positions divided by the atlas size: an icon at x 16,
			// 16 wide, in a 64-wide atlas prints u 0.2500-0.5000.
			for (IconCoordinate icon : atlas.textureMap.values()) {
				System.out.printf("  %s at %d,%d size %dx%d u %.4f-%.4f v %.4f-%.4f%n", icon.key, icon.x, icon.y, icon.width,
						icon.height, icon.getMinU(), icon.getMaxU(), icon.getMinV(), icon.getMaxV());
			}
			ImageIO.write(atlas.atlas, "png", new File(outputFolder, entry.getKey() + ".png"));
		}

		EntityPlayer player = new EntityPlayer();
		ItemStack rodStack = new ItemStack(rod, 1, 0);
		// The player must hold this very stack. ItemModelTest shows the cast icon for the held
		// stack with fishEntity set, and the plain rod for a new stack of the same rod.
		player.heldItem = rodStack;
		// Metadata 3 picks dyeColors[3], brown; 20 is clamped to 15, white.
		render("dye meta 3", dyeModel, player, new ItemStack(dye, 1, 3));
		render("dye meta 20", dyeModel, player, new ItemStack(dye, 1, 20));
		render("rod, no line out", rodModel, player, rodStack);
		player.fishEntity = new Entity();
		render("rod, line out", rodModel, player, rodStack);
		render("standard", standardModel, player, new ItemStack(dye, 1, 0));
		render("none", noneModel, player, new ItemStack(dye, 1, 0));
	}

	private static void render(String name, ItemModel model, EntityPlayer player, ItemStack stack) {
		IconCoordinate icon = model.getIcon(player, stack);
		System.out.println(name + ": icon " + (icon == null ? "none" : icon.key));
		// Five of the same item and metadata give the overlay places a count above one, so with
		// null text ItemModelStandard draws "5".
		ItemStack several = new ItemStack(stack.item, 5, stack.getMetadata());
		String[] places = {"first person", "held", "held (short)", "third person", "gui slot", "gui slot (short)",
				"overlay", "overlay (short)", "item entity"};
		for (int place = 0; place < places.length; place++) {
			// Each place gets a fresh tessellator and font, and the bound texture is reset to -1,
			// so every printed count, binding and text comes from that place alone; -1 in the
			// output means nothing was bound.
			Tessellator tessellator = new Tessellator();
			FontRenderer font = new FontRenderer();
			renderEngine.boundTexture = -1;
			switch (place) {
			case 0: model.renderItemFirstPerson(tessellator, itemRenderer, player, stack, 0.0f); break;
			case 1: model.renderItem(tessellator, itemRenderer, player, stack, false); break;
			case 2: model.renderItem(tessellator, itemRenderer, player, stack); break;
			case 3: model.renderItemThirdPerson(tessellator, itemRenderer, player, stack, true); break;
			// Flat 0.5 and opacity 0.75 become colour 0.50 0.50 0.50 0.75; the quad spans 16
			// pixels from 8,8, so its first vertex is 8 24 0.
			case 4: model.renderItemIntoGui(tessellator, font, renderEngine, stack, 8, 8, 0.5f, 0.75f); break;
			case 5: model.renderItemIntoGui(tessellator, font, renderEngine, stack, 8, 8, 1.0f); break;
			// Text "x" is drawn instead of the count, at x 8 + 17 - 6 = 19, y 17.
			case 6: model.renderItemOverlayIntoGUI(tessellator, font, renderEngine, several, 8, 8, "x", 1.0f); break;
			// The short form passes null text, so "5" is drawn; opacity 0.5 gives alpha 127,
			// colour 7fffffff.
			case 7: model.renderItemOverlayIntoGUI(tessellator, font, renderEngine, several, 8, 8, 0.5f); break;
			// Seed 1 makes the jitter of the later copies repeat between runs; the first copy is
			// not moved, so its first corner, -0.5 turned 45 degrees, prints -0.354 0.100 0.354.
			default: model.renderAsItemEntity(tessellator, new EntityItem(), new RenderBlocks(), new Random(1), several, 3, 45.0f, 0.1f);
			}
			StringBuilder line = new StringBuilder("  " + places[place] + ": " + tessellator.draws + " quads, bound " + renderEngine.boundTexture);
			// In ItemModelStandard only renderItemIntoGui sets a colour; elsewhere it stays null
			// and is not printed.
			if (tessellator.colour != null)
				line.append(String.format(", colour %.2f %.2f %.2f %.2f", tessellator.colour[0], tessellator.colour[1], tessellator.colour[2], tessellator.colour[3]));
			if (!tessellator.vertices.isEmpty()) {
				double[] first = tessellator.vertices.get(0);
				line.append(String.format(", first vertex %.3f %.3f %.3f uv %.4f %.4f", first[0], first[1], first[2], first[3], first[4]));
			}
			for (String text : font.drawn)
				line.append(", text ").append(text);
			System.out.println(line);
		}
	}
}
