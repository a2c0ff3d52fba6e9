/*
 * Loading on the server side: no Minecraft client exists, the proxy is exactly CampfireProxy
 * rather than the client proxy, the tile entity is still registered, and no tile renderer is
 * added.
 */
package BraveLia.Campfire;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;

class ServerLoadTest {
  @Test
  void aDedicatedServerGetsTheServerProxyWhichRegistersTheTileEntity(@TempDir File dir) throws Exception {
    Loader.loadMod(CampfireMod.class, Side.SERVER, dir);
    assertNull(Minecraft.x());
    assertSame(CampfireProxy.class, CampfireMod.proxy.getClass());
    assertSame(TileEntityCampfire.class, GameRegistry.tileEntities.get("Campfire"));
    assertTrue(ClientRegistry.renderers.isEmpty());
  }
}
