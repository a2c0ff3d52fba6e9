/*
 * Server-side proxy. It registers TileEntityCampfire under "Campfire" and acts as GUI handler,
 * returning a ContainerCampfire on the server or a GuiCampfire on the client. Both are returned
 * only when the block holds a TileEntityCampfire that is not alwaysBurning, and null in every
 * other case. The ID argument is ignored, so any id opens the same screen.
 */
package BraveLia.Campfire;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import unnamed.any;
import unnamed.qx;
import unnamed.yc;

public class CampfireProxy implements IGuiHandler {
  /**
   * Stays 0 here; only the client proxy assigns a real id.
   */
  public int blockRenderId;

  public void registerRenderInformation() {
    GameRegistry.registerTileEntity(TileEntityCampfire.class, "Campfire");
  }
  
  @Override
  public Object getServerGuiElement(int ID, qx player, yc world, int x, int y, int z) {
    any tileEntity = world.q(x, y, z);
    if ((tileEntity instanceof TileEntityCampfire)) {
      if(!((TileEntityCampfire)tileEntity).alwaysBurning)
        return new ContainerCampfire(player.bJ, (TileEntityCampfire) tileEntity);
    }
    return null;
  }

  @Override
  public Object getClientGuiElement(int ID, qx player, yc world, int x, int y, int z) {
    any tileEntity = world.q(x, y, z);
    if ((tileEntity instanceof TileEntityCampfire)) {
      if(!((TileEntityCampfire)tileEntity).alwaysBurning)
        return new GuiCampfire(player.bJ, (TileEntityCampfire) tileEntity);
    }
    
    return null;
  }
}
