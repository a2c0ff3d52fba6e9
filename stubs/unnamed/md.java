// Stand-in for the host (Minecraft 1.4.7): EntityLiving.
package unnamed;

public class md extends lq {
}
