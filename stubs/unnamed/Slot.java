// Stand-in for the host (Minecraft 1.4.7): Slot, one place of an inventory in a container.
package unnamed;

public class Slot {
  public final IInventory inventory;
  private final int slotIndex;
  public int slotNumber;
  public final int xDisplayPosition, yDisplayPosition;

  public Slot(IInventory inventory, int index, int x, int y) {
    this.inventory = inventory;
    slotIndex = index;
    xDisplayPosition = x;
    yDisplayPosition = y;
  }

  public ItemStack getStack() { return inventory.getStackInSlot(slotIndex); }
  public boolean getHasStack() { return getStack() != null; }

  public void putStack(ItemStack stack) {
    inventory.setInventorySlotContents(slotIndex, stack);
    onSlotChanged();
  }

  public void onSlotChanged() { inventory.onInventoryChanged(); }
  /**
   * Empty in this stub; the game's Slot passes the count gained to onCrafting.
   */
  public void onSlotChange(ItemStack after, ItemStack before) {}
  public void onPickupFromSlot(EntityPlayer player, ItemStack stack) { onSlotChanged(); }
  public boolean isItemValid(ItemStack stack) { return true; }
}
