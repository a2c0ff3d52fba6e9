// Stand-in for the host (Minecraft 1.4.7): Achievement.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class jg {
  public static final List<jg> achievementList = new ArrayList<jg>();
  public final int id, column, row;
  public final String name;
  public final amq icon;
  public final jg parent;

  public jg(int id, String name, int column, int row, amq icon, jg parent) {
    this.id = id;
    this.name = name;
    this.column = column;
    this.row = row;
    this.icon = icon;
    this.parent = parent;
  }

  /** Registers the achievement. */
  public jg c() {
    // Registers with no duplicate-id check; Minecraft throws on a repeated stat id.
    achievementList.add(this);
    return this;
  }
}
