// Stand-in for the host (Minecraft 1.4.7): TileEntity under its obfuscated name.
package unnamed;

public class any {
  public int l, m, n;

  /** Validate. The stand-in's world keeps no invalid state. */
  public void s() {}

  void place(yc world, int x, int y, int z) {
    l = x;
    m = y;
    n = z;
  }
}
