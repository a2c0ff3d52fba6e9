package BraveLia.Campfire;

import java.util.Random;

import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.IInventory;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.TileEntity;

/**
 * Campfire inventory. Slot 0 is fuel, 1 and 3 are raw, and 2 and 4 are the results for 1 and 3.
 * ContainerCampfire uses the same indices.
 */
public class TileEntityCampfire extends TileEntity implements IInventory
{
    private ItemStack[] campfireItemStacks; // Array of ItemStacks representing the Slots
    private Random campfireRandom;
	
	public boolean alwaysBurning;
    public int campfireBurnTime;
    public int campfireCookTime_1;
    public int campfireCookTime_2;
    public int currentItemBurnTime;
    /**
     * Ticks needed to cook one item. It is also the divisor for the flame bar when
     * currentItemBurnTime is 0.
     */
    public static final int ITEM_BURN_TIME = 150;
    /**
     * Set by startBurning so fuel is lit even with nothing to cook. While it is set, the cook
     * timers do not advance.
     */
    public boolean start_burning = false;
	
	public TileEntityCampfire() {
        campfireItemStacks = new ItemStack[5];
        campfireBurnTime = 0;
        campfireCookTime_1 = 0;
        campfireCookTime_2 = 0;
        currentItemBurnTime = 0;
        campfireRandom = new Random();
	}
	
	/**
	 * Returns this so it can be chained.
	 */
	public TileEntity setAlwaysBurning(boolean flag) {
		this.alwaysBurning = flag;
		return this;
	}

	public int getSizeInventory() {
		return campfireItemStacks.length;
	}
	
	@Override
	public ItemStack getStackInSlot(int i) {
		return campfireItemStacks[i];
	}
	
	@Override
	public ItemStack decrStackSize(int slot, int amount) {
        if (campfireItemStacks[slot] != null)
        {
            if (campfireItemStacks[slot].stackSize <= amount) // Take the whole stack
            {
                ItemStack itemstack = campfireItemStacks[slot];
                campfireItemStacks[slot] = null;
                return itemstack;
            }
            else // The requested amount is smaller than the slot's stack
            {
                ItemStack itemstack = campfireItemStacks[slot].splitStack(amount);

                if (campfireItemStacks[slot].stackSize == 0) // If this stack size becomes zero from a splitStack operation
                {
                	campfireItemStacks[slot] = null; // disconnect it
                }

                return itemstack;
            }
        } else {
            return null;
        }
    }
	
	/**
     * When some containers are closed they call this on each slot, then drop
     * whatever it returns as an EntityItem - like when you close a workbench GUI.
     */
    public ItemStack getStackInSlotOnClosing(int slot) {
        if (campfireItemStacks[slot] != null) {
            ItemStack itemstack = campfireItemStacks[slot];
            campfireItemStacks[slot] = null;
            return itemstack;
        } else {
            return null;
        }
    }

	@Override
	public void setInventorySlotContents(int slot, ItemStack itemstack) {
		campfireItemStacks[slot] = itemstack;
        // The stack is stored before it is clamped. Because it is the same object, the slot also
        // ends up with at most 64.
        if (itemstack != null && itemstack.stackSize > getInventoryStackLimit())
        {
            itemstack.stackSize = getInventoryStackLimit();
        }
	}
	
	public String getInventoryName()
    {
        return "Campfire";
    }
	
	/**
     * Reads and loads the current state of the campfire (in for example savegames)
     */
	@Override
	public void readFromNBT(NBTTagCompound nbttagcompound) {
		super.readFromNBT(nbttagcompound);
        
        NBTTagList nbttaglist = nbttagcompound.getTagList("Items");
        // A fresh array keeps slots missing from the list empty. Slot numbers outside 0-4 are
        // skipped.
        campfireItemStacks = new ItemStack[getSizeInventory()];

        for (int i = 0; i < nbttaglist.tagCount(); i++) {
            NBTTagCompound itemTag = (NBTTagCompound) nbttaglist.tagAt(i);
            byte slot = itemTag.getByte("Slot");

            if (slot >= 0 && slot < campfireItemStacks.length) {
                campfireItemStacks[slot] = ItemStack.loadItemStackFromNBT(itemTag);
            }
        }
        
        campfireBurnTime = nbttagcompound.getShort("BurnTime");
        currentItemBurnTime = nbttagcompound.getShort("CurrentItemBurnTime");
        campfireCookTime_1 = nbttagcompound.getShort("CookTime1");
        campfireCookTime_2 = nbttagcompound.getShort("CookTime2");
        start_burning = nbttagcompound.getBoolean("start_burning");
        this.alwaysBurning = nbttagcompound.getBoolean("alwaysBurning");
	}
	
