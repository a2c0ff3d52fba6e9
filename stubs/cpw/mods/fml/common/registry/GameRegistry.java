// Stand-in for the host (FML for Minecraft 1.4.7): keeps blocks, tile entity classes and shaped
// crafting recipes, and finds the recipe a 3x3 crafting grid makes.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Item;
import unnamed.ItemBlock;
import unnamed.ItemStack;
import unnamed.TileEntity;
import unnamed.amq;

public class GameRegistry {
  public static final Map<String, amq> blocks = new HashMap<String, amq>();
  public static final Map<String, Class<? extends TileEntity>> tileEntities = new HashMap<String, Class<? extends TileEntity>>();
  /** Each recipe's 3x3 grid, row by row, to its result. A damage of -1 takes any damage. */
  private static final Map<ItemStack[], ItemStack> recipes = new LinkedHashMap<ItemStack[], ItemStack>();

  /** Registers the block and makes its item, of the given class, under the block's id. */
  public static void registerBlock(amq block, Class<? extends ItemBlock> itemClass, String name) {
    try {
      itemClass.getConstructor(int.class).newInstance(block.cm);
    } catch (ReflectiveOperationException ex) {
      throw new IllegalStateException("Cannot make the item of block " + name, ex);
    }
    blocks.put(name, block);
  }

  public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
    tileEntities.put(id, tileEntityClass);
  }

  /** A shaped recipe: up to three rows of keys, then each key with its block, item or stack. */
  public static void addRecipe(ItemStack result, Object... params) {
    ItemStack[] grid = new ItemStack[9];
    int rows = 0;
    while (params[rows] instanceof String)
      rows++;
    for (int i = rows; i < params.length; i += 2) {
      Object input = params[i + 1];
      ItemStack stack = input instanceof amq ? new ItemStack(((amq) input).cm, 1, -1)
          : input instanceof Item ? new ItemStack((Item) input, 1, -1) : (ItemStack) input;
      for (int row = 0; row < rows; row++)
        for (int column = 0; column < ((String) params[row]).length(); column++)
          if (((String) params[row]).charAt(column) == (Character) params[i])
            grid[row * 3 + column] = stack;
    }
    recipes.put(grid, result);
  }

  /** The result of the recipe that the nine stacks of a crafting grid match, or null. */
  public static ItemStack findMatchingRecipe(ItemStack... grid) {
    search:
    for (Map.Entry<ItemStack[], ItemStack> recipe : recipes.entrySet()) {
      for (int i = 0; i < 9; i++) {
        ItemStack want = recipe.getKey()[i], have = grid[i];
        if (want == null ? have != null
            : have == null || want.itemID != have.itemID || want.getItemDamage() != -1 && want.getItemDamage() != have.getItemDamage())
          continue search;
      }
      return recipe.getValue().copy();
    }
    return null;
  }
}
