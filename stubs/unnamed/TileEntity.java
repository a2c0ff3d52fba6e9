// Stand-in for the host (Minecraft 1.4.7): TileEntity.
package unnamed;

public class TileEntity extends any {
  public yc worldObj;
  public int xCoord, yCoord, zCoord;

  @Override
  void place(yc world, int x, int y, int z) {
    super.place(world, x, y, z);
    worldObj = world;
    xCoord = x;
    yCoord = y;
    zCoord = z;
  }

  public void readFromNBT(NBTTagCompound tag) {
    place(worldObj, tag.getInteger("x"), tag.getInteger("y"), tag.getInteger("z"));
  }

  /**
   * Writes only x, y and z; Minecraft also writes the "id" string of the tile entity's class.
   */
  public void writeToNBT(NBTTagCompound tag) {
    tag.setInteger("x", xCoord);
    tag.setInteger("y", yCoord);
    tag.setInteger("z", zCoord);
  }

  public void updateEntity() {}

  public void onInventoryChanged() {}
}
