// Stand-in for the host (FML for Minecraft 1.4.7): keeps each mod's GUI handler.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public class NetworkRegistry {
  private static final NetworkRegistry INSTANCE = new NetworkRegistry();
  public final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

  public static NetworkRegistry instance() { return INSTANCE; }

  public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }
}
