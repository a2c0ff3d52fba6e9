/*
 * Tests the campfire in a world: placing, right-clicking, lighting, burning and cooking, breaking,
 * entity and display effects, and saving. Each test gets a fresh world and player from Host, and
 * the active and idle blocks are kept in fields. Tests that need a second setup call newWorld
 * again partway through.
 */
package BraveLia.Campfire;

import static BraveLia.Campfire.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import unnamed.EntityItem;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.aoe;
import unnamed.amq;
import unnamed.lq;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

class CampfireWorldTest {
  qx player;
  yc world;
  amq active, idle;

  @BeforeAll
  static void loadMod() throws Exception {
    Host.load();
  }

  @BeforeEach
  void newWorld() {
    player = Host.newWorld();
    world = (yc) player.worldObj;
    active = CampfireMod.campfireBlockActive;
    idle = CampfireMod.campfireBlockIdle;
  }

  @Test
  void placingGivesTheMetadataAndTileEntityOfTheItemDamageAndTheAchievement() {
    // The block is cleared before each placement so the next one can go down. Damages 0 and 1 give
    // meta 1, and damage 2 gives meta 2 with alwaysBurning. Every placement counts toward the
    // achievement, three in all.
    for (int damage = 0; damage <= 2; damage++) {
      world.d(X, Y, Z, 0, 0);
      TileEntityCampfire tileEntity = place(player, damage == 2 ? active : idle, damage);
      assertEquals(damage == 2 ? 2 : 1, world.h(X, Y, Z));
      assertEquals(damage == 2, tileEntity.alwaysBurning);
    }
    assertEquals(3, (int) player.stats.get(CampfireMod.campfireAchievement));
  }

  @Test
  void rightClickOpensTheGuiOfARegularCampfireOnly() {
    TileEntityCampfire tileEntity = place(player, idle, 1);
    // A sneaking click and a click on side 2 both return false and open nothing. Only a plain
    // side-1 click opens the container and GuiCampfire.
    player.sneaking = true;
    assertFalse(click(player, 1));
    player.sneaking = false;
    assertFalse(click(player, 2));
    assertNull(player.openContainer);
    assertTrue(click(player, 1));
    assertTrue(player.openContainer instanceof ContainerCampfire);
    assertSame(tileEntity, player.openContainer.inventorySlots.get(0).inventory);
    assertTrue(Minecraft.x().currentScreen instanceof GuiCampfire);

    // On a meta-2 campfire the click is consumed, returning true, yet no container or screen
    // opens.
    newWorld();
    place(player, active, 2);
    assertTrue(click(player, 1));
    assertNull(player.openContainer);
    assertNull(Minecraft.x().currentScreen);
  }

  @Test
  void theLighterLightsTheCampfireInsteadOfOpeningIt() {
    TileEntityCampfire tileEntity = place(player, idle, 1);
    // Holding up.i in hotbar slot 0 lights the campfire instead of opening it. The block turns
    // active but keeps the same tile entity, and burn time is set to 1500. The held item takes 1
    // damage.
    player.bJ.mainInventory[0] = new ur(up.i);
    assertTrue(click(player, 1));
    assertEquals(active.cm, world.a(X, Y, Z));
    assertSame(tileEntity, world.q(X, Y, Z));
    assertEquals(1500, tileEntity.campfireBurnTime);
    assertEquals(1500, tileEntity.currentItemBurnTime);
    assertEquals(1, player.bJ.g().getItemDamage());
    assertNull(player.openContainer);

    newWorld();
    // Lighting an always-burning campfire leaves its meta at 2.
    place(player, active, 2);
    player.bJ.mainInventory[0] = new ur(up.i);
    assertTrue(click(player, 1));
    assertEquals(2, world.h(X, Y, Z));
  }

