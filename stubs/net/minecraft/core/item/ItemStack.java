/* Stand-in for the host game's class: only the members that this project calls. */
package net.minecraft.core.item;

public class ItemStack {

	public Item item;
	public int stackSize;
	private int metadata;

	public ItemStack(Item item, int stackSize, int metadata) {
		this.item = item;
		this.stackSize = stackSize;
		this.metadata = metadata;
	}

	public int getMetadata() {
		return metadata;
	}
}
