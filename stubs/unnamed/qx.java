// Stand-in for the host (Minecraft 1.4.7): EntityPlayer under its obfuscated name. As the game's
// network does, it carries its open container's progress bars to the client screen's container.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;

public class qx extends EntityPlayer implements ICrafting {
  public final InventoryPlayer bJ = new InventoryPlayer();
  public boolean sneaking;
  public final Map<jg, Integer> stats = new HashMap<jg, Integer>();

  public qx(yc world) { worldObj = world; }

  /** Sneaking. */
  public boolean ah() { return sneaking; }

  /** Awards a stat. */
  public void a(jg stat, int amount) {
    Integer had = stats.get(stat);
    stats.put(stat, had == null ? amount : had + amount);
  }

  /** Opens the mod's GUI: the server element becomes the open container, the client element the screen shown. */
  public void openGui(Object mod, int id, yc world, int x, int y, int z) {
    IGuiHandler handler = NetworkRegistry.instance().guiHandlers.get(mod);
    openContainer = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
    Minecraft mc = Minecraft.x();
    if (mc != null && mc.e != null)
      mc.currentScreen = (GuiContainer) handler.getClientGuiElement(id, this, mc.e, x, y, z);
    if (openContainer != null)
      openContainer.addCraftingToCrafters(this);
  }

  public void sendProgressBarUpdate(Container container, int id, int value) {
    Minecraft mc = Minecraft.x();
    if (mc != null && mc.currentScreen != null)
      mc.currentScreen.inventorySlots.updateProgressBar(id, value);
  }
}
