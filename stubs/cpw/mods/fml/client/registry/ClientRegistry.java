// Stand-in for the host (FML for Minecraft 1.4.7): registers a tile entity class with its renderer.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.registry.GameRegistry;
import unnamed.TileEntity;
import unnamed.bdx;

public class ClientRegistry {
  public static final Map<Class<? extends TileEntity>, bdx> renderers = new HashMap<Class<? extends TileEntity>, bdx>();

  public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id, bdx renderer) {
    GameRegistry.registerTileEntity(tileEntityClass, id);
    renderers.put(tileEntityClass, renderer);
  }
}
