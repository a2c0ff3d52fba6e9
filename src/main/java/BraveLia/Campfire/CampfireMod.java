/*
 * Entry point of the mod. preInit reads block ids, an achievement id, a stack size and two entry
 * strings from the config, and passes those strings to CampfireRecipes before saving the file.
 * init then registers the proxy's render or tile entity data, creates both BlockCampfire
 * instances, names them, adds three crafting recipes and the achievement, and installs the proxy
 * as GUI handler. The static fields hold the blocks that BlockCampfire, CampfireProxy and
 * CampfireRenderer read at run time, so they must be set before any campfire is placed or drawn.
 */
package BraveLia.Campfire;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraftforge.common.Configuration;

import unnamed.amq;
import unnamed.jg;
import unnamed.jh;
import unnamed.up;
import unnamed.ur;

@Mod(modid = "BraveLia.CampfireMod", name = "Campfire Mod", version = CampfireMod.VERSION)
@NetworkMod(clientSideRequired = true, serverSideRequired = false)
public class CampfireMod {
  public static final String VERSION = "2.4";

  @Mod.Instance("BraveLia.CampfireMod")
  public static CampfireMod instance;
  
  @SidedProxy(clientSide = "BraveLia.Campfire.CampfireClientProxy", serverSide = "BraveLia.Campfire.CampfireProxy")
  public static CampfireProxy proxy;

  /**
   * These defaults are replaced by the config values in preInit.
   */
  public static int campfireBlockActiveId = 3000;
  public static int campfireBlockIdleId   = 3001;
  public static amq campfireBlockActive;
  public static amq campfireBlockIdle;
  public static jg campfireAchievement;
  public static int campfireAchievementId=30000;
  public static int maxCampfireStackSize=5;

  @Mod.PreInit
  public void preInit(FMLPreInitializationEvent event) {
    Configuration config = new Configuration(event.getSuggestedConfigurationFile());
    config.load();
    // Each id falls back to the literal default when the config has no entry, and the resolved
    // value is written back on save.
    campfireBlockActiveId = config.getBlock("block","Campfire Block Active Id",3000).getInt();
    campfireBlockIdleId = config.getBlock("block","Campfire Block Idle Id",3001).getInt();
    campfireAchievementId = config.get("general","Campfire Achievement Id",2001).getInt();
    maxCampfireStackSize = config.get("general","Max stack size of Campfire Block",5).getInt();
    // Both strings default to empty, which CampfireRecipes parses into no entries.
    String recipes = config.get("general","Campfire Recipes","").value;
    String burnTimes = config.get("general","Id to Burn Time","").value;
    // The config entries are added after the built-in defaults in the CampfireRecipes constructor,
    // so a config entry for the same id replaces the default.
    CampfireRecipes.addRecipesFromConfig(recipes);
    CampfireRecipes.addBurnTimeFromConfig(burnTimes);
    config.save();
    new VersionCheck().checkForUpdate();
  }
  
  @Mod.Init
  public void init(FMLInitializationEvent event) {
    // Runs before the blocks exist, registering the tile entity on the server or the renderer and
    // render id on the client.
    proxy.registerRenderInformation();
    
    // Only the active block gets a(1.0F); both blocks otherwise share the same construction.
    campfireBlockActive = (new BlockCampfire(campfireBlockActiveId)).a(1.0F).b("Campfire Block Active");
    campfireBlockIdle = (new BlockCampfire(campfireBlockIdleId)).b("Campfire Block Idle");
    GameRegistry.registerBlock(campfireBlockActive,ItemBlockCampfire.class,"Campfire Block Active");
    GameRegistry.registerBlock(campfireBlockIdle,ItemBlockCampfire.class,"Campfire Block Idle");
    LanguageRegistry.addName(campfireBlockActive, "Campfire - Active");
    LanguageRegistry.addName(campfireBlockIdle, "Campfire - Gui");
    LanguageRegistry.instance().addNameForObject(campfireBlockActive, "de_DE","Lagerfeuer - Aktiv");
    LanguageRegistry.instance().addNameForObject(campfireBlockIdle, "de_DE","Lagerfeuer - Gui");
    
    // The idle block is crafted with meta 1 from either meta of up.m, and the active block with
    // meta 2 from up.i, so crafted active campfires get an always-burning tile entity.
    GameRegistry.addRecipe(new ur(campfireBlockIdle, 1,1), " Y ", "YZY", "XXX", 'X', amq.z, 'Y', up.D, 'Z', new ur(up.m,1,0));
    GameRegistry.addRecipe(new ur(campfireBlockIdle, 1,1), " Y ", "YZY", "XXX", 'X', amq.z, 'Y', up.D, 'Z', new ur(up.m,1,1));
    GameRegistry.addRecipe(new ur(campfireBlockActive, 1,2), " Y ", "YZY", "XXX", 'X', amq.z, 'Y', up.D, 'Z', up.i);
    
    // The id comes from the config; BlockCampfire hands this achievement to qx entities.
    campfireAchievement = new jg(campfireAchievementId, "buildCampfire", 5, -4, campfireBlockIdle, jh.h).c();
    addAchievementLocalizations();
    
    // BlockCampfire opens GUI id 0 through this handler, which is the proxy.
    NetworkRegistry.instance().registerGuiHandler(this, proxy);
  }

  public void addAchievementLocalizations() {
    LanguageRegistry.instance().addStringLocalization("achievement.buildCampfire"     ,"en_US","Light the Campfire!");
    LanguageRegistry.instance().addStringLocalization("achievement.buildCampfire.desc","en_US","Craft a Campfire!");
    LanguageRegistry.instance().addStringLocalization("achievement.buildCampfire"     ,"de_DE","Z\u00fcnde das Lagerfeuer an!");
    LanguageRegistry.instance().addStringLocalization("achievement.buildCampfire.desc","de_DE","Mach dir ein Lagerfeuer!");
  }
}
