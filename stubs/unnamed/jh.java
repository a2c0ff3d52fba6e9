// Stand-in for the host (Minecraft 1.4.7): AchievementList, with the parent the mod names.
package unnamed;

public class jh {
  public static final jg h = new jg(5, "buildFurnace", 3, 4, null, null).c();
}
