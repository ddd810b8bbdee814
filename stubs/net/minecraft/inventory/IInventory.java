package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

// Stand-in for Minecraft's IInventory: what a chest screen does with an inventory.
public interface IInventory {
	int func_70302_i_();

	ItemStack func_70301_a(int slot);

	void func_70299_a(int slot, ItemStack stack);

	void func_70305_f(); // the screen closes
}
