/*
 * Checks what loading the mod on the client registers. With an empty folder, loading writes the
 * default config and uses those values. Host.load covers the blocks, item blocks, names, crafting
 * recipes, achievement, tile entity, renderers, GUI handler and version tick handler.
 */
package BraveLia.Campfire;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.amq;
import unnamed.jg;
import unnamed.jh;
import unnamed.up;
import unnamed.ur;

class LoadTest {
  @Test
  void withoutConfigTheDefaultsAreWrittenAndUsed(@TempDir File dir) throws Exception {
    // The temp folder starts empty, so the config file is created with the defaults.
    Loader.loadMod(CampfireMod.class, Side.CLIENT, dir);
    String config = new String(Files.readAllBytes(new File(dir, "BraveLia.CampfireMod.cfg").toPath()), StandardCharsets.UTF_8);
    for (String line : new String[] {"I:Campfire Block Active Id=3000\n", "I:Campfire Block Idle Id=3001\n", "I:Campfire Achievement Id=2001\n",
        "I:Max stack size of Campfire Block=5\n", "S:Campfire Recipes=\n", "S:Id to Burn Time=\n"})
      assertTrue(config.contains(line), line);
    assertEquals(3000, CampfireMod.campfireBlockActive.cm);
    assertEquals(3001, CampfireMod.campfireBlockIdle.cm);
    assertEquals(2001, CampfireMod.campfireAchievement.id);
    assertEquals(5, Item.itemsList[3001].getItemStackLimit());
  }

  @Test
  void initRegistersBlocksNamesRecipesAchievementAndHandlers() throws Exception {
    Host.load();
    amq active = CampfireMod.campfireBlockActive, idle = CampfireMod.campfireBlockIdle;
    assertSame(active, amq.blocksList[3000]);
    assertTrue(Item.itemsList[3000] instanceof ItemBlockCampfire);
    assertTrue(Item.itemsList[3001] instanceof ItemBlockCampfire);
    LanguageRegistry languages = LanguageRegistry.instance();
    assertEquals("Campfire - Active", languages.getStringLocalization("tile.Campfire Block Active.name", "en_US"));
    assertEquals("Lagerfeuer - Gui", languages.getStringLocalization("tile.Campfire Block Idle.name", "de_DE"));

    // The grid is row-major: a stick at top centre, sticks either side of the centre item, and
    // three stones along the bottom.
    ur stick = new ur(up.D), stone = new ur(amq.z, 1, 0);
    for (ur centre : new ur[] {new ur(up.m, 1, 0), new ur(up.m, 1, 1), new ur(up.i, 1, 7), new ur(up.aq)}) {
      ItemStack made = GameRegistry.findMatchingRecipe(null, stick, null, stick, centre, stick, stone, stone, stone);
      // Both damages of up.m make an idle campfire with damage 1, up.i with damage 7 makes an
      // active one with damage 2, and up.aq makes nothing.
      if (centre.b() == up.aq)
        assertNull(made);
      else
        assertTrue(made.isItemEqual(centre.b() == up.i ? new ur(active, 1, 2) : new ur(idle, 1, 1)));
    }

    // The achievement is named buildCampfire, hangs under jh.h, and has English and German
    // strings.
    jg achievement = CampfireMod.campfireAchievement;
    assertTrue(jg.achievementList.contains(achievement));
    assertEquals("buildCampfire", achievement.name);
    assertSame(jh.h, achievement.parent);
    assertEquals("Craft a Campfire!", languages.getStringLocalization("achievement.buildCampfire.desc", "en_US"));
    assertEquals("Z\u00fcnde das Lagerfeuer an!", languages.getStringLocalization("achievement.buildCampfire", "de_DE"));

    // The tile entity is registered as "Campfire". The client proxy handles the GUI, and
    // CampfireRenderer serves as both the tile and the block renderer.
    assertSame(TileEntityCampfire.class, GameRegistry.tileEntities.get("Campfire"));
    assertTrue(ClientRegistry.renderers.get(TileEntityCampfire.class) instanceof CampfireRenderer);
    assertTrue(CampfireMod.proxy instanceof CampfireClientProxy);
    assertSame(CampfireMod.proxy, NetworkRegistry.instance().guiHandlers.get(CampfireMod.instance));
    assertTrue(RenderingRegistry.blockHandlers.get(active.d()) instanceof CampfireRenderer);
    // The version message handler is the first scheduled client tick handler.
    assertTrue(TickRegistry.scheduled.get(Side.CLIENT).get(0) instanceof LatestVersionMessage);
  }
}
