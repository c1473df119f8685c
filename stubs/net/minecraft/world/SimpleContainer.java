// Stand-in.
package net.minecraft.world;
import java.util.Arrays;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public class SimpleContainer implements Container {
    private final ItemStack[] items;
    public SimpleContainer(int size) { items = new ItemStack[size]; clearContent(); }
    public int getContainerSize() { return items.length; }
    public boolean isEmpty() { return Arrays.stream(items).allMatch(ItemStack::isEmpty); }
    public ItemStack getItem(int slot) { return items[slot]; }
    public ItemStack removeItem(int slot, int amount) { return items[slot].split(amount); }
    public ItemStack removeItemNoUpdate(int slot) { ItemStack s = items[slot]; items[slot] = ItemStack.EMPTY; return s; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
    /**
     * Notifies nothing, whereas the game's SimpleContainer tells its listeners here.
     */
    public void setChanged() { }
    public boolean stillValid(Player player) { return true; }
    public void clearContent() { Arrays.fill(items, ItemStack.EMPTY); }
}
