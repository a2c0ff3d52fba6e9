// Stand-in for the host (Minecraft 1.4.7): the language setting, en_US unless set.
package unnamed;

public class LanguageHelper {
  private static final LanguageHelper INSTANCE = new LanguageHelper();
  public String currentLanguage = "en_US";

  public static LanguageHelper getInstance() { return INSTANCE; }

  public String getCurrentLanguageCode() { return currentLanguage; }
}
