// Stand-in for the host (Minecraft 1.4.7): TileEntitySpecialRenderer.
package unnamed;

import net.minecraft.client.Minecraft;

public abstract class bdx {
  /** Binds a texture. */
  protected void a(String texture) {
    Minecraft.RenderEngine engine = Minecraft.x().renderEngine;
    engine.bindTexture(engine.getTexture(texture));
  }

  /** Renders the tile entity at x, y, z relative to the camera. */
  public abstract void a(any tileEntity, double x, double y, double z, float partialTicks);
}
