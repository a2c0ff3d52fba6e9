/*
 * Lays out the campfire screen's slots, keeps the client's copy of the tile entity's four progress
 * values in step with the server, and routes shift-clicks between slots. Container indices 0-4 are
 * the campfire's fuel, raw 1, result 1, raw 2 and result 2 slots, 5-31 the player's main inventory
 * and 32-40 the hotbar. On the server, detectAndSendChanges compares each value with its last-sent
 * copy and sends it under ids 0-3. On the client, updateProgressBar writes those ids back into the
 * same fields, so the id mapping must stay the same in all three methods that use it.
 */
package BraveLia.Campfire;

import java.util.Iterator;

import unnamed.Container;
import unnamed.EntityPlayer;
import unnamed.ICrafting;
import unnamed.InventoryPlayer;
import unnamed.ItemStack;
import unnamed.Slot;

public class ContainerCampfire extends Container
{
    /** The campfire instance for this Container. */
    private TileEntityCampfire tileEntityCampfire;
    /**
     * Values last sent to listeners, used only to detect changes; they start at 0.
     */
    private int lastCookTime_1 = 0;
    private int lastCookTime_2 = 0;
    private int lastBurnTime = 0;
    private int lastItemBurnTime = 0;

    public ContainerCampfire(InventoryPlayer inventoryPlayer, TileEntityCampfire tileEntity)
    {
        this.tileEntityCampfire = tileEntity;
        this.addSlotToContainer(new Slot(tileEntity, 0, 26, 53)); // Fueling Slot
        this.addSlotToContainer(new Slot(tileEntity, 1, 62, 20)); // Raw Slot 1
        this.addSlotToContainer(new SlotCampfire(tileEntity, 2, 124, 20)); // Smelted Slot 1
        this.addSlotToContainer(new Slot(tileEntity, 3, 62, 53)); // Raw Slot 2
        this.addSlotToContainer(new SlotCampfire(tileEntity, 4, 124, 53)); // Smelted Slot 2
        
        // Main inventory rows map player inventory indices 9-35 to container slots 5-31; for
        // example i=1, k=2 gives inventory index 20 drawn at (44, 102).
        for (int i = 0; i < 3; ++i)
        {
            for (int k = 0; k < 9; ++k)
            {
                this.addSlotToContainer(new Slot(inventoryPlayer, k + i * 9 + 9, 8 + k * 18, 84 + i * 18));
            }
        }
        
        // Hotbar indices 0-8 become container slots 32-40, so the ranges used in
        // transferStackInSlot depend on this order.
        for (int j = 0; j < 9; ++j)
        {
            this.addSlotToContainer(new Slot(inventoryPlayer, j, 8 + j * 18, 142));
        }
        
    }

    public void addCraftingToCrafters(ICrafting par1ICrafting)
    {
        super.addCraftingToCrafters(par1ICrafting);
        // A newly added listener gets all four values at once, so its bars are right before any
        // change is detected.
        par1ICrafting.sendProgressBarUpdate(this, 0, this.tileEntityCampfire.campfireCookTime_1);
        par1ICrafting.sendProgressBarUpdate(this, 1, this.tileEntityCampfire.campfireCookTime_2);
        par1ICrafting.sendProgressBarUpdate(this, 2, this.tileEntityCampfire.campfireBurnTime);
        par1ICrafting.sendProgressBarUpdate(this, 3, this.tileEntityCampfire.currentItemBurnTime);
    }

    public void detectAndSendChanges()
    {
        super.detectAndSendChanges();
        // Each listener gets only the values that differ from the cached copies.
        Iterator iterator = this.crafters.iterator();

        while (iterator.hasNext())
        {
            ICrafting icrafting = (ICrafting)iterator.next();

            if (this.lastCookTime_1 != this.tileEntityCampfire.campfireCookTime_1)
            {
                icrafting.sendProgressBarUpdate(this, 0, this.tileEntityCampfire.campfireCookTime_1);
            }
            
            if (this.lastCookTime_2 != this.tileEntityCampfire.campfireCookTime_2)
            {
                icrafting.sendProgressBarUpdate(this, 1, this.tileEntityCampfire.campfireCookTime_2);
            }

            if (this.lastBurnTime != this.tileEntityCampfire.campfireBurnTime)
            {
                icrafting.sendProgressBarUpdate(this, 2, this.tileEntityCampfire.campfireBurnTime);
            }

            if (this.lastItemBurnTime != this.tileEntityCampfire.currentItemBurnTime)
            {
                icrafting.sendProgressBarUpdate(this, 3, this.tileEntityCampfire.currentItemBurnTime);
            }
        }

        // The caches are updated after the loop, so every listener receives the same changes in
        // one pass.
        this.lastCookTime_1 = this.tileEntityCampfire.campfireCookTime_1;
        this.lastCookTime_2 = this.tileEntityCampfire.campfireCookTime_2;
        this.lastBurnTime = this.tileEntityCampfire.campfireBurnTime;
        this.lastItemBurnTime = this.tileEntityCampfire.currentItemBurnTime;
    }


