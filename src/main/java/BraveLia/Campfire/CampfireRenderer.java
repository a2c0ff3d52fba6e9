/*
 * Draws the campfire with ModelCampfire, both as a tile entity renderer (a(any, ...) calls
 * renderTileEntityCampfireAt) and as an inventory item. renderWorldBlock draws nothing, so in the
 * world the model comes only from the tile entity path. While the tile entity is rendered it also
 * spawns random flame particles whenever the block at its position is not the idle block.
 */
package BraveLia.Campfire;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.ModLoader;
import unnamed.amq;
import unnamed.any;
import unnamed.bbb;
import unnamed.bdx;
import unnamed.yc;
import unnamed.ym;

@SideOnly(Side.CLIENT)
public class CampfireRenderer extends bdx implements ISimpleBlockRenderingHandler {
  private ModelCampfire campfireModel;
  Random random;
  
  public CampfireRenderer() {
    campfireModel = new ModelCampfire();
    random=new Random();
  }

  public void renderTileEntityCampfireAt(TileEntityCampfire tileEntityCampfire,double posX, double posY, double posZ)
  {
    GL11.glPushMatrix();
    // The origin moves to the block centre plus one block up before the 180° turn about the Z
    // axis, which flips the model's Y axis.
    GL11.glTranslatef((float)posX + 0.5F, (float)posY + 0.5F + 1, (float)posZ + 0.5F);
    a("/CampfireMod/CampfireBlock.png");
    GL11.glScalef(1, 1, 1);
    GL11.glRotatef(180, 0, 0, 8);
    campfireModel.renderCampfire();

    // Particles go into the world of the running client instance, found through ModLoader rather
    // than through the tile entity.
    yc world=ModLoader.getMinecraftInstance().e;
    int x=tileEntityCampfire.l;
    int y=tileEntityCampfire.m;
    int z=tileEntityCampfire.n;
    // Flames spawn only when the block id there differs from the idle id and Minecraft.x().n is
    // false.
    if(world.a(x,y,z)!=CampfireMod.campfireBlockIdle.cm
        && Minecraft.x().n==false ) {
      float flameX = x + 0.5F;
      float flameY = y + 0.2F;
      float flameZ = z + 0.5F;
      // About 15% of frames spawn one flame. A quarter of those use the narrow spread (X and Z
      // offsets from -0.15 to 0.1, Y 0.2 to about 0.49 above flameY) and the rest the wider one
      // (about -0.2 to 0.25, Y 0 to 0.25).
      if(random.nextFloat()>0.85F) {
        if(random.nextFloat()>0.75F)
          world.a("flame", flameX+random.nextFloat()/4-0.15, flameY+random.nextFloat()/3.5+0.2, flameZ+random.nextFloat()/4-0.15, 0.0,0.0,0.0);
        else
          world.a("flame", flameX+random.nextFloat()/2.2-0.2, flameY+random.nextFloat()/4, flameZ+random.nextFloat()/2.25-0.2, 0.0,0.0,0.0);
      }
    }
    
    // Matches the push at the start so the translate and rotate do not leak into later rendering.
    GL11.glPopMatrix();
  }

  @Override
  public int getRenderId() {
    return CampfireMod.proxy.blockRenderId;
  }

  @Override
  public void renderInventoryBlock(amq block, int metadata, int modelID,
      bbb renderer) {
    if(block instanceof BlockCampfire) {
      GL11.glPushMatrix();
      a("/CampfireMod/CampfireBlock.png");
      // Uses the same 180° flip as in-world rendering, lifted by 1.1 instead of 1.5 above the
      // origin.
      GL11.glTranslatef(0, 1.1F, 0.0F);
      GL11.glRotatef(180, 0, 0, 8);
      campfireModel.renderCampfire();
      GL11.glPopMatrix();
    }
  }

  @Override
  public boolean renderWorldBlock(ym world, int x, int y, int z,
      amq block, int modelId, bbb renderer) {
    // Returning false draws nothing for the world block.
    return false;
  }

  @Override
  public boolean shouldRender3DInInventory() {
    return true;
  }

  @Override
  public void a(any tileentity, double x, double y, double z, float partialTicks) {
    // The cast holds because the client proxy binds this renderer only to TileEntityCampfire.
    renderTileEntityCampfireAt((TileEntityCampfire)tileentity, x, y, z);
  }
}
