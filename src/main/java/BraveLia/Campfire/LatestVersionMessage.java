package BraveLia.Campfire;

import java.util.EnumSet;

import cpw.mods.fml.common.IScheduledTickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;

/**
 * Client tick handler. Once VersionCheck is complete and has found a newer version, it tells the
 * player in chat, once. It waits while no player is in the game.
 */
@SideOnly(Side.CLIENT)
public class LatestVersionMessage implements IScheduledTickHandler {
  private boolean messageSent = false;

  @Override
  public void tickStart(EnumSet<TickType> type, Object... tickData) {}

  @Override
  public void tickEnd(EnumSet<TickType> type, Object... tickData) {
    if (!messageSent && VersionCheck.isVersionCheckComplete() && VersionCheck.hasCampfireUpdated()
        && Minecraft.x().thePlayer != null) {
      Minecraft.x().thePlayer.addChatMessage("A newer version of Campfire Mod is out: " + VersionCheck.getLatestVersion());
      messageSent = true;
    }
  }

  @Override
  public EnumSet<TickType> ticks() {
    return EnumSet.of(TickType.CLIENT);
  }

  @Override
  public String getLabel() {
    return "Campfire Version Message";
  }

  @Override
  public int nextTickSpacing() {
    return 20;
  }
}
