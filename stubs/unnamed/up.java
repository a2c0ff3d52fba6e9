// Stand-in for the host (Minecraft 1.4.7): the items the mod names (Item's static fields).
package unnamed;

public class up {
  public static final Item i = new Item(259).setMaxDamage(64), m = Item.coal, D = new Item(280),
      E = new Item(281), aq = new Item(319), ar = new Item(320), au = new Item(323), av = new Item(324),
      ay = new Item(327), aE = new Item(333), aK = new Item(339), aL = new Item(340), aU = new Item(349),
      aV = new Item(350), aW = new Item(351), bi = new Item(363), bj = new Item(364), bk = new Item(365),
      bl = new Item(366), bL = new Item(392), bM = new Item(393);
}
