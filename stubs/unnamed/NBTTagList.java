// Stand-in for the host (Minecraft 1.4.7): NBTTagList.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList {
  private final List<NBTTagCompound> tags = new ArrayList<NBTTagCompound>();

  /**
   * The game's list takes any NBT tag, not only compounds.
   */
  public void appendTag(NBTTagCompound tag) { tags.add(tag); }
  public int tagCount() { return tags.size(); }
  public NBTTagCompound tagAt(int i) { return tags.get(i); }
}
