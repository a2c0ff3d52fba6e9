/*
 * Item form of the campfire block: caps stack size from the mod setting, chooses the metadata to
 * place from the item damage, and adds a tooltip line.
 */
package BraveLia.Campfire;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.EntityPlayer;
import unnamed.ItemBlock;
import unnamed.ItemStack;
import unnamed.LanguageHelper;

public class ItemBlockCampfire extends ItemBlock {
	
	public ItemBlockCampfire(int id) {
		super(id);
		setMaxStackSize(CampfireMod.maxCampfireStackSize);
	}
	
	/*
     * Returns the metadata of the block which this Item (ItemBlock) can place
     */
    @Override
    public int getMetadata(int damage)
    {
        // Damage 2 places metadata 2; any other damage, including 0, places metadata 1.
        if (damage == 2)
            return 2;
        else
            return 1;
    }
    
	/*
	 * Adds a explanation of the campfire to the description of the item
	 */
	@Override
    @SideOnly(Side.CLIENT)
    public void addInformation(ItemStack itemstack, EntityPlayer entityPlayer, List list, boolean advanced) {
    	String language = LanguageHelper.getInstance().getCurrentLanguageCode();
    	boolean isGerman = language.equals("de_DE");
    	
    	// Only damage 1 and 2 get a tooltip line, written in German when the language code is
    	// de_DE.
    	if (itemstack.getItemDamage() == 1) {
    		if (isGerman) {
    			list.add("Mit Brennmenü");
    		} else {
    			list.add("With burning gui");
    		}
    	} else if (itemstack.getItemDamage() == 2) {
			if (isGerman) {
    			list.add("Immer aktiv");
    		} else {
    			list.add("Always active");
    		}
		}
    }

}
