// Stand-in.
package net.minecraft.world.item;
import net.minecraft.world.level.ItemLike;
public final class ItemStack {
    private static final Item AIR = new Item(new Item.Properties());
    public static final ItemStack EMPTY = new ItemStack(AIR, 0);
    private final Item item;
    private int count;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
    public Item getItem() { return isEmpty() ? AIR : item; }
    public boolean isEmpty() { return item == AIR || count <= 0; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void shrink(int amount) { count -= amount; }
    public int getMaxStackSize() { return item.maxStackSize; }
    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyWithCount(int count) { return isEmpty() ? EMPTY : new ItemStack(item, count); }
    public ItemStack split(int amount) { ItemStack part = copyWithCount(Math.min(amount, getCount())); shrink(part.getCount()); return part; }
    /**
     * Compares items only; the game also compares data components.
     */
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }
    public String toString() { return getCount() + " " + getItem().getDescriptionId(); }
}
