// Stand-in for the host (FML for Minecraft 1.4.7): a mod's GUI handler.
package cpw.mods.fml.common.network;

import unnamed.qx;
import unnamed.yc;

public interface IGuiHandler {
  Object getServerGuiElement(int id, qx player, yc world, int x, int y, int z);
  Object getClientGuiElement(int id, qx player, yc world, int x, int y, int z);
}
