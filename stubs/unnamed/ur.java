// Stand-in for the host (Minecraft 1.4.7): ItemStack under its obfuscated name.
package unnamed;

public class ur extends ItemStack {
  public ur(Item item) { super(item, 1, 0); }
  public ur(Item item, int size, int damage) { super(item, size, damage); }
  public ur(amq block, int size, int damage) { super(block.cm, size, damage); }
  public ur(int id, int size, int damage) { super(id, size, damage); }

  public Item b() { return getItem(); }
  public int j() { return getItemDamage(); }

  /** Damages a damageable item by use; past its max damage one item of the stack is used up. */
  public void a(int amount, md user) {
    if (getItem().getMaxDamage() <= 0)
      return;
    damage += amount;
    if (damage > getItem().getMaxDamage()) {
      stackSize--;
      damage = 0;
    }
  }
}
