/*
 * On the client, registers a scheduled tick handler, takes a fresh render id that BlockCampfire.d
 * and CampfireRenderer.getRenderId both return, and binds one CampfireRenderer both as block
 * handler and as the TileEntityCampfire renderer under the name "Campfire".
 */
package BraveLia.Campfire;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class CampfireClientProxy extends CampfireProxy {
  @Override
  public void registerRenderInformation()
  {
    TickRegistry.registerScheduledTickHandler(new LatestVersionMessage(),Side.CLIENT);
    blockRenderId = RenderingRegistry.getNextAvailableRenderId();
    
    CampfireRenderer renderer= new CampfireRenderer();
    RenderingRegistry.registerBlockHandler(blockRenderId,renderer);
    ClientRegistry.registerTileEntity(TileEntityCampfire.class, "Campfire", renderer);
  }
}
