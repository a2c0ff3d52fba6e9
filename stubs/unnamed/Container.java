// Stand-in for the host (Minecraft 1.4.7): Container, with a working mergeItemStack.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {
  public List<Slot> inventorySlots = new ArrayList<Slot>();
  protected List<ICrafting> crafters = new ArrayList<ICrafting>();

  protected Slot addSlotToContainer(Slot slot) {
    slot.slotNumber = inventorySlots.size();
    inventorySlots.add(slot);
    return slot;
  }

  public void addCraftingToCrafters(ICrafting crafter) { crafters.add(crafter); }

  /** The stand-in sends no slot contents: the mod sends its progress bars itself. */
  public void detectAndSendChanges() {}

  public void updateProgressBar(int id, int value) {}

  public abstract boolean canInteractWith(EntityPlayer player);

  public ItemStack transferStackInSlot(EntityPlayer player, int slot) { return null; }

  /**
   * Moves the stack into slots start to end - 1: first onto equal stacks up to their limit, then
   * into the first empty slot; from the end when reverse is set. Returns whether anything moved.
   */
  protected boolean mergeItemStack(ItemStack stack, int start, int end, boolean reverse) {
    boolean moved = false;
    for (int pass = 0; pass < 2 && stack.stackSize > 0; pass++) {
      for (int n = 0; n < end - start && stack.stackSize > 0; n++) {
        Slot slot = inventorySlots.get(reverse ? end - 1 - n : start + n);
        ItemStack here = slot.getStack();
        if (pass == 0 && stack.isItemEqual(here) && here.stackSize < stack.getMaxStackSize()) {
          int move = Math.min(stack.stackSize, stack.getMaxStackSize() - here.stackSize);
          here.stackSize += move;
          stack.stackSize -= move;
          slot.onSlotChanged();
          moved = true;
        } else if (pass == 1 && here == null) {
          slot.putStack(stack.copy());
          stack.stackSize = 0;
          moved = true;
        }
      }
    }
    return moved;
  }
}
