// Stand-in for the host (FML for Minecraft 1.4.7): the pre-init event.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
  private final File configFile;

  public FMLPreInitializationEvent(File configFile) { this.configFile = configFile; }

  public File getSuggestedConfigurationFile() { return configFile; }
}
