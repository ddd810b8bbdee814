package net.minecraft.nbt;

import net.kyori.adventure.nbt.BinaryTag;

// Stand-in for Minecraft's NBTBase: a tag of adventure-nbt, which does the NBT work.
public abstract class NBTBase {
	abstract BinaryTag tag();
}
