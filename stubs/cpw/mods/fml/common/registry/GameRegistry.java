package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

// Stand-in for FML's GameRegistry: keeps the items by name and the recipes by their result.
public class GameRegistry {
	public static final Map<String, Item> items = new HashMap<String, Item>();
	public static final Map<Item, Object[]> recipes = new HashMap<Item, Object[]>();

	public static void registerItem(Item item, String name) {items.put(name, item);}

	public static void addRecipe(ItemStack output, Object... params) {recipes.put(output.func_77973_b(), params);}
}
