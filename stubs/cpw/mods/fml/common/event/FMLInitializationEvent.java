// Stand-in for the host (FML for Minecraft 1.4.7): the init event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
