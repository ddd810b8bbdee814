/*
 * Saves and restores a pouch inventory as one uncompressed NBT file per sub name, converting item
 * ids so stacks survive a move between worlds. writeInventoryToFile builds a compound through
 * inventoryList, which swaps each stack's numeric id for the string key that the current world's
 * FML ItemData list pairs with it. loadInventoryFromFile reads that file, looks each key up in the
 * list of the world it is loaded in, and writes that world's number back before rebuilding the
 * stack. The folder comes from static settings that MultiversePouch.preInit fills in, and the
 * player field is static, so all instances share one player.
 */
package briberia.mods.multiversepouch.util;

import cpw.mods.fml.relauncher.FMLInjectionData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

import briberia.mods.multiversepouch.MultiversePouch;

public class InventoryOperator {

	//ItemStack型格納変数定義
	ItemStack itemstack;
	//InventoryOperator内ですべてのメソッドが同一のEntityPlayerを参照するためにstatic変数に
	private static EntityPlayer player;

	//ファイル形式(拡張子)
	String ext = ".dat";

	//保存先フォルダ指定用フォルダ
	public File saveFolder(){
		// Same File that MultiversePouch uses as its default directory.
		return (File) FMLInjectionData.data()[6];
	}


	//プレイヤー情報をstaticのplayerを入れる
	public void setPlayer(EntityPlayer player){InventoryOperator.player = player;}
	//staticのplayerを呼び出す
	public EntityPlayer getPlayer(){return player;}

	//FMLより取得した、ワールドID情報(level.dat)のpairコンポーネントを取得する 指定(引数)のワールドからのIDのため、必ずゲーム接続中のワールドを指定する
	public NBTTagList getWorldIDPair(World worldIn) {
		File file = new File(worldIn.func_72860_G().func_75765_b(), "level.dat");
		try {FileInputStream filein = new FileInputStream(file); DataInputStream datain = new DataInputStream(filein);
			NBTTagCompound leveldat;
			try {leveldat = CompressedStreamTools.func_74796_a(datain);
			} finally {
				datain.close(); filein.close();
			}
			// Each compound in this list is read by the callers as a string key K paired with this
			// world's numeric id V.
			return leveldat.func_74775_l("FML").func_150295_c("ItemData", 10);//pairリストを返して終了
		} catch (FileNotFoundException e) {e.printStackTrace();} catch (IOException e) {e.printStackTrace();}
		// Any read failure is printed and the caller gets null.
		return null;//失敗した場合にヌル返り値を返す
	}

