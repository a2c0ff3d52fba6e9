/*
 * Tests the campfire's container, shift-click moves, progress-bar syncing, screen drawing and item
 * block. BeforeAll loads the mod once. Before each test, a fresh world from Host gets a damage-1
 * campfire placed at X, Y, Z and opened by a right click, and the open container is kept in a
 * field. AfterEach puts the language back to English, since two tests switch to de_DE on the
 * shared LanguageHelper instance.
 */
package BraveLia.Campfire;

import static BraveLia.Campfire.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import unnamed.ItemStack;
import unnamed.LanguageHelper;
import unnamed.amq;
import unnamed.qx;
import unnamed.tj;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

class CampfireGuiTest {
  qx player;
  TileEntityCampfire tileEntity;
  ContainerCampfire container;

  @BeforeAll
  static void loadMod() throws Exception {
    Host.load();
  }

  @BeforeEach
  void openCampfire() {
    // Placing must come before clicking, because click looks up whatever block stands at X, Y, Z.
    // The cast to ContainerCampfire holds because a damage-1 campfire opens its GUI, while a
    // damage-2 one leaves openContainer null.
    player = Host.newWorld();
    tileEntity = place(player, CampfireMod.campfireBlockIdle, 1);
    click(player, 1);
    container = (ContainerCampfire) player.openContainer;
  }

  @AfterEach
  void english() {
    LanguageHelper.getInstance().currentLanguage = "en_US";
  }

  @Test
  void theContainerHoldsTheCampfireThenTheInventoryThenTheHotbar() {
    // 41 slots are the 5 campfire slots, then 27 inventory and 9 hotbar. Container slot 5 is
    // mainInventory[9] and slot 40 is mainInventory[8], so the main rows come before the hotbar.
    assertEquals(41, container.inventorySlots.size());
    for (int slot = 0; slot < 5; slot++)
      assertSame(tileEntity, container.inventorySlots.get(slot).inventory);
    container.inventorySlots.get(5).putStack(new ur(up.aq));
    container.inventorySlots.get(40).putStack(new ur(up.ar));
    assertNotNull(player.bJ.mainInventory[9]);
    assertNotNull(player.bJ.mainInventory[8]);
    // Slots 2 and 4 refuse the up.aq item that slot 1 accepts; the world test shows cooked results
    // landing in 2 and 4.
    assertFalse(container.inventorySlots.get(2).isItemValid(new ur(up.aq)));
    assertFalse(container.inventorySlots.get(4).isItemValid(new ur(up.aq)));
    assertTrue(container.inventorySlots.get(1).isItemValid(new ur(up.aq)));

    assertTrue(container.canInteractWith(player));
    // Standing 8.6 blocks away along X fails the reach check. Back at distance zero, setting
    // alwaysBurning also makes canInteractWith return false.
    player.posX = X + 8.6;
    assertFalse(container.canInteractWith(player));
    player.posX = X;
    tileEntity.alwaysBurning = true;
    assertFalse(container.canInteractWith(player));
  }

  @Test
  void shiftClickMovesEachKindOfStackWhereItBelongs() {
    // Shift-clicking result slot 2 sends its 3 items to mainInventory[8]. Fuel from slot 0 goes to
    // mainInventory[9] and empties slot 0.
    tileEntity.setInventorySlotContents(2, new ur(up.ar, 3, 0));
    assertNotNull(container.transferStackInSlot(player, 2));
    assertEquals(3, player.bJ.mainInventory[8].stackSize);
    tileEntity.setInventorySlotContents(0, new ur(up.m, 4, 0));
    container.transferStackInSlot(player, 0);
    assertEquals(4, player.bJ.mainInventory[9].stackSize);
    assertNull(tileEntity.getStackInSlot(0));

    // Going the other way, the 4 fuel return to slot 0. The 64 up.aq fill slot 1, so the next 5 go
    // to slot 3.
    container.transferStackInSlot(player, 5);
    assertEquals(4, tileEntity.getStackInSlot(0).stackSize);
    player.bJ.mainInventory[10] = new ur(up.aq, 64, 0);
    player.bJ.mainInventory[11] = new ur(up.aq, 5, 0);
    container.transferStackInSlot(player, 6);
    container.transferStackInSlot(player, 7);
    assertEquals(64, tileEntity.getStackInSlot(1).stackSize);
    assertEquals(5, tileEntity.getStackInSlot(3).stackSize);

    // A result-kind item in the inventory merges with the stack at mainInventory[8], giving 3 + 2
    // = 5, instead of entering the campfire. From the hotbar (slot 40), that stack of 5 moves up
    // to the now empty mainInventory[9].
    player.bJ.mainInventory[12] = new ur(up.ar, 2, 0);
    container.transferStackInSlot(player, 8);
    assertEquals(5, player.bJ.mainInventory[8].stackSize);
    assertNull(player.bJ.mainInventory[12]);
    container.transferStackInSlot(player, 40);
    assertEquals(5, player.bJ.mainInventory[9].stackSize);
    assertEquals(up.ar, player.bJ.mainInventory[9].getItem());

    // With every hotbar slot full at 64, the stack at mainInventory[9] has nowhere to go.
    // transferStackInSlot returns null and the 5 stay put.
    for (int hotbar = 0; hotbar < 9; hotbar++)
      player.bJ.mainInventory[hotbar] = new ur(up.bj, 64, 0);
    assertNull(container.transferStackInSlot(player, 5));
    assertEquals(5, player.bJ.mainInventory[9].stackSize);
  }

