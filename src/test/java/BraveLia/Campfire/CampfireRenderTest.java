/*
 * Checks the two renderers the mod registers: the tile-entity renderer over 1000 frames for each
 * campfire kind, and the block handler in the inventory and in the world. Both tests end by
 * comparing the modelview stack depth with its starting value and checking glGetError, so every
 * matrix push must have its pop.
 */
package BraveLia.Campfire;

import static BraveLia.Campfire.Host.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.opengl.GL11.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import net.minecraft.client.Minecraft;
import unnamed.ModelRenderer;
import unnamed.amq;
import unnamed.bbb;
import unnamed.bdx;
import unnamed.yc;

class CampfireRenderTest {
  @BeforeAll
  static void loadMod() throws Exception {
    Host.load();
  }

  @Test
  void theTileEntityRendererDrawsTheModelAndFlamesOnlyOverALitCampfire() {
    bdx renderer = ClientRegistry.renderers.get(TileEntityCampfire.class);
    yc world = (yc) Host.newWorld().worldObj;
    int depth = glGetInteger(GL_MODELVIEW_STACK_DEPTH);
    for (int kind = 0; kind < 3; kind++) {
      // Kind 0 is the active block with meta 0, kind 1 the idle block with meta 1, and kind 2 the
      // active block with meta 2 and Minecraft.x().n set. Every kind draws 9 model parts per
      // frame, 9000 in all, and kinds 1 and 2 spawn no particles.
      world.d(X, Y, Z, kind == 1 ? CampfireMod.campfireBlockIdle.cm : CampfireMod.campfireBlockActive.cm, kind);
      Minecraft.x().n = kind == 2;
      ModelRenderer.rendered.clear();
      world.particles.clear();
      for (int frame = 0; frame < 1000; frame++)
        renderer.a(world.q(X, Y, Z), -0.5, -1.5, 2.5, 0);
      assertEquals(9000, ModelRenderer.rendered.size());
      if (kind != 0)
        assertTrue(world.particles.isEmpty());
    }
    // With n cleared and an active meta-0 block, flames appear in roughly 100 to 200 of 1000
    // frames. Each flame is within half a block of the block's centre on every axis.
    Minecraft.x().n = false;
    world.d(X, Y, Z, CampfireMod.campfireBlockActive.cm, 0);
    world.particles.clear();
    for (int frame = 0; frame < 1000; frame++)
      renderer.a(world.q(X, Y, Z), -0.5, -1.5, 2.5, 0);
    assertTrue(world.particles.size() > 100 && world.particles.size() < 200, world.particles.size() + " flames");
    for (String particle : world.particles) {
      String[] at = particle.split(" ");
      assertEquals("flame", at[0]);
      assertTrue(Math.abs(Double.parseDouble(at[1]) - X - 0.5) < 0.5 && Math.abs(Double.parseDouble(at[2]) - Y - 0.5) < 0.5
          && Math.abs(Double.parseDouble(at[3]) - Z - 0.5) < 0.5, particle);
    }
    // The renderer leaves the campfire texture bound afterwards.
    assertEquals(Minecraft.x().renderEngine.getTexture("/CampfireMod/CampfireBlock.png"), glGetInteger(GL_TEXTURE_BINDING_2D));
    assertEquals(depth, glGetInteger(GL_MODELVIEW_STACK_DEPTH));
    assertEquals(GL_NO_ERROR, glGetError());
  }

  @Test
  void theBlockHandlerDrawsTheModelInTheInventoryOnly() {
    int renderId = CampfireMod.campfireBlockIdle.d();
    ISimpleBlockRenderingHandler handler = RenderingRegistry.blockHandlers.get(renderId);
    assertEquals(renderId, handler.getRenderId());
    assertTrue(handler.shouldRender3DInInventory());
    int depth = glGetInteger(GL_MODELVIEW_STACK_DEPTH);
    ModelRenderer.rendered.clear();
    // Asked for another block (amq.z) or for a world render, the handler draws no parts, and
    // renderWorldBlock returns false. Only the campfire in the inventory draws its 9 parts.
    handler.renderInventoryBlock(amq.z, 0, renderId, new bbb());
    assertFalse(handler.renderWorldBlock(Minecraft.x().e, X, Y, Z, CampfireMod.campfireBlockIdle, renderId, new bbb()));
    assertTrue(ModelRenderer.rendered.isEmpty());
    handler.renderInventoryBlock(CampfireMod.campfireBlockIdle, 1, renderId, new bbb());
    assertEquals(9, ModelRenderer.rendered.size());
    assertEquals(depth, glGetInteger(GL_MODELVIEW_STACK_DEPTH));
    assertEquals(GL_NO_ERROR, glGetError());
  }
}
