// Stand-in for the host (Minecraft 1.4.7): RenderBlocks, passed through to block handlers.
package unnamed;

public class bbb {
}
