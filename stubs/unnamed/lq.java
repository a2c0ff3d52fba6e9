// Stand-in for the host (Minecraft 1.4.7): Entity.
package unnamed;

public class lq {
  public yc worldObj;
  public double posX, posY, posZ;
  /** Motion x, y, z. */
  public double w, x, y;
  /** Ticks left on fire. */
  public int fire;

  /** Sets the entity on fire for the given seconds. */
  public void c(int seconds) {
    fire = Math.max(fire, seconds * 20);
  }
}
