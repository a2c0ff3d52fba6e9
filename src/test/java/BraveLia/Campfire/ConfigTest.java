/*
 * Writes a config with non-default block and achievement ids, a stack size, a recipe string with
 * one unparseable entry, and a burn time. It then loads the mod with stdout captured and checks
 * that every valid value took effect.
 */
package BraveLia.Campfire;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import unnamed.Item;
import unnamed.amq;
import unnamed.ur;

class ConfigTest {
  @Test
  void anEditedConfigIsUsedAndABadNumberSkipsOnlyItsEntry(@TempDir File dir) throws Exception {
    // Recipe entries are split by ';'. "12-20:1" makes 12 give item 20 with damage 1, "4-1" makes
    // 4 give item 1 with damage 0, and "x-7" cannot be parsed. "5:2-400" gives id 5 a burn time of
    // 400.
    Files.write(new File(dir, "BraveLia.CampfireMod.cfg").toPath(), ("block {\n I:Campfire Block Active Id=3100\n I:Campfire Block Idle Id=3101\n}\n"
        + "general {\n I:Campfire Achievement Id=2500\n I:Max stack size of Campfire Block=16\n"
        + " S:Campfire Recipes=12-20:1;x-7;4-1\n S:Id to Burn Time=5:2-400\n}\n").getBytes(StandardCharsets.UTF_8));
    PrintStream stdout = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Stdout is swapped so the parse message can be read, and it is restored in finally even if
    // loading throws.
    System.setOut(new PrintStream(out, true));
    try {
      Loader.loadMod(CampfireMod.class, Side.CLIENT, dir);
    } finally {
      System.setOut(stdout);
    }
    assertTrue(out.toString().contains("Cannot parse input for recipe: 12-20:1;x-7;4-1"));
    assertEquals(3100, CampfireMod.campfireBlockActive.cm);
    assertSame(CampfireMod.campfireBlockIdle, amq.blocksList[3101]);
    assertEquals(2500, CampfireMod.campfireAchievement.id);
    assertEquals(16, Item.itemsList[3101].getItemStackLimit());
    CampfireRecipes recipes = CampfireRecipes.getCampfireRecipes();
    assertTrue(recipes.getSmeltingResult(12).isItemEqual(new ur(20, 1, 1)));
    assertTrue(recipes.getSmeltingResult(4).isItemEqual(new ur(1, 1, 0)));
    assertEquals(400, recipes.getBurnTime(5));
    // Loading leaves the edited id in the file rather than writing the default back.
    assertTrue(new String(Files.readAllBytes(new File(dir, "BraveLia.CampfireMod.cfg").toPath()), StandardCharsets.UTF_8)
        .contains("I:Campfire Block Active Id=3100\n"));
  }
}
