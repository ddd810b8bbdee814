package net.minecraft.nbt;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;

// Stand-in for Minecraft's NBTTagCompound: an adventure-nbt compound, replaced on each change. A
// tag read from it is a copy.
public class NBTTagCompound extends NBTBase {
	CompoundBinaryTag tag;

	public NBTTagCompound() {this(CompoundBinaryTag.empty());}

	NBTTagCompound(CompoundBinaryTag tag) {this.tag = tag;}

	BinaryTag tag() {return tag;}

	/**
	 * Puts value's current tag, so later changes to value don't show here; Minecraft's keeps the
	 * value object itself.
	 */
	public void func_74782_a(String key, NBTBase value) {tag = tag.put(key, value.tag());}

	public void func_74774_a(String key, byte value) {tag = tag.putByte(key, value);}

	public void func_74777_a(String key, short value) {tag = tag.putShort(key, value);}

	public void func_74768_a(String key, int value) {tag = tag.putInt(key, value);}

	public void func_74778_a(String key, String value) {tag = tag.putString(key, value);}

	public void func_82580_o(String key) {tag = tag.remove(key);}

	public NBTBase func_74781_a(String key) {
		final BinaryTag found = tag.get(key);
		if (found instanceof CompoundBinaryTag) {return new NBTTagCompound((CompoundBinaryTag) found);}
		return found == null ? null : new NBTBase() {BinaryTag tag() {return found;}};
	}

	public byte func_74771_c(String key) {return tag.getByte(key);}

	public short func_74765_d(String key) {return tag.getShort(key);}

	public int func_74762_e(String key) {return tag.getInt(key);}

	public String func_74779_i(String key) {return tag.getString(key);}

	public NBTTagCompound func_74775_l(String key) {return new NBTTagCompound(tag.getCompound(key));}

	// A list whose elements are of another type reads as empty.
	public NBTTagList func_150295_c(String key, int type) {
		ListBinaryTag list = tag.getList(key);
		return new NBTTagList(list.elementType().id() == type ? list : ListBinaryTag.empty());
	}

	public boolean func_82582_d() {return tag.size() == 0;}
}
