// Stand-in for the host (Minecraft 1.4.7): IBlockAccess, which a world is.
package unnamed;

public interface ym {
}
