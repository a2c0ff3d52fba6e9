// Stand-in for the host (FML for Minecraft 1.4.7): the side a game runs as.
package cpw.mods.fml.relauncher;

public enum Side {
  CLIENT, SERVER
}
