// Stand-in for the host (Minecraft 1.4.7): AxisAlignedBB.
package unnamed;

public class aoe {
  /**
   * These are final here, while Minecraft's bounding-box fields can be changed.
   */
  public final double minX, minY, minZ, maxX, maxY, maxZ;

  private aoe(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    this.minX = minX; this.minY = minY; this.minZ = minZ; this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ;
  }

  public static aoe a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    return new aoe(minX, minY, minZ, maxX, maxY, maxZ);
  }
}
