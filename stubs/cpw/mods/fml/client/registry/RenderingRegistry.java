// Stand-in for the host (FML for Minecraft 1.4.7): hands out render ids and keeps the block
// render handlers by id.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

public class RenderingRegistry {
  public static final Map<Integer, ISimpleBlockRenderingHandler> blockHandlers = new HashMap<Integer, ISimpleBlockRenderingHandler>();
  /** The game's own render types end below this. */
  private static int nextRenderId = 36;

  public static int getNextAvailableRenderId() { return nextRenderId++; }

  public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler) {
    blockHandlers.put(renderId, handler);
  }
}
