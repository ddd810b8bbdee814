package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

// Stand-in for Minecraft's ItemStack: an item, a count and a damage, written to NBT as the game
// does.
public final class ItemStack {
	private final Item item;
	public int field_77994_a; // count
	private final int damage;

	public ItemStack(Item item) {this(item, 1, 0);}

	public ItemStack(Item item, int count, int damage) {this.item = item; field_77994_a = count; this.damage = damage;}

	public Item func_77973_b() {return item;}

	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		tag.func_74777_a("id", (short) Item.func_150891_b(item));
		tag.func_74774_a("Count", (byte) field_77994_a);
		tag.func_74777_a("Damage", (short) damage);
		return tag;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag) {
		return new ItemStack(Item.func_150899_d(tag.func_74765_d("id")), tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
	}
}
