// Stand-in for the host (FML for Minecraft 1.4.7): the kinds of tick.
package cpw.mods.fml.common;

public enum TickType {
  CLIENT
}
