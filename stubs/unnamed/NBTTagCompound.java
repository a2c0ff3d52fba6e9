// Stand-in for the host (Minecraft 1.4.7): NBTTagCompound, named tags in memory.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
  private final Map<String, Object> tags = new HashMap<String, Object>();

  @SuppressWarnings("unchecked")
  private <T> T get(String key, T empty) {
    Object value = tags.get(key);
    return value == null ? empty : (T) value;
  }

  public void setByte(String key, byte value) { tags.put(key, value); }
  public void setShort(String key, short value) { tags.put(key, value); }
  public void setInteger(String key, int value) { tags.put(key, value); }
  public void setBoolean(String key, boolean value) { setByte(key, (byte) (value ? 1 : 0)); }
  /**
   * The game's setTag takes any NBT tag, not only a list.
   */
  public void setTag(String key, NBTTagList value) { tags.put(key, value); }

  public byte getByte(String key) { return get(key, (byte) 0); }
  public short getShort(String key) { return get(key, (short) 0); }
  public int getInteger(String key) { return get(key, 0); }
  public boolean getBoolean(String key) { return getByte(key) != 0; }
  public NBTTagList getTagList(String key) { return get(key, new NBTTagList()); }
}