	//インベントリー読み取りメソッド
	public InventoryBasic loadInventoryFromFile(InventoryBasic inv, String foldername, String sub, World worldIn){
		System.out.println("read");
		//オプションディレクトリの有無を判定し保存先ディレクトリ指定
		File folder = null;
		// Load and write choose the folder in the same way, so a file written under one setting is
		// only found while that setting is unchanged.
		if (MultiversePouch.optionalDirectory) {
			System.out.println("OptionalDirectory:true");
			// mkdirs creates the configured path; the foldername subfolder inside it is not
			// created on this path.
			new File(MultiversePouch.directory).mkdirs();
			folder = new File(MultiversePouch.directory, foldername);
		} else {
			System.out.println("OptionalDirectory:false");
			folder = new File(saveFolder(), foldername);	
		}

		//指定先ファイルが存在する場合のみ動く/サブごとのファイルを個別に読み取り
		if(new File(folder, "data_" + sub + ext).exists()) {
			//読み取り前にインベントリーを一旦空にする
			int invsize = inv.func_70302_i_();
			// Clearing first means slots with no saved entry end up empty rather than keeping
			// their old stacks.
			for (int i = 0; i < invsize; i++) {inv.func_70299_a(i, null);}

			//保存データの項がなくなるまでループ
			boolean hasNext = true;
			//読み取り対象ファイル指定
			File file = new File(folder, "data_" + sub + ext);

			try {
				//Minecraftのinputストリーム(NBT読み取り用)にFileInput代入
				FileInputStream filein = new FileInputStream(file);
				DataInputStream datain = new DataInputStream(filein);

				//NBTTagCompound型にデータを読み込み(非圧縮)
				NBTTagCompound nbttagcompound;
				try {nbttagcompound = CompressedStreamTools.func_74794_a(datain);
				} finally {
					//ストリーム閉じる
					datain.close();
					filein.close();
				}

				//IDの読み取りのためにワールドから現在のpairを取得
				NBTTagList pair = getWorldIDPair(worldIn);
				// Without the ids the save file is kept for a later load.
				if (pair == null) {return null;}

				// An empty compound means nothing was saved: the loop is skipped, and the file is
				// still deleted and the cleared inventory returned.
				if (nbttagcompound.func_82582_d()) {
					//ファイルは存在してるが、内容がない場合
					hasNext = false;//ループに入らないようにする
				}

				// Entries are keyed data_0, data_1 and so on with no gaps, because inventoryList
				// numbers only stored stacks; the loop stops after the first i whose data_(i+1) is
				// missing.
				int i = 0;
				while(hasNext){
					NBTTagCompound cache = (NBTTagCompound) nbttagcompound.func_74781_a("data_" + i);
					// Slot is the inventory index the stack came from; a saved slot outside this
					// inventory, e.g. 5 in a 3-slot inventory, is dropped after its id is
					// rewritten.
					int slot = cache.func_74762_e("Slot");

					//保存されている文字列IDを取得
					String id = cache.func_74779_i("id");

					//ワールドごとに数値IDの割り当てが違うことを考慮して、Keyが一致するものを探しValueを取得
					// true False を使って確認する
					boolean matched = false;
					int worldId = 0;
					int i2 = 0;
					// Linear search of the pair list for the stored key, where the first match
					// wins. Example: a stored key k in a world that pairs k with 300 gives worldId
					// 300.
					while(!matched && pair.func_74745_c() > i2){
						NBTTagCompound objId = pair.func_150305_b(i2);
						if(objId.func_74779_i("K").equals(id)){
							matched = true;
							worldId = objId.func_74762_e("V");
						}
						i2 = i2 + 1;
					}

					//上のwhile文でKeyが見つかった
					// trueの場合、処理を進める
					if(matched){
					    //cacheの"id"の部分を一旦削除
						cache.func_82580_o("id");

						//新規IDを付加して再度登録
						//ItemStackのIDはShort型で保存されるため、Short型で登録する。
						cache.func_74777_a("id", (short) worldId);

						//slotはデータ格納場所用だから、参照はするだけ
						if(slot >= 0 && slot < inv.func_70302_i_()){inv.func_70299_a(slot, ItemStack.func_77949_a(cache));}

						//次項を、「data_(n)」形式で展開していって、存在しない場合のみループストップ
						if(nbttagcompound.func_74781_a("data_" + (i + 1)) != null){
							hasNext = true;
						}else{
							hasNext = false;
						}
					} else {
						//IDの対応表にIDが見つからなかったときの処理、次のデータがnullか確認、
						//ない場合のみ、ループ停止(if文がないと、存在しているデータをすべて無視してループが止まる)
						if(nbttagcompound.func_74781_a("data_" + (i + 1)) == null)
							hasNext = false;
					}
					i = i + 1;
				}
				// The file is deleted once read, so a save is consumed by the load that reads it,
				// including any entries whose key this world does not list.
				file.delete();
				//全て処理がスムーズに終わった場合にインベントリーを返す
				return inv;
			} catch (FileNotFoundException e) {
				//ファイルストリーム用・なんらかの理由でファイルが正常に読み込めなかった場合
				e.printStackTrace();
			} catch (IOException e) {
				//上のtryストリームから連動して、正常に動かなかった場合
				e.printStackTrace();
			}
		}return null;
	}

