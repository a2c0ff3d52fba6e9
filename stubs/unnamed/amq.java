// Stand-in for the host (Minecraft 1.4.7): Block, with the static blocks the mod names.
package unnamed;

import java.util.List;
import java.util.Random;

public class amq {
  public static final amq[] blocksList = new amq[4096];
  public static final amq z = new amq(4, agi.e), A = new amq(5, agi.e), B = new amq(6, agi.e),
      M = new amq(17, agi.e), aq = new amq(47, agi.e), aw = new amq(53, agi.e), aH = new amq(64, agi.e),
      aI = new amq(65, agi.e), aP = new amq(72, agi.e), aY = new amq(81, agi.e), bc = new amq(85, agi.e),
      bn = new amq(96, agi.e), by = new amq(107, agi.e), bZ = new amq(134, agi.e),
      ca = new amq(135, agi.e), cb = new amq(136, agi.e);

  public final int cm;
  /** Bounds: min x y z, max x y z. */
  public double ct, cu, cv, cw = 1, cx = 1, cy = 1;
  public String name;
  public float lightValue, hardness, resistance;
  public tj creativeTab;

  public amq(int id, agi material) {
    cm = id;
    blocksList[id] = this;
    if (Item.itemsList[id] == null)
      new ItemBlock(id);
  }

  public amq a(float light) { lightValue = light; return this; }
  public amq b(String blockName) { name = blockName; return this; }
  public amq c(float value) { hardness = value; return this; }
  public amq b(float value) { resistance = value; return this; }
  public amq r() { return this; }
  public amq a(tj tab) { creativeTab = tab; return this; }

  public void a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
    ct = minX; cu = minY; cv = minZ; cw = maxX; cx = maxY; cy = maxZ;
  }

  /** Id dropped. */
  public int a(int meta, Random random, int fortune) { return cm; }
  /** Damage dropped. */
  public int b(int meta) { return 0; }
  /** Stacks listed in the creative tab. */
  public void a(int id, tj tab, List list) { list.add(new ur(id, 1, 0)); }
  /** Right-click. */
  public boolean a(yc world, int x, int y, int z, qx player, int side, float hitX, float hitY, float hitZ) { return false; }
  /** Random display tick. */
  public void a(yc world, int x, int y, int z, Random random) {}
  /** Placed by an entity. */
  public void a(yc world, int x, int y, int z, md entity) {}
  /** Bounds by state. */
  public void a(ym world, int x, int y, int z) {}
  /** Collision box. */
  public aoe e(yc world, int x, int y, int z) { return aoe.a(x + ct, y + cu, z + cv, x + cw, y + cx, z + cy); }
  /** An entity inside the block. */
  public void b(yc world, int x, int y, int z, lq entity) {}
  /** Opaque cube. */
  public boolean c() { return true; }
  /** Normal cube. */
  public boolean b() { return true; }
  /** Render type. */
  public int d() { return 0; }
  /** Removal: called while the block and its tile entity are still in place. */
  public void a(yc world, int x, int y, int z, int id, int meta) {}
}
