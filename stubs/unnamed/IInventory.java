// Stand-in for the host (Minecraft 1.4.7): IInventory. a(int) and k_() are its obfuscated names
// for getStackInSlot and getSizeInventory.
package unnamed;

public interface IInventory {
  int getSizeInventory();
  ItemStack getStackInSlot(int slot);
  ItemStack decrStackSize(int slot, int amount);
  void setInventorySlotContents(int slot, ItemStack stack);
  int getInventoryStackLimit();
  void onInventoryChanged();
  boolean isUseableByPlayer(EntityPlayer player);

  default ur a(int slot) { return (ur) getStackInSlot(slot); }
  default int k_() { return getSizeInventory(); }
}