	//インベントリー書き込みメソッド
	public boolean writeInventoryToFile(InventoryBasic inv, String foldername, String sub, World worldIn) {
		System.out.println("write");
		//オプションディレクトリの有無を判定し保存先ディレクトリ指定
		File folder = null;
		if (MultiversePouch.optionalDirectory) {
			System.out.println("OptionalDirectory:true");
			new File(MultiversePouch.directory).mkdirs();
			folder = new File(MultiversePouch.directory, foldername);
		} else {
			System.out.println("OptionalDirectory:false");
			folder = new File(saveFolder(), foldername);	
		}

		// mkdir creates only the foldername level and relies on its parent existing.
		folder.mkdir();

		try {
			NBTTagCompound inventory = inventoryList(inv,worldIn);//リストを生成(アイテムデータのIDを文字列IDに変換してNBT化)
			// With no storable stacks nothing is written and the result is false, the same as on
			// failure.
			if(inventory.func_82582_d()){return false;}//何もない場合はそのまま停止
			//サブごとに一つファイル作成
			File file = new File(folder,"data_" + sub + ext);
			//Minecraftのoutputストリームに変換
			FileOutputStream fileout = new FileOutputStream(file);
			DataOutputStream dataout = new DataOutputStream(fileout);
			try {
				//NBTを非圧縮で書き込み
				CompressedStreamTools.func_74800_a(inventory, dataout);
			} finally {
				//アウトプットストリーム閉じる
				dataout.close();
				fileout.close();
			}
			// Reached only after the NBT is written and both streams are closed.
			return true;//正常終了
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	//インベントリー内のアイテムをNBTに変換するメソッド
	public NBTTagCompound inventoryList(InventoryBasic inv,World worldIn){
		NBTTagCompound comp = new NBTTagCompound();//出力データ用
		int invsize = inv.func_70302_i_();//インベントリーのサイズ取得
		int number = 0;//第何項・数えるの変数 ループでNBTデータを保存する場合、intのように単純な被りが発生するため項付で区別して持っていく
		// Looked up once per call and shared by every slot's search.
		NBTTagList pair = getWorldIDPair(worldIn);
		for(int i = 0; i < invsize; i = i + 1) {
			//ItemStackの方を取り出し
			ItemStack itemstack = inv.func_70301_a(i);
			//スロットにアイテムが入っている場合
			if(itemstack != null){
				//NBTTagCompound型のitemにアイテム状態を保存する
				NBTTagCompound item = new NBTTagCompound();
				//itemにアイテムの状態を保存(NBT)
				itemstack.func_77955_b(item);
				//処理中のスロット番号をSlotとして保存
				item.func_74768_a("Slot", i);
				//idのShort型数値を取り出す
				short id = item.func_74765_d("id");
				//初期化(mapのループ用意)
				int i2 = 0;
				// The loop ends when a "V" matches the item's id or the list runs out.
				boolean search = false;
				// Example: a stack with numeric id 256, in a world whose list has an entry with
				// K=k and V=256, is saved with id k. If no V equals 256, the stack is left out of
				// the file.
				String s_id = null;

				//上のShort型IDを元に対応するキーを検索する
				while (!search && i2 < pair.func_74745_c()) {
					//FMLから取得したpairコンポーネント(要素の位置逆転に対応するため)
			 		NBTTagCompound objId = pair.func_150305_b(i2);
					//valueが一致するか探索するwhile
					if(objId.func_74765_d("V") == id){
						search = true;//対応するKeyが成功した判定でループ終了
						s_id = objId.func_74779_i("K");//keyにするIDをpair(ワールドによって違う)から検索して変数に格納
					}
					i2 = i2 + 1;//次項へ移動
				}
				// An item that this world does not list is skipped, as on load.
				if (!search) {continue;}

				//-------------------------------以降は従来のIDの部分だけ変換---------------------------------

				//itemの"id"の部分を一旦削除
				item.func_82580_o("id");
				//数値IDの代わりに文字列型"K"値のIDを付加して再度登録
				item.func_74778_a("id", s_id);

				//ItemList全スロットのアイテムを順番に登録してったcompにdata_(項)のtagでアイテムを追加
				comp.func_74782_a("data_" + number, item);
				//出力データ用アイテム登録完了でdata_(項)を次項へ
				number = number + 1;
			}
		}return comp;//登録の終わったcompをreturnで出力
	}

	/**
	 * Counts non-null slots only; stack sizes are not summed, so a slot holding 64 items counts as
	 * 1.
	 */
	public int countExistingItems(InventoryBasic inv) {
		int exists = 0;

		//アイテムが入っているスロットを数える
		for(int i = 0; i < inv.func_70302_i_(); i = i + 1) {
			//ItemStackの方を取り出し
			ItemStack itemstack = inv.func_70301_a(i);

			if(itemstack != null){
				exists = exists + 1;
			}
		}
		return exists;
	}

}