  @Test
  void itBurnsFuelCooksBothSlotsAndGoesOutKeepingItsInventory() {
    // Trace: the first tick uses one of 2 fuel, sets 1800 and turns the block active. By tick 150
    // one item from each raw slot is cooked. By tick 450 all 3 from each are cooked, 6 results in
    // all. At tick 1801 the fuel is spent and the block goes idle without burning the last fuel,
    // since nothing is left to cook.
    TileEntityCampfire tileEntity = place(player, idle, 1);
    tileEntity.setInventorySlotContents(0, new ur(up.m, 2, 0));
    tileEntity.setInventorySlotContents(1, new ur(up.aq, 3, 0));
    tileEntity.setInventorySlotContents(3, new ur(up.aU, 3, 0));
    tick(world, 1);
    assertEquals(active.cm, world.a(X, Y, Z));
    assertEquals(1800, tileEntity.currentItemBurnTime);
    assertEquals(1, tileEntity.getStackInSlot(0).stackSize);
    tick(world, 149);
    assertEquals(2, tileEntity.getStackInSlot(1).stackSize);
    assertEquals(2, tileEntity.getStackInSlot(3).stackSize);
    // Results can sit in slot 2 or slot 4 or be dropped as up.m damage-1 items, so the test sums
    // all three places.
    assertEquals(2, cooked(tileEntity, 2, up.ar) + cooked(tileEntity, 4, up.aV) + charcoal());
    tick(world, 300);
    assertNull(tileEntity.getStackInSlot(1));
    assertEquals(6, cooked(tileEntity, 2, up.ar) + cooked(tileEntity, 4, up.aV) + charcoal());
    tick(world, 1351);
    assertEquals(idle.cm, world.a(X, Y, Z));
    assertSame(tileEntity, world.q(X, Y, Z));
    assertEquals(1, tileEntity.getStackInSlot(0).stackSize);
  }

  /**
   * Returns the stack size if the slot holds the expected item, 0 if it is empty, and -100
   * otherwise. A wrong result therefore breaks the sums it feeds.
   */
  private int cooked(TileEntityCampfire tileEntity, int slot, Object item) {
    ItemStack stack = tileEntity.getStackInSlot(slot);
    return stack == null ? 0 : stack.getItem() == item ? stack.stackSize : -100;
  }

  /**
   * Counts item entities matching up.m with damage 1, one per entity rather than by stack size.
   */
  private int charcoal() {
    int count = 0;
    for (lq entity : world.entities)
      if (entity instanceof EntityItem && ((EntityItem) entity).item.isItemEqual(new ur(up.m, 1, 1)))
        count++;
    return count;
  }

  @Test
  void onlyFuelLightsItStartBurningNeedsNothingToCookAndTheAlwaysBurningKindUsesNoFuel() {
    TileEntityCampfire tileEntity = place(player, idle, 1);
    // The item in slot 0 is not fuel, so 20 ticks leave the campfire unlit even though slot 1 has
    // something to cook.
    tileEntity.setInventorySlotContents(0, new ur(up.aq, 1, 0));
    tileEntity.setInventorySlotContents(1, new ur(up.aU, 1, 0));
    tick(world, 20);
    assertEquals(0, tileEntity.campfireBurnTime);
    assertEquals(idle.cm, world.a(X, Y, Z));

    tileEntity.setInventorySlotContents(0, new ur(up.D, 1, 0));
    tileEntity.setInventorySlotContents(1, null);
    // With up.D in slot 0 and nothing to cook, startBurning still lights it: after one tick the
    // burn time is 75 and the block is active.
    tileEntity.startBurning();
    tick(world, 1);
    assertEquals(75, tileEntity.campfireBurnTime);
    assertEquals(active.cm, world.a(X, Y, Z));

    newWorld();
    tileEntity = place(player, active, 2);
    tileEntity.setInventorySlotContents(0, new ur(up.m, 1, 0));
    tileEntity.setInventorySlotContents(1, new ur(up.aq, 1, 0));
    // The always-burning kind uses no fuel and cooks nothing in 200 ticks; both stacks keep their
    // single item.
    tick(world, 200);
    assertEquals(1, tileEntity.getStackInSlot(0).stackSize);
    assertEquals(1, tileEntity.getStackInSlot(1).stackSize);
  }

