// Stand-in for the host (Minecraft 1.4.7): ModelBase.
package unnamed;

public class ModelBase {
  public int textureWidth = 64, textureHeight = 32;
}
