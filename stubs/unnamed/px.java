// Stand-in for the host (Minecraft 1.4.7): EntityItem under its obfuscated name; its motion is lq's w x y.
package unnamed;

public class px extends EntityItem {
  public px(yc world, double x, double y, double z, ur item) { super(world, x, y, z, item); }
}
