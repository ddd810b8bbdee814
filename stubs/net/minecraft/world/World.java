package net.minecraft.world;

import net.minecraft.world.storage.ISaveHandler;

// Stand-in for Minecraft's World: its side and where it is saved.
public abstract class World {
	public boolean field_72995_K; // client side

	public abstract ISaveHandler func_72860_G();
}
