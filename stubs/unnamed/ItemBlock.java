// Stand-in for the host (Minecraft 1.4.7): the item of a block, with the block's id.
package unnamed;

import java.util.List;

public class ItemBlock extends Item {
  public ItemBlock(int id) { super(id); }

  public int getMetadata(int damage) { return 0; }

  public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}

  /** Places the block at x, y, z with the metadata for the stack's damage, then calls its placed-by hook. */
  public boolean onItemUse(ItemStack stack, EntityPlayer player, yc world, int x, int y, int z) {
    if (stack.stackSize == 0 || !world.d(x, y, z, itemID, getMetadata(stack.getItemDamage())))
      return false;
    amq.blocksList[itemID].a(world, x, y, z, player);
    stack.stackSize--;
    return true;
  }
}
