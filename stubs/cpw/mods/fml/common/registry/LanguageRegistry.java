// Stand-in for the host (FML for Minecraft 1.4.7): localized strings per language, the host's own
// among them.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import unnamed.amq;

public class LanguageRegistry {
  private static final LanguageRegistry INSTANCE = new LanguageRegistry();
  /** Language code to key to text. */
  private final Map<String, Map<String, String>> strings = new HashMap<String, Map<String, String>>();

  private LanguageRegistry() {
    addStringLocalization("container.inventory", "en_US", "Inventory");
    addStringLocalization("container.inventory", "de_DE", "Inventar");
  }

  public static LanguageRegistry instance() { return INSTANCE; }

  /** Names a block in en_US. */
  public static void addName(Object block, String name) { INSTANCE.addNameForObject(block, "en_US", name); }

  public void addNameForObject(Object block, String language, String name) {
    addStringLocalization("tile." + ((amq) block).name + ".name", language, name);
  }

  public void addStringLocalization(String key, String language, String text) {
    if (!strings.containsKey(language))
      strings.put(language, new HashMap<String, String>());
    strings.get(language).put(key, text);
  }

  public String getStringLocalization(String key, String language) {
    Map<String, String> texts = strings.get(language);
    return texts == null ? null : texts.get(key);
  }
}
