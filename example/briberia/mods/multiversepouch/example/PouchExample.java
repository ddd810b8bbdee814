/*
 * Drives the mod outside the game. load points FML's game folder at a directory and runs the mod's
 * preInit and init. world writes a gzip level.dat whose FML.ItemData list pairs item names with
 * numeric ids, and wraps that folder in a World. main fills the pouch in one world and closes it
 * so it is saved, then opens it in a second world with other ids for the same names and prints
 * each filled slot.
 */
package briberia.mods.multiversepouch.example;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.FMLInjectionData;

import java.io.File;
import java.io.IOException;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.BinaryTagTypes;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.storage.ISaveHandler;

import briberia.mods.multiversepouch.MultiversePouch;

// Plays the game's part: loads the mod, fills the pouch in one world and opens it in another,
// whose numeric ids differ.
public class PouchExample {

	/**
	 * Any player with a name will do; the pouch picks its save file by that name, so Steve's pouch
	 * goes to data_Steve.dat.
	 */
	public static class Steve extends EntityPlayer {
		public String func_70005_c_() {return "Steve";}
	}

	// Loads the mod as Forge does, with <game>/briberia_multiversepouch.cfg as its config.
	public static void load(File game) {
		// Set before preInit: with a fresh config, the test expects the default
		// OptionalDirectory.Directory to be this folder's absolute path.
		FMLInjectionData.data()[6] = game;
		MultiversePouch mod = new MultiversePouch();
		mod.preInit(new FMLPreInitializationEvent(new File(game, MultiversePouch.MODID + ".cfg")));
		mod.init(new FMLInitializationEvent());
	}

	// A world saved in folder, whose level.dat gives names[i] the number ids[i].
	public static World world(final File folder, boolean client, String[] names, int... ids) throws IOException {
		ListBinaryTag.Builder<CompoundBinaryTag> pairs = ListBinaryTag.builder(BinaryTagTypes.COMPOUND);
		// ids must be at least as long as names; extra ids are ignored.
		for (int i = 0; i < names.length; i++) {pairs.add(CompoundBinaryTag.builder().putString("K", names[i]).putInt("V", ids[i]).build());}
		CompoundBinaryTag fml = CompoundBinaryTag.builder().put("ItemData", pairs.build()).build();
		folder.mkdirs();
		BinaryTagIO.writer().write(CompoundBinaryTag.builder().put("FML", fml).build(), new File(folder, "level.dat").toPath(), BinaryTagIO.Compression.GZIP);
		World world = new World() {
			public ISaveHandler func_72860_G() {return () -> folder;}
		};
		// true marks a client world, where right-clicking the pouch opens nothing.
		world.field_72995_K = client;
		return world;
	}

	public static void main(String[] args) throws IOException {
		File game = new File(args[0]).getAbsoluteFile();
		game.mkdirs();
		load(game);
		String[] names = {"minecraft:leather", "minecraft:ender_pearl"};
		World first = world(new File(game, "saves/First"), false, names, 334, 368);
		World second = world(new File(game, "saves/Second"), false, names, 4101, 4102);
		EntityPlayer player = new Steve();
		ItemStack pouch = new ItemStack(MultiversePouch.itemMultiversePouch);

		pouch.func_77973_b().func_77659_a(pouch, first, player);
		player.shown.func_70299_a(3, new ItemStack(Items.field_151116_aA, 12, 0));
		player.shown.func_70299_a(7, new ItemStack(Items.field_151079_bi, 16, 0));
		// Closing the screen is what writes the pouch to <game>/MultiversePouch/data_Steve.dat.
		player.shown.func_70305_f();

		// Same names, other ids: the 12 leather from slot 3 should reopen as id 4101 and the 16
		// ender pearls from slot 7 as 4102, as the test checks for its own ids.
		pouch.func_77973_b().func_77659_a(pouch, second, player);
		IInventory shown = player.shown;
		for (int i = 0; i < shown.func_70302_i_(); i++) {
			ItemStack stack = shown.func_70301_a(i);
			if (stack != null) {System.out.println("slot " + i + ": id " + Item.func_150891_b(stack.func_77973_b()) + ", count " + stack.field_77994_a);}
		}
	}
}
