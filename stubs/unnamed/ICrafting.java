// Stand-in for the host (Minecraft 1.4.7): ICrafting, who receives a container's progress bars.
package unnamed;

public interface ICrafting {
  void sendProgressBarUpdate(Container container, int id, int value);
}
