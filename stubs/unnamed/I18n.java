// Stand-in for the host (Minecraft 1.4.7): translation in the current language, through the
// LanguageRegistry, which also holds the host's own strings.
package unnamed;

import cpw.mods.fml.common.registry.LanguageRegistry;

public class I18n {
  public static String translate(String key) {
    String text = LanguageRegistry.instance().getStringLocalization(key, LanguageHelper.getInstance().getCurrentLanguageCode());
    return text == null ? key : text;
  }
}
