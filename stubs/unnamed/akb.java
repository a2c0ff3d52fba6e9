// Stand-in for the host (Minecraft 1.4.7): BlockContainer, a block with a tile entity.
package unnamed;

public abstract class akb extends amq {
  protected akb(int id, agi material) { super(id, material); }

  public abstract any a(yc world);

  /** The world attaches this to each position the block is set at. */
  public any createNewTileEntity(yc world, int meta) { return a(world); }
}