	/**
     * Writes the actual state of the campfire (in for example savegames)
     */
	@Override
	public void writeToNBT(NBTTagCompound nbttagcompound) {
		super.writeToNBT(nbttagcompound);
        // Times are stored as shorts, so they must stay below 32768 to load back unchanged.
        nbttagcompound.setShort("BurnTime", (short) campfireBurnTime);
        nbttagcompound.setShort("CurrentItemBurnTime", (short) currentItemBurnTime);
        nbttagcompound.setShort("CookTime1", (short) campfireCookTime_1);
        nbttagcompound.setShort("CookTime2", (short) campfireCookTime_2);
        nbttagcompound.setBoolean("start_burning", start_burning);
        nbttagcompound.setBoolean("alwaysBurning", alwaysBurning);
        
        NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < campfireItemStacks.length; i++) {
            if (campfireItemStacks[i] != null) {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.setByte("Slot", (byte) i);
                campfireItemStacks[i].writeToNBT(itemTag);
                nbttaglist.appendTag(itemTag);
            }
        }

        nbttagcompound.setTag("Items", nbttaglist);
	}

	/**
     * Returns the maximum stack size for a campfire slot.
     */
	@Override
	public int getInventoryStackLimit() {
		return 64;
	}
	
	/**
     * Returns an integer between 0 and the passed value representing how close the current item is to being completely cooked
     */
    public int getCookProgressScaled_1(int scale) {
        // No progress if the raw slot is empty
    	if (campfireItemStacks[1] == null) {
			return 0;
		} else {
			// Example: a cook time of 75 with scale 24 gives 12.
			return campfireCookTime_1 * scale / ITEM_BURN_TIME;
		}
    }
    
    /**
     * Returns an integer between 0 and the passed value representing how close the current item is to being completely cooked
     */
    public int getCookProgressScaled_2(int scale) {
        // No progress if the raw slot is empty
        if (campfireItemStacks[3] == null) {
			return 0;
		} else {
			return campfireCookTime_2 * scale / ITEM_BURN_TIME;
		}
    }
    
    /**
     * Returns an integer between 0 and the passed value representing how much burn time is left 
     */
    public int getBurnTimeRemainingScaled(int scale) {
        // Guards against division by zero by writing 150 into the field itself. Example: burn time
        // 60 with scale 12 gives 60*12/150 = 4.
        if (currentItemBurnTime == 0) {
			currentItemBurnTime = ITEM_BURN_TIME;
		}

        return campfireBurnTime * scale / currentItemBurnTime;
    }

    /**
     * Returns true if campfire is currently burning
     */
    public boolean isBurning() {
        return campfireBurnTime > 0;
    }
    
    public void startBurning() {
    	this.start_burning = true;
    }
    
    /**
     * Allows the entity to update its state. Overridden in most subclasses, e.g. the mob spawner uses this to count ticks and creates a new spawn inside its implementation.
     */
    public void updateEntity() {
    	// An always-burning campfire skips every tick: no fuel is used and nothing cooks.
    	if (this.alwaysBurning) return;
        // Remember whether the campfire was burning, so a state change can be
        // passed on to the block
        boolean wasBurning = this.campfireBurnTime > 0;
        boolean inventoryChanged = false;

        // If the campfire is currently burning, then subtract the current burn time by 1
        if (campfireBurnTime > 0) {
			// This runs on client and server, so the client's flame shrinks between syncs.
			campfireBurnTime--;
		}

        // If the campfire is not on the client, then try to cook the items
        if (!this.worldObj.isRemote) {
        	// If there is no burning fuel
        	if (this.campfireBurnTime == 0 && (canSmelt_1() || canSmelt_2() || start_burning))
	        {
                // Set the current burn time to the one of the current fuel
                this.currentItemBurnTime = this.campfireBurnTime = getItemBurnTime(this.campfireItemStacks[0]);

                // If the current burn time is greater than zero,
                if (this.campfireBurnTime > 0)
                {
                    inventoryChanged = true;

                    // and if the fuel has not become empty, set the fuel to one less and if after that the fueling stack becomes null, set it to null
                    if (this.campfireItemStacks[0] != null)
                    {
                        --this.campfireItemStacks[0].stackSize;

                        if (this.campfireItemStacks[0].stackSize == 0)
                        {
                            this.campfireItemStacks[0] = null;
                        }
                    }
                }
            }
        	
        	// If there is any fuel, then increment the cooking time by 1
            if (isBurning() && !this.start_burning)
            {
                if (canSmelt_1() && campfireItemStacks[1] != null) {
                    campfireCookTime_1++;
                    // If the cooking time has reached 150, reset it and try to smelt an item depending on the current recipe
                    if (campfireCookTime_1 == ITEM_BURN_TIME)
                    {
                        campfireCookTime_1 = 0;
                        smeltItem_1();
                        inventoryChanged = true;
                    }
                } else {
                    // Progress is lost whenever the slot cannot cook, for example when its result
                    // slot is full.
                    campfireCookTime_1 = 0;
                }
                if (canSmelt_2() && campfireItemStacks[3] != null) {
                    campfireCookTime_2++;
                    if (campfireCookTime_2 == ITEM_BURN_TIME) {
                        campfireCookTime_2 = 0;
                        smeltItem_2();
                        inventoryChanged = true;
                    }
                } else {
                    campfireCookTime_2 = 0;
                }
            }
            else // If there is no fuel, then set the cooking time to zero
            {
            	this.start_burning = false;
                campfireCookTime_1 = 0;
                campfireCookTime_2 = 0;
            }

            // If the burning state of the campfire changed,
            // call the method updateCampfireBlockState(boolean) with the current state
            if (wasBurning != campfireBurnTime > 0) {
            	inventoryChanged = true;
            	BlockCampfire.updateCampfireBlockState(campfireBurnTime > 0, worldObj, xCoord, yCoord, zCoord);
            }
        }

        // If anything changed, mark the inventory as changed
        if (inventoryChanged)
        {
            onInventoryChanged();
        }
        
        // Runs on both sides. It drops a pending start when there is no fuel and no flame.
        if (start_burning && campfireItemStacks[0] == null && !isBurning()) start_burning = false;
    }
    
    /**
     * Checks if the campfire can smelt anything after this update operation
     */
    private boolean canSmelt_1()
    {
        if (this.campfireItemStacks[1] == null) {
            return false;
        } else {
            ItemStack itemStack = CampfireRecipes.getCampfireRecipes().getSmeltingResult(this.campfireItemStacks[1].getItem().itemID);
            if (itemStack == null) {
            	return false;
            } 
            if (this.campfireItemStacks[2] == null) {
            	return true;
            } 
            if (!this.campfireItemStacks[2].isItemEqual(itemStack)) {
            	return false;
            } 
            // There is room while the result stack is below both 64 and its own max size.
            // Otherwise the result item's max size decides.
            if (this.campfireItemStacks[2].stackSize < getInventoryStackLimit() && this.campfireItemStacks[2].stackSize < this.campfireItemStacks[2].getMaxStackSize()) {
                return true;
            } 
            return this.campfireItemStacks[2].stackSize < itemStack.getMaxStackSize();
        }
    }
    
    private boolean canSmelt_2()
    {
        if (this.campfireItemStacks[3] == null) {
            return false;
        } else {
            ItemStack itemStack = CampfireRecipes.getCampfireRecipes().getSmeltingResult(this.campfireItemStacks[3].getItem().itemID);
            if (itemStack == null) {
            	return false;
            } 
            if (this.campfireItemStacks[4] == null) {
            	return true;
            } 
            if (!this.campfireItemStacks[4].isItemEqual(itemStack)) {
            	return false;
            } 
            if (this.campfireItemStacks[4].stackSize < getInventoryStackLimit() && this.campfireItemStacks[4].stackSize < this.campfireItemStacks[4].getMaxStackSize()) {
                return true;
            } 
            return this.campfireItemStacks[4].stackSize < itemStack.getMaxStackSize();
        }
    }
    
    /**
     * Turn one item from the furnace source stack into the appropriate smelted item in the furnace result stack
     */
    public void smeltItem_1()
    {
        if (!this.canSmelt_1()) {
        	return;
        }
        
        if (this.campfireItemStacks[1] == null) {
        	return;
        }
        
        ItemStack itemstack = CampfireRecipes.getCampfireRecipes().getSmeltingResult(this.campfireItemStacks[1].getItem().itemID);
        
        // 95% of the time the item is cooked. Otherwise one charcoal drops instead. Either way one
        // raw item is used.
        if (this.campfireRandom.nextFloat() < 0.95F)
		{
			if (this.campfireItemStacks[2] == null)
			{
				this.campfireItemStacks[2] = itemstack.copy();
			}
			else if (this.campfireItemStacks[2].itemID == itemstack.itemID)
			{
				campfireItemStacks[2].stackSize++;
			}
		} else {
			this.drop_charcoal();
		}
        --this.campfireItemStacks[1].stackSize;

        if (this.campfireItemStacks[1].stackSize <= 0)
        {
            this.campfireItemStacks[1] = null;
        }
    }
    
    public void smeltItem_2()
    {
        if (!this.canSmelt_2()) {
        	return;
        }
        
        if (this.campfireItemStacks[3] == null) {
        	return;
        }
        
        ItemStack itemstack = CampfireRecipes.getCampfireRecipes().getSmeltingResult(this.campfireItemStacks[3].getItem().itemID);
        
        if (this.campfireRandom.nextFloat() < 0.95F)
		{
			if (this.campfireItemStacks[4] == null)
			{
				this.campfireItemStacks[4] = itemstack.copy();
			}
			else if (this.campfireItemStacks[4].itemID == itemstack.itemID)
			{
				campfireItemStacks[4].stackSize++;
			}
		} else {
			this.drop_charcoal();
		}
        --this.campfireItemStacks[3].stackSize;

        if (this.campfireItemStacks[3].stackSize <= 0)
        {
            this.campfireItemStacks[3] = null;
        }
    }
    
    /**
     * Drops a piece of charcoal at the campfire
     */
    private void drop_charcoal() {
    	// Each offset falls in 0.1-0.9, so the item spawns inside the campfire's block.
    	float offsetX = this.campfireRandom.nextFloat() * 0.8F + 0.1F;
        float offsetY = this.campfireRandom.nextFloat() * 0.8F + 0.1F;
        float offsetZ = this.campfireRandom.nextFloat() * 0.8F + 0.1F;
        // Coal item with damage 1, one per drop.
        EntityItem entityitem = new EntityItem(this.worldObj, xCoord + offsetX, yCoord + offsetY, zCoord + offsetZ, new ItemStack(Item.coal, 1, 1));
        
        float motionScale = 0.05F;
        entityitem.motionX = (float)this.campfireRandom.nextGaussian() * motionScale;
        // Small Gaussian spread on each axis, plus a 0.2 upward push.
        entityitem.motionY = (float)this.campfireRandom.nextGaussian() * motionScale + 0.2F;
        entityitem.motionZ = (float)this.campfireRandom.nextGaussian() * motionScale;
        this.worldObj.spawnEntityInWorld(entityitem);
    }

    /**
     * Returns the number of ticks that the supplied fuel item will keep the campfire burning, or 0 if the item isn't fuel
     */
    private static int getItemBurnTime(ItemStack itemstack) {
		if (itemstack == null) {
			return 0;
		} else {
			int id = itemstack.getItem().itemID;
			int time = CampfireRecipes.getCampfireRecipes().getBurnTime(id);
			// getBurnTime returns -1 for items that are not fuel. This maps it to 0, so such items
			// never light the fire.
			return time == -1 ? 0 : time;
		}
	}
    
    public static boolean isItemFuel(ItemStack itemstack)
    {
        return getItemBurnTime(itemstack) > 0;
    }
	
	@Override
	public boolean isUseableByPlayer(EntityPlayer entityplayer) {
        // Usable only while this tile entity is still at its position and the player is within 8
        // blocks (64 is 8 squared). Always-burning campfires never open.
        return this.worldObj.getTileEntity(this.xCoord, this.yCoord, this.zCoord) != this ? false : 
        	(entityplayer.getDistanceSq(this.xCoord + 0.5D, this.yCoord + 0.5D, this.zCoord + 0.5D) > 64.0D ? false : !this.alwaysBurning);
	}

	public void openInventory() {}

	public void closeInventory() {}

}
