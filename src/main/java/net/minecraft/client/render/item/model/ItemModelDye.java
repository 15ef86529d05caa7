/*
 * Picks a dye item's icon from its metadata, using sixteen icons resolved once when the class
 * loads.
 */
package net.minecraft.client.render.item.model;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemDye;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.MathHelper;

public class ItemModelDye extends ItemModelStandard {

	/**
	 * Index i holds the icon for ItemDye.dyeColors[i], built as keys of the form
	 * "minecraft:item/dye_<color>".
	 */
	public static IconCoordinate[] dyeIcons = new IconCoordinate[16];
	
	static {
		for(int i = 0; i < 16; i++) {
			dyeIcons[i] = TextureRegistry.getTexture("minecraft:item/dye_" + ItemDye.dyeColors[i]);
		}
	}
	
	public ItemModelDye(Item item) {
		super(item, null);
	}
	
	@Override
	public IconCoordinate getIcon(Entity entity, ItemStack itemStack) {
		int meta = itemStack.getMetadata();
		// Clamping keeps any metadata value a valid index: 20 maps to 15 and -1 maps to 0.
		return dyeIcons[MathHelper.clamp(meta, 0, 15)];
	}

}
