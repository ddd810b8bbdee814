package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

// Stand-in for Minecraft's Item: a numeric id, a texture name and an unlocalized name. Every id
// names an item here, as every id in a world's ItemData does in the game.
public class Item {
	private static final Map<Integer, Item> byId = new HashMap<Integer, Item>();
	private int id;
	public String field_111218_cA; // texture name
	private String field_77774_bZ; // unlocalized name

	public static Item func_150899_d(int id) {
		Item item = byId.get(id);
		if (item == null) {item = new Item(); item.id = id; byId.put(id, item);}
		return item;
	}

	public static int func_150891_b(Item item) {return item.id;}

	public Item func_111206_d(String name) {field_111218_cA = name; return this;}

	public Item func_77655_b(String name) {field_77774_bZ = name; return this;}

	// Right-click: a plain item does nothing.
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {return stack;}
}
