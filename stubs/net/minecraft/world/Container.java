// Stand-in.
package net.minecraft.world;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
public interface Container {
    int getContainerSize();
    boolean isEmpty();
    ItemStack getItem(int slot);
    ItemStack removeItem(int slot, int amount);
    ItemStack removeItemNoUpdate(int slot);
    void setItem(int slot, ItemStack stack);
    void setChanged();
    boolean stillValid(Player player);
    void clearContent();
    default void startOpen(Player player) { }
    default void stopOpen(Player player) { }
    default boolean canPlaceItem(int slot, ItemStack stack) { return true; }
    /**
     * A block entity with no level throws here, while Minecraft's version returns false.
     */
    static boolean stillValidBlockEntity(BlockEntity be, Player player) {
        BlockPos p = be.getBlockPos();
        return be.getLevel().getBlockEntity(p) == be && player.distanceToSqr(p.getX() + .5, p.getY() + .5, p.getZ() + .5) <= 64;
    }
}
