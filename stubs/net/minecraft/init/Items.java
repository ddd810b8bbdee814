package net.minecraft.init;

import net.minecraft.item.Item;

// Stand-in for Minecraft's Items: the two the recipe uses, at their vanilla ids.
public class Items {
	public static final Item field_151116_aA = Item.func_150899_d(334); // leather
	public static final Item field_151079_bi = Item.func_150899_d(368); // ender pearl
}
