/*
 * Registers the pouch item and its crafting recipe with Forge, and reads two settings into static
 * fields that the inventory save code reads later. preInit loads the config, stores the directory
 * choice, then creates and registers the item. init builds the recipe from the item made in
 * preInit, so preInit must run first.
 */
package briberia.mods.multiversepouch;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.FMLInjectionData;

import java.io.File;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;

import briberia.mods.multiversepouch.item.ItemMultiversePouch;

@Mod(
		modid = MultiversePouch.MODID,
		name = MultiversePouch.MODNAME,
		version = MultiversePouch.VERSION
)



public class MultiversePouch {
	//Mod ID
	public static final String MODID = "briberia_multiversepouch";
	//MOD Name
	public static final String MODNAME = "MultiversePouch";
	//MOD Version
	public static final String VERSION = "v1.3";

	public static String FILENAME = null;

	public static Item itemMultiversePouch;

	public static boolean optionalDirectory = false;
	/**
	 * Default for the Directory setting: the File at index 6 of FMLInjectionData.data().
	 * InventoryOperator.saveFolder returns the same File and uses it when OptionalDirectory is
	 * false.
	 */
	public File defaultDirectory = (File) FMLInjectionData.data()[6];
	public static String directory;

	 //前処理
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
    	//コンフィグ(boolean)の読み取りを行うためのコンフィグファイル指定
        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();

        optionalDirectory = config.getBoolean("OptionalDirectory", "OptionalDirectory", false, "Set to true if you want to specify the directory as desired.");
        directory = config.getString("Directory", "OptionalDirectory", defaultDirectory.getAbsolutePath(), "Enter the path of an arbitrary directory. An absolute path is recommended.");

        // Saving writes the defaults back, so a first run leaves both keys in the config file for
        // editing.
        config.save();

    	//アイテムの作成と登録

        itemMultiversePouch = new ItemMultiversePouch();
        itemMultiversePouch.func_111206_d("briberia_multiversepouch:itemmultiversepouch");
        GameRegistry.registerItem(itemMultiversePouch, "itemmultiversepouch");
    }

    //初期化
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
    	// Shaped 3x3 recipe: seven L items around one E in the centre, with the top middle left
    	// empty; it yields one pouch.
    	GameRegistry.addRecipe(new ItemStack(itemMultiversePouch), new Object[] {
    			"L L",
    			"LEL",
    			"LLL",
    			'L',Items.field_151116_aA,
    			'E',Items.field_151079_bi,
    	});
    }


}
