/* Stand-in for the host game's class: only the members that this project calls. */
package net.minecraft.core.entity.player;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityLiving;
import net.minecraft.core.item.ItemStack;

public class EntityPlayer extends EntityLiving {

	public ItemStack heldItem;
	/** The fishing line's entity; null while no line is out. */
	public Entity fishEntity;

	public ItemStack getHeldItem() {
		return heldItem;
	}
}
