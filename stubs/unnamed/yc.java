// Stand-in for the host (Minecraft 1.4.7): World. Keeps block ids, metadata and tile entities per
// position, and the sounds, particles and entities spawned in it.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class yc implements ym {
  public final boolean isRemote;
  private final Map<String, int[]> blocks = new HashMap<String, int[]>();
  private final Map<String, any> tileEntities = new HashMap<String, any>();
  public final List<lq> entities = new ArrayList<lq>();
  public final List<String> sounds = new ArrayList<String>();
  /** Each particle as "name x y z". */
  public final List<String> particles = new ArrayList<String>();

  public yc(boolean isRemote) { this.isRemote = isRemote; }

  private static String key(int x, int y, int z) { return x + "," + y + "," + z; }

  /** Block id. */
  public int a(int x, int y, int z) {
    int[] block = blocks.get(key(x, y, z));
    return block == null ? 0 : block[0];
  }

  /** Metadata. */
  public int h(int x, int y, int z) {
    int[] block = blocks.get(key(x, y, z));
    return block == null ? 0 : block[1];
  }

  /**
   * Sets block and metadata. A changed id calls the old block's removal hook, drops its tile entity
   * and attaches the new block's.
   */
  public boolean d(int x, int y, int z, int id, int meta) {
    int old = a(x, y, z);
    if (old != id) {
      if (old != 0)
        amq.blocksList[old].a(this, x, y, z, old, h(x, y, z));
      tileEntities.remove(key(x, y, z));
    }
    blocks.put(key(x, y, z), new int[] {id, meta});
    if (old != id && amq.blocksList[id] instanceof akb)
      a(x, y, z, ((akb) amq.blocksList[id]).createNewTileEntity(this, meta));
    return true;
  }

  public any q(int x, int y, int z) { return tileEntities.get(key(x, y, z)); }

  public TileEntity getTileEntity(int x, int y, int z) { return (TileEntity) q(x, y, z); }

  public void a(int x, int y, int z, any tileEntity) {
    tileEntity.place(this, x, y, z);
    tileEntities.put(key(x, y, z), tileEntity);
  }

  public void a(double x, double y, double z, String sound, float volume, float pitch) { sounds.add(sound); }

  public void a(String particle, double x, double y, double z, double vx, double vy, double vz) {
    particles.add(particle + " " + x + " " + y + " " + z);
  }

  public boolean d(lq entity) { return spawnEntityInWorld(entity); }

  public boolean spawnEntityInWorld(lq entity) { return entities.add(entity); }

  /** One game tick: updates the tile entities, then each player's open container sends its changes. */
  public void tick() {
    for (any tileEntity : new ArrayList<any>(tileEntities.values()))
      ((TileEntity) tileEntity).updateEntity();
    for (lq entity : entities)
      if (entity instanceof EntityPlayer && ((EntityPlayer) entity).openContainer != null)
        ((EntityPlayer) entity).openContainer.detectAndSendChanges();
  }
}
