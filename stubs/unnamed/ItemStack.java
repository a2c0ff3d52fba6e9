// Stand-in for the host (Minecraft 1.4.7): ItemStack. Every stack it makes is a ur, its obfuscated name.
package unnamed;

public class ItemStack {
  public int stackSize;
  public int itemID;
  int damage;

  public ItemStack(Item item, int size, int damage) { this(item.itemID, size, damage); }

  public ItemStack(int id, int size, int damage) {
    itemID = id;
    stackSize = size;
    this.damage = damage;
  }

  public Item getItem() { return Item.itemsList[itemID]; }
  public int getItemDamage() { return damage; }
  public int getMaxStackSize() { return getItem().getItemStackLimit(); }

  public boolean isItemEqual(ItemStack other) {
    return other != null && itemID == other.itemID && damage == other.damage;
  }

  public ItemStack copy() { return new ur(itemID, stackSize, damage); }

  public ItemStack splitStack(int size) {
    stackSize -= size;
    return new ur(itemID, size, damage);
  }

  /**
   * The game's writeToNBT also writes the stack's own tag compound, which this stub has none of.
   */
  public NBTTagCompound writeToNBT(NBTTagCompound tag) {
    tag.setShort("id", (short) itemID);
    tag.setByte("Count", (byte) stackSize);
    tag.setShort("Damage", (short) damage);
    return tag;
  }

  public static ItemStack loadItemStackFromNBT(NBTTagCompound tag) {
    return new ur(tag.getShort("id"), tag.getByte("Count"), tag.getShort("Damage"));
  }
}