  @Test
  void breakingEjectsTheContentsOfARegularCampfireAndDropsItsKind() {
    // Breaking a regular campfire ejects its contents, possibly split across several item
    // entities, so the stack sizes are summed per item id.
    TileEntityCampfire tileEntity = place(player, idle, 1);
    tileEntity.setInventorySlotContents(0, new ur(up.m, 40, 0));
    tileEntity.setInventorySlotContents(4, new ur(up.aV, 3, 0));
    world.d(X, Y, Z, 0, 0);
    Map<Integer, Integer> ejected = new HashMap<Integer, Integer>();
    for (lq entity : world.entities)
      if (entity instanceof EntityItem) {
        ItemStack stack = ((EntityItem) entity).item;
        ejected.put(stack.itemID, stack.stackSize + (ejected.containsKey(stack.itemID) ? ejected.get(stack.itemID) : 0));
      }
    assertEquals(40, (int) ejected.get(up.m.itemID));
    assertEquals(3, (int) ejected.get(up.aV.itemID));

    newWorld();
    place(player, active, 2).setInventorySlotContents(0, new ur(up.m, 5, 0));
    world.d(X, Y, Z, 0, 0);
    // Breaking an always-burning campfire ejects nothing, leaving only the player entity.
    assertEquals(1, world.entities.size());

    for (int meta = 0; meta <= 2; meta++) {
      // Meta 2 drops the active block with damage 2; metas 0 and 1 drop the idle block with damage
      // 1.
      assertEquals(meta == 2 ? active.cm : idle.cm, idle.a(meta, new Random(), 0));
      assertEquals(meta == 2 ? 2 : 1, idle.b(meta));
    }
  }

  @Test
  void aLitCampfireSetsEntitiesOnFireSmokesAndHasALowBox() {
    // A Random whose nextInt always returns 0 makes the display tick deterministic. Each lit kind
    // then gives exactly one particle and one sound.
    Random alwaysZero = new Random() {
      @Override
      public int nextInt(int bound) {
        return 0;
      }
    };
    for (int meta = 0; meta <= 2; meta++) {
      world.d(X, Y, Z, meta == 1 ? idle.cm : active.cm, meta);
      lq entity = new lq();
      amq.blocksList[world.a(X, Y, Z)].b(world, X, Y, Z, entity);
      // Lit kinds (meta 0 and 2) set a touching entity's fire to 100, and the idle meta-1 block
      // leaves it at 0.
      assertEquals(meta == 1 ? 0 : 100, entity.fire);
      world.particles.clear();
      world.sounds.clear();
      idle.a(world, X, Y, Z, alwaysZero);
      assertEquals(meta == 1 ? 0 : 1, world.particles.size());
      assertEquals(meta == 1 ? 0 : 1, world.sounds.size());
    }
    // The collision box covers the full block width but only a quarter of its height.
    aoe box = idle.e(world, X, Y, Z);
    assertArrayEquals(new double[] {X, Y, Z, X + 1, Y + 0.25, Z + 1}, new double[] {box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ}, 1e-6);
  }

  @Test
  void aSavedCampfireLoadsBackTheSame() {
    // Every field, both times and flags are written and read back. Empty slot 1 stays null after
    // loading.
    TileEntityCampfire saved = place(player, idle, 1);
    saved.setInventorySlotContents(0, new ur(up.m, 7, 1));
    saved.setInventorySlotContents(3, new ur(up.aq, 5, 0));
    saved.campfireBurnTime = 900;
    saved.currentItemBurnTime = 1600;
    saved.campfireCookTime_1 = 20;
    saved.campfireCookTime_2 = 40;
    saved.start_burning = true;
    saved.alwaysBurning = true;
    NBTTagCompound tag = new NBTTagCompound();
    saved.writeToNBT(tag);
    TileEntityCampfire loaded = new TileEntityCampfire();
    loaded.readFromNBT(tag);
    assertTrue(loaded.getStackInSlot(0).isItemEqual(saved.getStackInSlot(0)));
    assertEquals(7, loaded.getStackInSlot(0).stackSize);
    assertEquals(5, loaded.getStackInSlot(3).stackSize);
    assertNull(loaded.getStackInSlot(1));
    assertEquals(900, loaded.campfireBurnTime);
    assertEquals(1600, loaded.currentItemBurnTime);
    assertEquals(20, loaded.campfireCookTime_1);
    assertEquals(40, loaded.campfireCookTime_2);
    assertTrue(loaded.start_burning && loaded.alwaysBurning);
  }
}
