/*
 * Abstract per-item renderer that each concrete model extends to draw one item in every place it
 * can appear: first-person hand, held or third-person on an entity, GUI slot and overlay, and as a
 * dropped item entity, plus the icon to use. The shorter overloads only fill in a default and
 * delegate to their full abstract versions, so a subclass implements each drawing path once.
 * getIcon takes the entity as well as the stack, so one model can return a different icon
 * depending on who is holding it.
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
import net.minecraft.core.entity.EntityLiving;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

public abstract class ItemModel {

	/**
	 * The item this model renders; a model may pass null here when it is not tied to a single
	 * item.
	 */
	public Item item;

	public ItemModel(Item item) {
		this.item = item;
	}
	
	public abstract void renderItemFirstPerson( Tessellator tessellator, ItemRenderer itemRenderer, EntityPlayer entity, ItemStack itemstack, float swingProgress);

	/**
	 * Fills in true for the flag, so callers without an entity flag get the same result as passing
	 * true to the abstract overload.
	 */
	public void renderItem( Tessellator tessellator, ItemRenderer itemRenderer, EntityLiving entityLiving, ItemStack itemstack) {
		renderItem( tessellator, itemRenderer, entityLiving, itemstack, true);
	}

	public abstract void renderItem( Tessellator tessellator, ItemRenderer itemRenderer, Entity entity, ItemStack itemstack, boolean flag);

	public abstract void renderItemThirdPerson( Tessellator tessellator, ItemRenderer itemRenderer, Entity entity, ItemStack itemstack, boolean flag);
	
	
	/**
	 * Passes 1.0f as the flat argument, so this overload always draws with the full-value default.
	 */
	public void renderItemIntoGui(Tessellator tessellator, FontRenderer fontrenderer, RenderEngine renderengine, ItemStack itemstack, int xPosition, int yPosition, float opac) {
		renderItemIntoGui(tessellator, fontrenderer, renderengine, itemstack, xPosition, yPosition, 1.0f, opac);
	} 
	
	public abstract void renderItemIntoGui(Tessellator tessellator, FontRenderer fontrenderer, RenderEngine renderengine, ItemStack itemStack, int xPosition, int yPosition, float flat, float opac);
	
	/**
	 * Passes null as the overlay text, leaving it to the implementation to decide what to show
	 * when no text is given.
	 */
	public void renderItemOverlayIntoGUI(Tessellator tessellator, FontRenderer fontrenderer, RenderEngine renderengine, ItemStack itemstack, int xPosition, int yPosition, float opacity) {
		renderItemOverlayIntoGUI(tessellator, fontrenderer, renderengine, itemstack, xPosition, yPosition, null, opacity);
	}

	public abstract void renderItemOverlayIntoGUI(Tessellator tessellator, FontRenderer fontrenderer, RenderEngine renderengine, ItemStack itemstack, int xPosition, int yPosition, String text, float opacity);
	

	public abstract void renderAsItemEntity( Tessellator tessellator, EntityItem entityItem, RenderBlocks renderBlocks, Random random, ItemStack itemstack, int renderCount, float rotation, float yOffset);

	/**
	 * Takes the entity as well as the stack, so the chosen icon can depend on the holder's state.
	 */
	public abstract IconCoordinate getIcon(Entity entity, ItemStack itemStack);
}
