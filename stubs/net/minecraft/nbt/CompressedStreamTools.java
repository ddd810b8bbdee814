package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InputStream;

import net.kyori.adventure.nbt.BinaryTagIO;

// Stand-in for Minecraft's CompressedStreamTools: the NBT binary format, handed on to adventure-nbt.
public class CompressedStreamTools {
	// Gzip NBT, as in level.dat.
	public static NBTTagCompound func_74796_a(InputStream in) throws IOException {
		return new NBTTagCompound(BinaryTagIO.unlimitedReader().read(in, BinaryTagIO.Compression.GZIP));
	}

	public static NBTTagCompound func_74794_a(DataInputStream in) throws IOException {
		return new NBTTagCompound(BinaryTagIO.unlimitedReader().read((DataInput) in));
	}

	public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException {
		BinaryTagIO.writer().write(tag.tag, out);
	}
}
