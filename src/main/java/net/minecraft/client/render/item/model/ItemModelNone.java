/*
 * Null-object model whose drawing methods all do nothing and whose icon is null. Callers can hold
 * it in place of a real model without null checks around the render calls. It is bound to no item,
 * since its constructor passes null to ItemModel. Any caller that uses the returned icon must be
 * ready for null.
 */
package net.minecraft.client.render.item.model;

import java.util.Random;

import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.ItemRenderer;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityItem;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.ItemStack;

public class ItemModelNone extends ItemModel {

	public ItemModelNone() {
		// No item is associated, so the inherited item field stays null.
		super(null);
	}

	@Override
	public void renderItemFirstPerson(Tessellator tessellator, ItemRenderer itemRenderer, EntityPlayer player,
			ItemStack itemstack, float swingProgress) {}

	@Override
	public void renderItem(Tessellator tessellator, ItemRenderer itemRenderer, Entity entity, ItemStack itemstack,
			boolean renderEntity) {}

	@Override
	public void renderItemThirdPerson(Tessellator tessellator, ItemRenderer itemRenderer, Entity entity,
			ItemStack itemstack, boolean renderEntity) {}

	@Override
	public void renderItemIntoGui(Tessellator tessellator, FontRenderer fontrenderer, RenderEngine renderengine, ItemStack itemStack, int xPosition, int yPosition, float flat, float opac) {}

	@Override
	public void renderItemOverlayIntoGUI(Tessellator tessellator, FontRenderer fontrenderer, RenderEngine renderengine,
			ItemStack itemstack, int xPosition, int yPosition, String text, float opac) {}

	@Override
	public void renderAsItemEntity(Tessellator tessellator, EntityItem entityItem, RenderBlocks renderBlocks, Random random,
			ItemStack itemstack, int renderCount, float rotation, float yOffset) {}

	@Override
	public IconCoordinate getIcon(Entity entity, ItemStack itemStack) {
		// Callers that draw or measure the returned icon must handle null.
		return null;
	}

}
