// Stand-in for the host (Minecraft 1.4.7): the player's 36 slots, 0 to 8 the hotbar.
package unnamed;

public class InventoryPlayer implements IInventory {
  public final ItemStack[] mainInventory = new ItemStack[36];
  public int currentItem;

  /** The held stack. */
  public ur g() { return (ur) mainInventory[currentItem]; }

  /**
   * The game's InventoryPlayer also counts its four armor slots, giving 40, not 36.
   */
  public int getSizeInventory() { return mainInventory.length; }
  public ItemStack getStackInSlot(int slot) { return mainInventory[slot]; }
  public void setInventorySlotContents(int slot, ItemStack stack) { mainInventory[slot] = stack; }
  public int getInventoryStackLimit() { return 64; }
  public void onInventoryChanged() {}
  public boolean isUseableByPlayer(EntityPlayer player) { return true; }

  public ItemStack decrStackSize(int slot, int amount) {
    ItemStack stack = mainInventory[slot];
    if (stack == null || stack.stackSize <= amount) {
      mainInventory[slot] = null;
      return stack;
    }
    return stack.splitStack(amount);
  }
}
