// Stand-in for the host (Minecraft 1.4.7): CreativeTabs.
package unnamed;

public class tj {
  public static final tj c = new tj();
}
