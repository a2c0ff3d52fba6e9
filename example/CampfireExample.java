import java.io.File;
import java.util.Arrays;

import BraveLia.Campfire.CampfireMod;
import BraveLia.Campfire.TileEntityCampfire;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import unnamed.ItemBlock;
import unnamed.Slot;
import unnamed.amq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

/**
 * The example: plays the host's part. Starts the client with the mod, places a campfire from its
 * item, opens it, puts fuel and two raw stacks in, and ticks until the raw items are used up.
 * Arguments: config folder, then fuel, raw 1 and raw 2, each id:count.
 */
public class CampfireExample {
  public static void main(String[] args) throws Exception {
    Loader.loadMod(CampfireMod.class, Side.CLIENT, new File(args[0]));
    yc world = new yc(false);
    qx player = new qx(world);
    Minecraft.x().e = world;
    Minecraft.x().thePlayer = player;
    world.spawnEntityInWorld(player);

    ur campfire = new ur(CampfireMod.campfireBlockIdle, 1, 1);
    ((ItemBlock) campfire.getItem()).onItemUse(campfire, player, world, 0, 64, 0);
    amq.blocksList[world.a(0, 64, 0)].a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F);
    int[] slots = {0, 1, 3};
    for (int i = 1; i < args.length; i++) {
      String[] idCount = args[i].split(":");
      Slot slot = player.openContainer.inventorySlots.get(slots[i - 1]);
      slot.putStack(new ur(Integer.parseInt(idCount[0]), Integer.parseInt(idCount[1]), 0));
    }

    TileEntityCampfire tileEntity = (TileEntityCampfire) world.q(0, 64, 0);
    String last = "";
    for (int tick = 0; tick <= 20000; tick++) {
      String[] stacks = new String[5];
      for (int i = 0; i < 5; i++)
        stacks[i] = tileEntity.getStackInSlot(i) == null ? "-" : tileEntity.getStackInSlot(i).itemID + ":" + tileEntity.getStackInSlot(i).stackSize;
      String state = "slots " + Arrays.toString(stacks) + " block " + world.a(0, 64, 0);
      if (!state.equals(last))
        System.out.println("tick " + tick + ": " + state + " burn time " + tileEntity.campfireBurnTime);
      last = state;
      if (tileEntity.getStackInSlot(1) == null && tileEntity.getStackInSlot(3) == null)
        break;
      Minecraft.x().runTick();
      tileEntity = (TileEntityCampfire) world.q(0, 64, 0);
    }
    System.out.println("item entities dropped: " + (world.entities.size() - 1) + "; chat: " + player.chat);
  }
}
