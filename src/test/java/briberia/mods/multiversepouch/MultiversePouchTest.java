/*
 * Exercises the mod end to end through PouchExample. Each test loads the mod into a temporary game
 * folder, builds worlds with their own name-to-id tables, right-clicks the pouch as Steve and
 * works through the inventory the player is shown. The checks cover config defaults and
 * registration, carrying items between worlds by name, a configured save directory, the client
 * side and an empty pouch.
 */
package briberia.mods.multiversepouch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import briberia.mods.multiversepouch.example.PouchExample;

public class MultiversePouchTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final EntityPlayer player = new PouchExample.Steve();
	private final String[] names = {"minecraft:leather", "minecraft:ender_pearl", "minecraft:diamond"};

	private void rightClick(World world) {
		ItemStack pouch = new ItemStack(MultiversePouch.itemMultiversePouch);
		// The pouch must hand back the very stack it was given.
		assertSame(pouch, MultiversePouch.itemMultiversePouch.func_77659_a(pouch, world, player));
	}

	@Test
	public void newConfigGetsDefaultsAndTheItemAndRecipeAreRegistered() throws IOException {
		File game = tmp.getRoot();
		PouchExample.load(game);
		Properties config = new Properties();
		try (InputStream in = new FileInputStream(new File(game, MultiversePouch.MODID + ".cfg"))) {config.load(in);}
		assertEquals("false", config.getProperty("OptionalDirectory.OptionalDirectory"));
		assertEquals(game.getAbsolutePath(), config.getProperty("OptionalDirectory.Directory"));

		Item pouch = GameRegistry.items.get("itemmultiversepouch");
		assertSame(MultiversePouch.itemMultiversePouch, pouch);
		assertEquals("briberia_multiversepouch:itemmultiversepouch", pouch.field_111218_cA);
		// Seven leather around one ender pearl, with the top middle left open.
		assertArrayEquals(new Object[] {"L L", "LEL", "LLL", 'L', Items.field_151116_aA, 'E', Items.field_151079_bi}, GameRegistry.recipes.get(pouch));
	}

	@Test(timeout = 10000)
	public void itemsCarryIntoAWorldWithOtherIds() throws IOException {
		File game = tmp.getRoot();
		PouchExample.load(game);
		World a = PouchExample.world(new File(game, "A"), false, names, 334, 368, 264);
		// B lists the names in the other order and lacks diamond, so leather becomes 900 and ender
		// pearl 901.
		World b = PouchExample.world(new File(game, "B"), false, new String[] {"minecraft:ender_pearl", "minecraft:leather"}, 901, 900);
		File save = new File(game, "MultiversePouch/data_Steve.dat");

		rightClick(a);
		player.shown.func_70299_a(2, new ItemStack(Item.func_150899_d(334), 12, 0));
		player.shown.func_70299_a(4, new ItemStack(Item.func_150899_d(264), 1, 0)); // B lacks diamond
		player.shown.func_70299_a(5, new ItemStack(Item.func_150899_d(999), 1, 0)); // A lacks 999
		player.shown.func_70299_a(7, new ItemStack(Item.func_150899_d(368), 16, 0));
		player.shown.func_70305_f();
		assertTrue(save.exists());

		rightClick(b);
		// Leather, saved as id 334 in A, reopens as B's leather id 900 with its count of 12.
		assertEquals(900, Item.func_150891_b(player.shown.func_70301_a(2).func_77973_b()));
		assertEquals(12, player.shown.func_70301_a(2).field_77994_a);
		// Stacks that the target world cannot name, or the source world could not, are dropped
		// rather than kept under a wrong id.
		assertNull(player.shown.func_70301_a(4));
		assertNull(player.shown.func_70301_a(5));
		assertEquals(901, Item.func_150891_b(player.shown.func_70301_a(7).func_77973_b()));
		assertEquals(16, player.shown.func_70301_a(7).field_77994_a);
		// Loading consumes the save, so the file is gone once the pouch is open again.
		assertFalse(save.exists());
	}

	@Test
	public void configuredDirectoryIsKeptAndHoldsTheSaves() throws IOException {
		File game = tmp.newFolder("game"), directory = new File(tmp.getRoot(), "pouches");
		// Written in Properties format, the same format the Configuration class reads.
		Files.write(new File(game, MultiversePouch.MODID + ".cfg").toPath(), ("OptionalDirectory.OptionalDirectory=true\nOptionalDirectory.Directory=" + directory + "\n").getBytes());
		PouchExample.load(game);
		assertTrue(MultiversePouch.optionalDirectory);
		assertEquals(directory.getPath(), MultiversePouch.directory);

		rightClick(PouchExample.world(new File(game, "A"), false, names, 334, 368, 264));
		player.shown.func_70299_a(0, new ItemStack(Item.func_150899_d(334), 1, 0));
		player.shown.func_70305_f();
		assertTrue(new File(directory, "MultiversePouch/data_Steve.dat").exists());
		// Nothing falls back to the game folder once a directory is configured.
		assertFalse(new File(game, "MultiversePouch").exists());
	}

	@Test
	public void clientSideShowsNothingAndAnEmptyPouchWritesNoFile() throws IOException {
		File game = tmp.getRoot();
		PouchExample.load(game);
		rightClick(PouchExample.world(new File(game, "A"), true, names, 334, 368, 264));
		assertNull(player.shown);

		// Reuses folder A; world rewrites its level.dat, now as a server world.
		rightClick(PouchExample.world(new File(game, "A"), false, names, 334, 368, 264));
		player.shown.func_70305_f();
		// Closing a pouch with no stacks leaves no save behind.
		assertFalse(new File(game, "MultiversePouch/data_Steve.dat").exists());
	}
}
