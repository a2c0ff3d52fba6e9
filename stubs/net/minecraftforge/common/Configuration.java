// Stand-in for the host (Forge for Minecraft 1.4.7): Configuration. The file has a block per
// category, "name {", and a line per key, "I:key=value" (S: for a string), that a person can edit.
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
  private final File file;
  private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

  public Configuration(File file) { this.file = file; }

  public void load() {
    if (!file.exists())
      return;
    try {
      String category = null;
      for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
        line = line.trim();
        int equals = line.indexOf('=');
        if (line.endsWith("{"))
          category = line.substring(0, line.length() - 1).trim();
        else if (line.equals("}"))
          category = null;
        else if (category != null && equals > 2 && line.charAt(1) == ':')
          get(category, line.substring(2, equals), line.substring(equals + 1), line.charAt(0));
      }
    } catch (IOException ex) {
      throw new UncheckedIOException(ex);
    }
  }

  public Property get(String category, String key, int defaultValue) { return get(category, key, String.valueOf(defaultValue), 'I'); }
  /**
   * Forge's getBlock picks a free block id for a new key whose default id is taken, while this
   * stub only returns the stored value or the default.
   */
  public Property getBlock(String category, String key, int defaultValue) { return get(category, key, defaultValue); }
  public Property get(String category, String key, String defaultValue) { return get(category, key, defaultValue, 'S'); }

  private Property get(String category, String key, String defaultValue, char type) {
    Map<String, Property> properties = categories.get(category);
    if (properties == null)
      categories.put(category, properties = new TreeMap<String, Property>());
    Property property = properties.get(key);
    if (property == null)
      properties.put(key, property = new Property(defaultValue, type));
    return property;
  }

  public void save() {
    StringBuilder text = new StringBuilder("# Configuration file\n");
    for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
      text.append('\n').append(category.getKey()).append(" {\n");
      for (Map.Entry<String, Property> entry : category.getValue().entrySet())
        text.append("    ").append(entry.getValue().type).append(':').append(entry.getKey()).append('=').append(entry.getValue().value).append('\n');
      text.append("}\n");
    }
    try {
      file.getAbsoluteFile().getParentFile().mkdirs();
      Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    } catch (IOException ex) {
      throw new UncheckedIOException(ex);
    }
  }

  public static class Property {
    public String value;
    private final char type;

    Property(String value, char type) {
      this.value = value;
      this.type = type;
    }

    /** The value as a number, or -1 when it is none. */
    public int getInt() {
      try {
        return Integer.parseInt(value);
      } catch (NumberFormatException ex) {
        return -1;
      }
    }
  }
}
