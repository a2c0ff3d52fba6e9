/*
 * Defines the campfire block, used under two block ids (active and idle) that
 * updateCampfireBlockState swaps between while keeping the same TileEntityCampfire attached.
 * Metadata 2 marks an always-burning campfire: it keeps that value when lit again, gets an
 * alwaysBurning tile entity and never ejects items on removal. Metadata 1 marks the idle state,
 * for which the display tick and the entity hook do nothing. Right-clicking while holding the item
 * up.i lights the fire and adds burn time; any other accepted click opens GUI 0.
 */
package BraveLia.Campfire;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import unnamed.agi;
import unnamed.akb;
import unnamed.any;
import unnamed.aoe;
import unnamed.lq;
import unnamed.md;
import unnamed.px;
import unnamed.qx;
import unnamed.tj;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;
import unnamed.ym;

public class BlockCampfire extends akb {
  private Random campfireRand;
  private static boolean keepCampfireInventory=false;

  /**
   * The bounds are a full block footprint 0.25 high; a(ym, ...) reapplies the same values, so the
   * shape never changes with state.
   */
  public BlockCampfire(int blockID) {
    super(blockID, agi.e);
    c(0.7F);
    b(7.5F);
    r();
    campfireRand=new Random();
    a(0.0F,0.0F,0.0F,1.0F,0.25F,1.0F);
    a(tj.c);
  }
  
  @Override
  public int a(int meta, Random random, int par3) {
    // Meta 2 maps to the active block's id and any other value to the idle block's id, matching
    // the two stacks the crafting recipes produce.
    if(meta==2)
      return CampfireMod.campfireBlockActive.cm;
    
    return CampfireMod.campfireBlockIdle.cm;
  }
  
  @Override
  public int b (int meta) {
    // Keeps 2 and turns every other value into 1, so for example meta 0 reports 1.
    return meta==2 ? 2:1;
  }
  
  @SideOnly(Side.CLIENT)
  @Override
  public void a(int id, tj creativeTabs, List list) {
    // Lists one stack per block id: the active block with meta 2 and the idle block with meta 1.
    if(id==CampfireMod.campfireBlockActive.cm)
      list.add(new ur(id,1,2));
    else if(id==CampfireMod.campfireBlockIdle.cm)
      list.add(new ur(id,1,1));
  }
  
  @Override
  public boolean a(yc world, int x, int y, int z, qx player, int side, float par7, float par8, float par9) {
    TileEntityCampfire tileEntityCampfire = (TileEntityCampfire) world.q(x, y, z);
    // The click is refused (false) when there is no tile entity, on side 2, or when player.ah() is
    // true.
    if (tileEntityCampfire == null || side==2 || player.ah())
      return false;

    try {
      // A NullPointerException anywhere in this check is swallowed below, so the click falls
      // through to opening the GUI.
      if(up.i.equals(player.bJ.g().b())) {
        updateCampfireBlockState(true,world,x,y,z);
        // Both counters grow by 1500 per lighting, so lighting twice in a row adds 3000.
        tileEntityCampfire.campfireBurnTime+=1500;
        tileEntityCampfire.currentItemBurnTime+=1500;
        tileEntityCampfire.start_burning = true;
        player.bJ.g().a(1,player);
        return true;
      }
    }  catch(NullPointerException npe) {}
    

    player.openGui(CampfireMod.instance, 0, world, x, y, z);
    return true;
  }

  /**
   * Update which block ID the two blocks are using depending on whether or not
   * they are burning.
   */
  public static void updateCampfireBlockState(boolean burning, yc world, int x, int y, int z)
  {
    // The tile entity is read before the swap so that the same instance, with its slots and burn
    // times, can be put back afterwards.
    any tileentity = world.q(x, y, z);
    // Raised only around the block swap so the removal handler at the end of this class leaves the
    // inventory in place; it is cleared again right after the swap.
    keepCampfireInventory = true;
    if (burning) {
      // An always-burning campfire keeps its metadata 2 when it is lit again.
      world.d(x, y, z, CampfireMod.campfireBlockActive.cm,world.h(x, y, z)==2 ? 2:0);
    }
    else {
      world.d(x, y, z, CampfireMod.campfireBlockIdle.cm,1);
    }
    keepCampfireInventory = false;
    if (tileentity != null) {
      // s() runs first, then the saved instance is stored at the position again, replacing
      // whatever the swap left there.
      tileentity.s();
      world.a(x, y, z, tileentity);
    }
  }

