// Stand-in for the host (Minecraft 1.4.7): ModLoader.
package unnamed;

import net.minecraft.client.Minecraft;

public class ModLoader {
  public static Minecraft getMinecraftInstance() { return Minecraft.x(); }
}
