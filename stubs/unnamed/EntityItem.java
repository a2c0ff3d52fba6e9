// Stand-in for the host (Minecraft 1.4.7): EntityItem, an item stack lying in the world.
package unnamed;

public class EntityItem extends lq {
  public final ItemStack item;
  public double motionX, motionY, motionZ;

  public EntityItem(yc world, double x, double y, double z, ItemStack item) {
    worldObj = world;
    posX = x;
    posY = y;
    posZ = z;
    this.item = item;
  }
}
