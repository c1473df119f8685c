/*
 * Holds the item logic all hopper tiers share: five slots kept in a SimpleContainer, a per-entity
 * transfer amount, and a cooldown that lets serverTick act once every eight ticks. Each active
 * cycle first pushes in the block's facing direction, then pulls from a container block entity
 * above. Both moves go through moveItems.
 */
package com.example.hopperplus.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TieredHopperBlockEntity extends BlockEntity implements Container {
    private final SimpleContainer items = new SimpleContainer(5);
    /**
     * Upper bound on the items moved by one push and, separately, by one pull.
     */
    protected final int transferAmount;
    private int cooldown;

    protected TieredHopperBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int transferAmount) {
        super(type, pos, state);
        this.transferAmount = transferAmount;
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, TieredHopperBlockEntity hopper) {
        // This is a post-decrement. A fresh cooldown of 0 acts on the first tick; after it is set
        // to 7, the next seven ticks return and the eighth acts.
        if (hopper.cooldown-- > 0) return;
        // Every 8 game ticks, as a vanilla hopper.
        hopper.cooldown = 7;
        // A disabled hopper keeps its eight-tick rhythm and only skips the moves.
        if (!state.getValue(HopperBlock.ENABLED)) return;
        // Because the push comes first, items pulled in this cycle stay until the next one.
        hopper.pushItems(level, pos, state);
        if (level.getBlockEntity(pos.above()) instanceof Container source) {
            moveItems(source, hopper, hopper.transferAmount);
        }
    }

    protected boolean pushItems(Level level, BlockPos pos, BlockState state) {
        return level.getBlockEntity(pos.relative(state.getValue(HopperBlock.FACING))) instanceof Container target
                && moveItems(this, target, transferAmount) > 0;
    }

    protected static int moveItems(Container from, Container to, int amount) {
        int moved = 0;
        for (int i = 0; i < from.getContainerSize() && moved < amount; i++) {
            ItemStack stack = from.getItem(i);
            for (int j = 0; j < to.getContainerSize() && moved < amount && !stack.isEmpty(); j++) {
                ItemStack target = to.getItem(j);
                if (!to.canPlaceItem(j, stack) || !target.isEmpty() && !ItemStack.isSameItemSameComponents(target, stack)) continue;
                // Moves the least of the budget left, the stack's count and the room in the target
                // slot. For example, amount 4 over 1 dirt and 10 stone into an empty hopper puts
                // the dirt in slot 0, then 3 stone in slot 1, because slot 0 now holds dirt.
                int count = Math.min(Math.min(amount - moved, stack.getCount()), stack.getMaxStackSize() - target.getCount());
                // setItem, not grow, so a container that destroys what enters sees every item.
                to.setItem(j, stack.copyWithCount(target.getCount() + count));
                // The source loses items only because getItem returned the stack it stores, as
                // SimpleContainer does.
                stack.shrink(count);
                moved += count;
            }
        }
        from.setChanged();
        to.setChanged();
        return moved;
    }

    @Override
    public int getContainerSize() {
        return items.getContainerSize();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public ItemStack getItem(int slot) {
        return items.getItem(slot);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        return items.removeItem(slot, amount);
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        return items.removeItemNoUpdate(slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        items.setItem(slot, stack);
    }

    @Override
    public boolean stillValid(Player player) {
        return Container.stillValidBlockEntity(this, player);
    }

    @Override
    public void clearContent() {
        items.clearContent();
    }
}
