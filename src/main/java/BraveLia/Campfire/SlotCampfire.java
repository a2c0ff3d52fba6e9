/*
 * Output slot: isItemValid always returns false, so no item can be placed into it.
 */
package BraveLia.Campfire;

import unnamed.IInventory;
import unnamed.ItemStack;
import unnamed.Slot;

public class SlotCampfire extends Slot {
	
	public SlotCampfire(IInventory iinventory, int id, int x, int y)
    {
        super(iinventory, id, x, y);
    }
	
    public boolean isItemValid(ItemStack itemstack)
    {
        return false;
    }

}