  @Test
  void theProgressBarsCarryTheServerValuesToTheClientScreen() {
    // Separate server and client worlds. The client world gets its own idle block with meta 1, so
    // a client tile entity exists to receive the values.
    yc server = new yc(false), client = new yc(true);
    player = new qx(server);
    server.spawnEntityInWorld(player);
    Minecraft.x().e = client;
    client.d(X, Y, Z, CampfireMod.campfireBlockIdle.cm, 1);
    TileEntityCampfire onClient = (TileEntityCampfire) client.q(X, Y, Z);
    tileEntity = place(player, CampfireMod.campfireBlockIdle, 1);
    tileEntity.setInventorySlotContents(0, new ur(up.m, 2, 0));
    tileEntity.setInventorySlotContents(1, new ur(up.aq, 2, 0));
    tileEntity.campfireCookTime_1 = 9;
    click(player, 1);
    // Opening the container sends the current cook time of 9 to the client at once.
    assertEquals(9, onClient.campfireCookTime_1);

    List<Integer> sent = new ArrayList<Integer>();
    // The listener records the id of each value the container sends. The clear drops whatever was
    // sent on registration.
    player.openContainer.addCraftingToCrafters((container, id, value) -> sent.add(id));
    sent.clear();
    tick(server, 1);
    // The first tick sends ids 0, 2 and 3. The second sends only 0 and 2, so the value behind id 3
    // changed only on the first tick.
    assertEquals(Arrays.asList(0, 2, 3), sent);
    sent.clear();
    tick(server, 1);
    assertEquals(Arrays.asList(0, 2), sent);
    // After two ticks the burn time is 1800 less one, and the cook time has gone 9, 10, 11.
    assertEquals(1799, onClient.campfireBurnTime);
    assertEquals(1800, onClient.currentItemBurnTime);
    assertEquals(11, onClient.campfireCookTime_1);
  }

  @Test
  void theScreenDrawsTitleBackgroundFlameAndArrowsAsComputed() {
    // The screen was opened by the click in the BeforeEach. With nothing burning, only the
    // background rectangle is drawn.
    GuiCampfire gui = (GuiCampfire) Minecraft.x().currentScreen;
    gui.drawScreen(0, 0, 0);
    assertEquals(Arrays.asList("Campfire", "Inventory"), gui.fontRenderer.drawn);
    assertEquals(1, gui.drawnRects.size());
    assertEquals(Minecraft.x().renderEngine.getTexture("/CampfireMod/Gui_Campfire.png"), Minecraft.x().renderEngine.boundTexture);

    LanguageHelper.getInstance().currentLanguage = "de_DE";
    tileEntity.setInventorySlotContents(1, new ur(up.aq));
    tileEntity.campfireBurnTime = 900;
    tileEntity.currentItemBurnTime = 1800;
    tileEntity.campfireCookTime_1 = 75;
    gui.drawScreen(0, 0, 0);
    assertEquals(Arrays.asList("Lagerfeuer", "Inventar"), gui.fontRenderer.drawn);
    // Rectangles are x, y, u, v, width, height. A burn time of 900 of 1800 draws the flame 8 high
    // from v 6. A cook time of 75 gives an arrow 13 wide, and the idle second slot still draws a
    // strip 1 wide.
    int left = (gui.width - gui.xSize) / 2, top = (gui.height - gui.ySize) / 2;
    int[][] expected = {{left, top, 0, 0, 176, 166}, {left + 27, top + 43, 176, 6, 14, 8},
        {left + 87, top + 20, 176, 14, 13, 16}, {left + 87, top + 53, 176, 14, 1, 16}};
    assertArrayEquals(expected, gui.drawnRects.toArray());
  }

  @Test
  void theItemTellsItsKindListsInTheCreativeTabAndStacksToTheConfigSize() {
    ItemBlockCampfire item = (ItemBlockCampfire) new ur(CampfireMod.campfireBlockIdle, 1, 1).getItem();
    List<String> tooltip = new ArrayList<String>();
    for (String language : new String[] {"en_US", "de_DE"}) {
      LanguageHelper.getInstance().currentLanguage = language;
      // Damage 0 adds no line, while damages 1 and 2 each add one per language, giving four lines.
      for (int damage = 0; damage <= 2; damage++)
        item.addInformation(new ur(CampfireMod.campfireBlockIdle, 1, damage), player, tooltip, false);
    }
    assertEquals(Arrays.asList("With burning gui", "Always active", "Mit Brennmen\u00fc", "Immer aktiv"), tooltip);

    List<ItemStack> listed = new ArrayList<ItemStack>();
    // Each block lists a single entry in the creative tab: the active block damage 2 and the idle
    // block damage 1. The stack limit is the config default of 5.
    for (amq block : new amq[] {CampfireMod.campfireBlockActive, CampfireMod.campfireBlockIdle})
      block.a(block.cm, tj.c, listed);
    assertEquals(2, listed.size());
    assertTrue(listed.get(0).isItemEqual(new ur(CampfireMod.campfireBlockActive, 1, 2)));
    assertTrue(listed.get(1).isItemEqual(new ur(CampfireMod.campfireBlockIdle, 1, 1)));
    assertEquals(5, listed.get(0).getMaxStackSize());
  }
}
