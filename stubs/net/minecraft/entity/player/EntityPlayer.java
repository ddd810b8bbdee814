package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;

// Stand-in for Minecraft's EntityPlayer: a name, and the inventory its chest screen shows.
public abstract class EntityPlayer {
	public IInventory shown; // null while no chest screen is shown

	public abstract String func_70005_c_();

	public void func_71007_a(IInventory inventory) {shown = inventory;}
}
