// Stand-in for the host (FML for Minecraft 1.4.7): loads a mod as FML does. On the client it first
// starts the game's client (Minecraft.x()).
package cpw.mods.fml.common;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;

public class Loader {
  /**
   * Makes the mod's instance, injects @Mod.Instance and the @SidedProxy of the side, then calls
   * @Mod.PreInit with the config file configDir/modid.cfg and @Mod.Init. Returns the instance.
   */
  public static Object loadMod(Class<?> modClass, Side side, File configDir) throws Exception {
    if (side == Side.CLIENT && Minecraft.x() == null)
      new Minecraft();
    Object mod = modClass.newInstance();
    for (Field field : modClass.getDeclaredFields()) {
      SidedProxy proxy = field.getAnnotation(SidedProxy.class);
      if (field.isAnnotationPresent(Mod.Instance.class))
        field.set(mod, mod);
      else if (proxy != null)
        field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
    }
    File config = new File(configDir, modClass.getAnnotation(Mod.class).modid() + ".cfg");
    call(mod, Mod.PreInit.class, new FMLPreInitializationEvent(config));
    call(mod, Mod.Init.class, new FMLInitializationEvent());
    return mod;
  }

  private static void call(Object mod, Class<? extends Annotation> phase, Object event) throws Exception {
    for (Method method : mod.getClass().getMethods())
      if (method.isAnnotationPresent(phase))
        method.invoke(mod, event);
  }
}
