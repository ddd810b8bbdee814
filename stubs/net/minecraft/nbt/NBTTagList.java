package net.minecraft.nbt;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;

// Stand-in for Minecraft's NBTTagList: an adventure-nbt list.
public class NBTTagList extends NBTBase {
	private final ListBinaryTag tag;

	NBTTagList(ListBinaryTag tag) {this.tag = tag;}

	BinaryTag tag() {return tag;}

	public int func_74745_c() {return tag.size();}

	// Past the end, an empty compound, as in the game.
	public NBTTagCompound func_150305_b(int index) {return index >= 0 && index < tag.size() ? new NBTTagCompound(tag.getCompound(index)) : new NBTTagCompound();}
}
