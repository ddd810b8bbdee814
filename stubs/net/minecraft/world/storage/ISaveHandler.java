package net.minecraft.world.storage;

import java.io.File;

// Stand-in for Minecraft's ISaveHandler: the world's save folder, which holds level.dat.
public interface ISaveHandler {
	File func_75765_b();
}
