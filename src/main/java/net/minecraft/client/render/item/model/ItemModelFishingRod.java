/*
 * Shows the cast-rod icon while the holding player has a fishing entity out; every other case uses
 * the inherited icon.
 */
package net.minecraft.client.render.item.model;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

public class ItemModelFishingRod extends ItemModelStandard {

	/**
	 * Resolved from the item atlas for each model instance as it is constructed.
	 */
	protected IconCoordinate rodCast = TextureRegistry.getTexture("minecraft:item/tool_fishingrod_cast");
	
	public ItemModelFishingRod(Item item, String identifier) {
		super(item, identifier);
	}
	
	@Override
	public IconCoordinate getIcon(Entity entity, ItemStack itemStack) {
		// The check uses reference equality with the held stack, so a rod in another slot keeps
		// the normal icon even while a line is out.
		if(entity instanceof EntityPlayer && itemStack == ((EntityPlayer)entity).getHeldItem()) {
			if(((EntityPlayer)entity).fishEntity != null) {
				return this.rodCast;
			}
		}
		return super.getIcon(entity, itemStack);
	}

}
