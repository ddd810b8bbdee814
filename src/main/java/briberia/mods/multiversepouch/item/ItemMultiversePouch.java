/*
 * A pouch item whose right-click on the server builds a 27-slot inventory and has
 * InventoryOperator fill it, passing the player's name and the world. It also overrides the close
 * hook to write the inventory back through that same operator.
 */
package briberia.mods.multiversepouch.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import briberia.mods.multiversepouch.MultiversePouch;
import briberia.mods.multiversepouch.util.InventoryOperator;

public class ItemMultiversePouch extends Item {

	public ItemMultiversePouch() {
		func_77655_b("itemmultiversepouch");
	}

	//右クリック: サーバー側で保存ファイルからインベントリーを開き、閉じたときに保存する
	@Override
	public ItemStack func_77659_a(ItemStack stack, final World worldIn, EntityPlayer player) {
		if (!worldIn.field_72995_K) {
			final InventoryOperator operator = new InventoryOperator();
			operator.setPlayer(player);
			final String sub = player.func_70005_c_();
			InventoryBasic inv = new InventoryBasic(MultiversePouch.MODNAME, true, 27) {
				@Override
				public void func_70305_f() {
					operator.writeInventoryToFile(this, MultiversePouch.MODNAME, sub, worldIn);
				}
			};
			// Fills inv in place when a save file exists.
			operator.loadInventoryFromFile(inv, MultiversePouch.MODNAME, sub, worldIn);
			player.func_71007_a(inv);
		}
		// The stack comes back unchanged, so a click never uses up the pouch; on a client world
		// nothing opens.
		return stack;
	}
}
