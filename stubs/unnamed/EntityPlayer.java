// Stand-in for the host (Minecraft 1.4.7): EntityPlayer.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntityPlayer extends md {
  public Container openContainer;
  public final List<String> chat = new ArrayList<String>();

  public double getDistanceSq(double x, double y, double z) {
    return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
  }

  /**
   * The message is only kept in chat here, whereas the game shows it in the chat display.
   */
  public void addChatMessage(String message) { chat.add(message); }
}
