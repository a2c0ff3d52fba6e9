package BraveLia.Campfire;

import java.nio.file.Files;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import unnamed.ItemBlock;
import unnamed.amq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

/** Loads the mod on the client through the stand-in's loader; gives each test a new world with a player. */
class Host {
  static final int X = 2, Y = 64, Z = 3;

  static void load() throws Exception {
    Loader.loadMod(CampfireMod.class, Side.CLIENT, Files.createTempDirectory("campfire").toFile());
  }

  /** A new world that is both the server's and the client's, with a player at the campfire's spot. */
  static qx newWorld() {
    yc world = new yc(false);
    qx player = new qx(world);
    player.posX = X;
    player.posY = Y;
    player.posZ = Z;
    world.spawnEntityInWorld(player);
    Minecraft mc = Minecraft.x();
    mc.e = world;
    mc.thePlayer = player;
    mc.currentScreen = null;
    mc.n = false;
    return player;
  }

  /** Places a campfire from its item as the host does and returns its tile entity. */
  static TileEntityCampfire place(qx player, amq block, int damage) {
    ur stack = new ur(block, 1, damage);
    ((ItemBlock) stack.getItem()).onItemUse(stack, player, (yc) player.worldObj, X, Y, Z);
    return (TileEntityCampfire) player.worldObj.q(X, Y, Z);
  }

  static boolean click(qx player, int side) {
    return amq.blocksList[player.worldObj.a(X, Y, Z)].a((yc) player.worldObj, X, Y, Z, player, side, 0.5F, 0.5F, 0.5F);
  }

  static void tick(yc world, int ticks) {
    for (int i = 0; i < ticks; i++)
      world.tick();
  }
}
