/*
 * Finds the version file through the campfire.versionUrl system property and deletes it first, so
 * the check run at load fails. Writing 2.4 reports nothing, while 3.5 counts as newer. The chat
 * message then waits while no player is set and arrives only once. Stdout is captured throughout,
 * and the file is deleted again in finally.
 */
package BraveLia.Campfire;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import unnamed.qx;

class VersionCheckTest {
  @Test
  void theCheckReportsOnlyANewerVersionAndTheMessageComesOnce() throws Exception {
    File versionFile = new File(new URL(System.getProperty("campfire.versionUrl")).toURI());
    versionFile.delete();
    PrintStream stdout = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      Host.load();
      // The load-time check finishes asynchronously, so the test waits up to 500 × 10 ms, about
      // five seconds.
      for (int wait = 0; wait < 500 && !VersionCheck.isVersionCheckComplete(); wait++)
        Thread.sleep(10);
      assertTrue(out.toString().contains("Latest Version Check Failed"));
      qx player = Host.newWorld();
      Files.write(versionFile.toPath(), "2.4\n".getBytes(StandardCharsets.UTF_8));
      // Calling run directly performs the check on this thread, so its result is visible at once.
      new VersionCheck().run();
      assertFalse(VersionCheck.hasCampfireUpdated());
      runTicks(40);
      assertTrue(player.chat.isEmpty());

      Files.write(versionFile.toPath(), "3.5\n".getBytes(StandardCharsets.UTF_8));
      new VersionCheck().run();
      assertTrue(VersionCheck.isVersionCheckComplete() && VersionCheck.hasCampfireUpdated());
      assertTrue(out.toString().contains("An updated version of Campfire Mod is available: 3.5"));
      // The first and last positions of "available" match only when the update notice was printed
      // a single time.
      assertEquals(out.toString().indexOf("available"), out.toString().lastIndexOf("available"));
      // With no player, 40 ticks pass without a message. Once the player is back, 100 ticks span
      // several of the handler's 20-tick spacings, yet exactly one message arrives.
      Minecraft.x().thePlayer = null;
      runTicks(40);
      Minecraft.x().thePlayer = player;
      runTicks(100);
      assertEquals(1, player.chat.size());
      assertTrue(player.chat.get(0).contains("3.5"));
    } finally {
      System.setOut(stdout);
      versionFile.delete();
    }
  }

  /**
   * Drives the client's tick loop, which runs the scheduled version message handler.
   */
  private static void runTicks(int ticks) {
    for (int i = 0; i < ticks; i++)
      Minecraft.x().runTick();
  }
}