    /**
     * Client side: stores the value the server sent for bar id. Ids outside 0-3 are ignored.
     */
    public void updateProgressBar(int id, int value)
    {
        switch (id)
        {
            case 0:
                this.tileEntityCampfire.campfireCookTime_1 = value;
                break;
            case 1:
            	this.tileEntityCampfire.campfireCookTime_2 = value;
                break;
            case 2:
                this.tileEntityCampfire.campfireBurnTime = value;
                break;
            case 3:
                this.tileEntityCampfire.currentItemBurnTime = value;
        }
    }


    /**
     * False when the block no longer holds this tile entity, when the player is more than 8 blocks
     * away (squared distance 64), or when the campfire is always burning.
     */
    public boolean canInteractWith(EntityPlayer par1EntityPlayer)
    {
        return this.tileEntityCampfire.isUseableByPlayer(par1EntityPlayer);
    }


    /**
     * Returns a copy of the clicked stack as it was before the move, or null when the slot is
     * empty or nothing could be moved.
     */
    public ItemStack transferStackInSlot(EntityPlayer par1EntityPlayer, int slotIndex)
    {
        ItemStack itemstack = null;
        Slot slot = (Slot)this.inventorySlots.get(slotIndex);

        if (slot != null && slot.getHasStack())
        {
            ItemStack itemstack1 = slot.getStack();
            itemstack = itemstack1.copy();
            
            // Switch because we have two cooking slots
            switch (slotIndex)
            {
            	// Slot 1
	            case 2:
	                // Result slots merge into player slots 5-40 in reverse, so the hotbar end is
	                // filled first.
	                if (!this.mergeItemStack(itemstack1, 5, 41, true))
	                {
	                    return null;
	                }
	                // onSlotChange gets the stack after and before the move, so the slot can react
	                // to the amount taken.
	                slot.onSlotChange(itemstack1, itemstack);
	                break;
                // Slot 2 
            	case 4:
            		if (!this.mergeItemStack(itemstack1, 5, 41, true))
            		{
            			return null;
            		}
            		slot.onSlotChange(itemstack1, itemstack);
            		break;
            	case 1:
            	case 0:
            	case 3:
	                // Fuel and raw slots empty into the player inventory from its first slot
	                // onward.
	                if (!this.mergeItemStack(itemstack1, 5, 41, false))
	                {
	                    return null;
	                }
	                break;
	            // Player slots: an item with a campfire recipe tries raw slot 1, then raw slot 2.
	            // If both fail, the method returns null and does not try fuel or an inventory
	            // swap.
	            default:
	            	// Try to smelt
	            	if (CampfireRecipes.getCampfireRecipes().getSmeltingResult(itemstack1.getItem().itemID) != null)
	            	{
	                	if (!this.mergeItemStack(itemstack1, 1, 2, false)) 
		                {
	                		if (!this.mergeItemStack(itemstack1, 3, 4, false)) {
	                			return null;
	                		}
		                }
	            	}
	            	// Try to burn
	            	else if (TileEntityCampfire.isItemFuel(itemstack1)) // If this item is fuel, try to shift click it to the fueling slot
	                {
	            		// Only non-smeltable fuel reaches here and goes to slot 0.
	            		if (!this.mergeItemStack(itemstack1, 0, 1, false))
	            		{
	            			return null;
	            		}
	                }
	            	// Try to move main inventory to hotbar or vice versa
	            	else if (slotIndex >= 5 && slotIndex < 32) // If this is in the main inventory, try to shift click to the hotbar
	                {
	                    if (!this.mergeItemStack(itemstack1, 32, 41, false))
	                    {
	                        return null;
	                    }
	                }
	                else if (slotIndex >= 32 && slotIndex < 41) // If this is in the hotbar, try to shift click to the main inventory
	                {
	                    if (!this.mergeItemStack(itemstack1, 5, 32, false))
	                    {
	                        return null;
	                    }
	                }
	            	break;
            }
            
            // A fully moved stack clears the slot; a partial move only marks the slot changed.
            if (itemstack1.stackSize == 0)
            {
                slot.putStack(null);
            }
            else
            {
                slot.onSlotChanged();
            }

            // An unchanged size means nothing moved, so null is returned before onPickupFromSlot
            // runs.
            if (itemstack1.stackSize == itemstack.stackSize)
            {
                return null;
            }

            slot.onPickupFromSlot(par1EntityPlayer, itemstack1);
        }
        return itemstack;
    }
}