  @Override
  public void a(yc world, int x, int y, int z, Random random) {
    // Meta 1 is the idle state and gets no sound or smoke.
    if(world.h(x,y,z)==1)
      return;      

    // About one call in 24 plays "fire.fire", with float arguments drawn from 1.0–2.0 and 0.3–1.0.
    if (random.nextInt(24) == 0) {
      world.a(x + 0.5F, y + 0.5F, z + 0.5F, "fire.fire", 1.0F + random.nextFloat(), random.nextFloat() * 0.7F + 0.3F);
    }
    
    world.a("largesmoke", x + 0.5F, y + 0.5F, z + 0.5F, 0.0D, 0.0D, 0.0D);
  }

  @Override
  public void a(yc world, int x, int y, int z, md entityLiving) {
    // Only qx instances receive campfireAchievement with a count of 1; super still runs for every
    // entity.
    if(entityLiving instanceof qx)
      ((qx)entityLiving).a(CampfireMod.campfireAchievement,1);

    super.a(world, x, y, z, entityLiving);
  }
  
  @Override
  public void a(ym blockAccess, int x, int y, int z) {
    a(0.0F,0.0F,0.0F,1.0F,0.25F,1.0F);
  }

  @Override
  public aoe e(yc world, int x, int y, int z) {
    return aoe
      .a(x+ ct, y+cu, z+cv, x+cw, y+cx, z+cy);
  }

  @Override
  public void b(yc world, int x, int y, int z, lq entity) {
    // As in the display tick, meta 1 does nothing; any other meta passes 5 to the entity's c.
    if(world.h(x,y,z)==1)
      return;

    entity.c(5);
  }

  @Override
  public boolean c() {
    return false;
  }

  @Override
  public boolean b() {
    return false;
  }

  @Override
  public int d() {
    // Returns the id that CampfireClientProxy assigns; with the server proxy the field keeps its
    // default of 0.
    return CampfireMod.proxy.blockRenderId;
  }

  @Override
  public any a(yc world) {
    return null;
  }

  @Override
  public any createNewTileEntity(yc world, int meta) {
    // Meta 2 yields an always-burning tile entity, and that flag makes CampfireProxy refuse to
    // open any GUI.
    return new TileEntityCampfire().setAlwaysBurning(meta==2);
  }

  /**
   * ejects contained items into the world, and notifies neighbours of an update, as appropriate
   */
  @Override
  public void a(yc world, int x, int y, int z, int id, int meta) {
    // Nothing is ejected while the flag is set, and meta 2 never ejects because of the inner
    // check, so items drop only on a normal removal with a meta other than 2.
    if (!keepCampfireInventory || meta==2) {
      TileEntityCampfire tileEntityCampfire = (TileEntityCampfire)world.q(x, y, z);
      if (tileEntityCampfire != null && meta!=2) {
        for (int slot = 0; slot < tileEntityCampfire.k_(); ++slot) {
          ur itemstack = tileEntityCampfire.a(slot);
          if (itemstack != null) {
            // Each slot gets one random spot between 0.1 and 0.9 inside the block, and all of its
            // chunks start there.
            float offsetX = campfireRand.nextFloat() * 0.8F + 0.1F;
            float offsetY = campfireRand.nextFloat() * 0.8F + 0.1F;
            float offsetZ = campfireRand.nextFloat() * 0.8F + 0.1F;

            while (itemstack.stackSize > 0) {
              // Stacks leave in chunks of 10 to 30, with the last chunk capped at what remains: a
              // stack of 25 with a first roll of 17 drops 17 and then 8.
              int drop = campfireRand.nextInt(21) + 10;

              if (drop > itemstack.stackSize)
              {
                drop = itemstack.stackSize;
              }

              itemstack.stackSize -= drop;
              // Each chunk is a new stack that keeps the item id and j() of the original.
              px entityitem = new px(world, x + offsetX, y + offsetY, z + offsetZ, new ur(itemstack.itemID, drop, itemstack.j()));

              float motionScale = 0.05F;
              entityitem.w = (float)campfireRand.nextGaussian() * motionScale;
              entityitem.x = (float)campfireRand.nextGaussian() * motionScale + 0.2F;
              entityitem.y = (float)campfireRand.nextGaussian() * motionScale;
              world.d(entityitem);
            }
          }
        }
      }
    }

    // super runs in every case, whether or not items were ejected.
    super.a(world, x, y, z, id, meta);
  }
}
