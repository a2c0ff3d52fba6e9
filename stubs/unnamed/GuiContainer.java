// Stand-in for the host (Minecraft 1.4.7): GuiContainer. It draws nothing: drawing keeps what it
// was asked to draw.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public abstract class GuiContainer {
  public final Container inventorySlots;
  public Minecraft mc = Minecraft.x();
  public FontRenderer fontRenderer = new FontRenderer();
  /** The game's 854x480 window at GUI scale 2. */
  public int width = 427, height = 240, xSize = 176, ySize = 166;
  /** Each rectangle as x, y, u, v, width, height. */
  public final List<int[]> drawnRects = new ArrayList<int[]>();

  public GuiContainer(Container container) { inventorySlots = container; }

  protected abstract void drawGuiContainerForegroundLayer(int mouseX, int mouseY);
  protected abstract void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY);

  /** Draws the screen as the host does: background layer, then foreground. */
  public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    drawnRects.clear();
    fontRenderer.drawn.clear();
    drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
    drawGuiContainerForegroundLayer(mouseX, mouseY);
  }

  public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
    drawnRects.add(new int[] {x, y, u, v, width, height});
  }

  public static class FontRenderer {
    public final List<String> drawn = new ArrayList<String>();

    public int drawString(String text, int x, int y, int color) {
      drawn.add(text);
      return 0;
    }
  }
}
