// Stand-in for the host (FML for Minecraft 1.4.7): a tick handler called every nextTickSpacing() ticks.
package cpw.mods.fml.common;

import java.util.EnumSet;

public interface IScheduledTickHandler {
  void tickStart(EnumSet<TickType> type, Object... tickData);
  void tickEnd(EnumSet<TickType> type, Object... tickData);
  EnumSet<TickType> ticks();
  String getLabel();
  int nextTickSpacing();
}
