// Stand-in for the host (Minecraft 1.4.7): Item. The obfuscated id field cj holds the same id.
package unnamed;

public class Item {
  public static final Item[] itemsList = new Item[32000];
  public static final Item coal = new Item(263);

  public final int itemID;
  public final int cj;
  private int maxStackSize = 64;
  private int maxDamage;

  public Item(int id) {
    itemID = cj = id;
    itemsList[id] = this;
  }

  public Item setMaxStackSize(int size) { maxStackSize = size; return this; }
  public int getItemStackLimit() { return maxStackSize; }

  /** A damageable item stacks to one. */
  public Item setMaxDamage(int damage) { maxDamage = damage; return setMaxStackSize(1); }
  public int getMaxDamage() { return maxDamage; }
}
