/*
 * The model that really draws an item: one quad of the icon chosen by getIcon, bound to that
 * icon's atlas, in every place. Subclasses that only pick another icon override getIcon alone.
 * Where the icon is null, nothing is drawn.
 */
package net.minecraft.client.render.item.model;

import java.util.Random;

import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.ItemRenderer;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityItem;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

public class ItemModelStandard extends ItemModel {

	/**
	 * Resolved from the identifier; a null identifier leaves it null.
	 */
	protected IconCoordinate icon;

	public ItemModelStandard(Item item, String identifier) {
		super(item);
		this.icon = TextureRegistry.getTexture(identifier);
	}

	@Override
	public void renderItemFirstPerson(Tessellator tessellator, ItemRenderer itemRenderer, EntityPlayer entity, ItemStack itemstack, float swingProgress) {
		drawQuad(tessellator, getIcon(entity, itemstack), 0.0f, 0.0, 0.0, 0.0);
	}

	@Override
	public void renderItem(Tessellator tessellator, ItemRenderer itemRenderer, Entity entity, ItemStack itemstack, boolean flag) {
		drawQuad(tessellator, getIcon(entity, itemstack), 0.0f, 0.0, 0.0, 0.0);
	}

	@Override
	public void renderItemThirdPerson(Tessellator tessellator, ItemRenderer itemRenderer, Entity entity, ItemStack itemstack, boolean flag) {
		drawQuad(tessellator, getIcon(entity, itemstack), 0.0f, 0.0, 0.0, 0.0);
	}

	@Override
	public void renderItemIntoGui(Tessellator tessellator, FontRenderer fontrenderer, RenderEngine renderengine, ItemStack itemStack, int xPosition, int yPosition, float flat, float opac) {
		IconCoordinate coordinate = getIcon(null, itemStack);
		if (coordinate == null)
			return;
		coordinate.atlas.bindTexture();
		tessellator.startDrawingQuads();
		tessellator.setColorRGBA_F(flat, flat, flat, opac);
		tessellator.addVertexWithUV(xPosition, yPosition + 16, 0.0, coordinate.getMinU(), coordinate.getMaxV());
		tessellator.addVertexWithUV(xPosition + 16, yPosition + 16, 0.0, coordinate.getMaxU(), coordinate.getMaxV());
		tessellator.addVertexWithUV(xPosition + 16, yPosition, 0.0, coordinate.getMaxU(), coordinate.getMinV());
		tessellator.addVertexWithUV(xPosition, yPosition, 0.0, coordinate.getMinU(), coordinate.getMinV());
		tessellator.draw();
	}

	/**
	 * With no text the stack size is shown, and only when it is above one. The text goes
	 * right-aligned at the slot's bottom right, its alpha taken from the opacity.
	 */
	@Override
	public void renderItemOverlayIntoGUI(Tessellator tessellator, FontRenderer fontrenderer, RenderEngine renderengine, ItemStack itemstack, int xPosition, int yPosition, String text, float opacity) {
		if (getIcon(null, itemstack) == null)
			return;
		if (text == null && itemstack.stackSize > 1)
			text = String.valueOf(itemstack.stackSize);
		if (text == null)
			return;
		int alpha = (int) (opacity * 255.0f) << 24;
		fontrenderer.drawStringWithShadow(text, xPosition + 17 - fontrenderer.getStringWidth(text), yPosition + 9, alpha | 0xFFFFFF);
	}

	/**
	 * Copies after the first are moved a little at random, so that they do not overlap exactly.
	 */
	@Override
	public void renderAsItemEntity(Tessellator tessellator, EntityItem entityItem, RenderBlocks renderBlocks, Random random, ItemStack itemstack, int renderCount, float rotation, float yOffset) {
		IconCoordinate coordinate = getIcon(entityItem, itemstack);
		for (int i = 0; i < renderCount; i++) {
			double dx = i == 0 ? 0.0 : (random.nextFloat() * 2.0f - 1.0f) * 0.1;
			double dy = i == 0 ? 0.0 : (random.nextFloat() * 2.0f - 1.0f) * 0.1;
			double dz = i == 0 ? 0.0 : (random.nextFloat() * 2.0f - 1.0f) * 0.1;
			drawQuad(tessellator, coordinate, rotation, dx, yOffset + dy, dz);
		}
	}

	@Override
	public IconCoordinate getIcon(Entity entity, ItemStack itemStack) {
		return this.icon;
	}

	/**
	 * Draws one unit quad of the icon, turned by rotation degrees about the vertical axis and moved
	 * by (x, y, z).
	 */
	private void drawQuad(Tessellator tessellator, IconCoordinate coordinate, float rotation, double x, double y, double z) {
		if (coordinate == null)
			return;
		double cos = Math.cos(Math.toRadians(rotation));
		double sin = Math.sin(Math.toRadians(rotation));
		double[][] corners = {{-0.5, 0.0, coordinate.getMinU(), coordinate.getMaxV()},
				{0.5, 0.0, coordinate.getMaxU(), coordinate.getMaxV()},
				{0.5, 1.0, coordinate.getMaxU(), coordinate.getMinV()},
				{-0.5, 1.0, coordinate.getMinU(), coordinate.getMinV()}};
		coordinate.atlas.bindTexture();
		tessellator.startDrawingQuads();
		for (double[] corner : corners) {
			tessellator.addVertexWithUV(x + corner[0] * cos, y + corner[1], z - corner[0] * sin, corner[2], corner[3]);
		}
		tessellator.draw();
	}
}
