// Stand-in for the host (Minecraft 1.4.7): Material.
package unnamed;

public class agi {
  public static final agi e = new agi();
}
