/*
 * Adds an item filter to the one-item tier. A separate filter container, edited through
 * CopperHopperFilterMenu, decides which items moveItems may put into this hopper's own slots.
 */
package com.example.hopperplus.block.entity;

import com.example.hopperplus.menu.CopperHopperFilterMenu;
import com.example.hopperplus.registry.ModBlockEntities;

import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class CopperHopperBlockEntity extends TieredHopperBlockEntity implements MenuProvider {
    /**
     * Kept apart from the five item slots; its stillValid ties an open menu to this block entity's
     * reach.
     */
    private final SimpleContainer filter = new SimpleContainer(CopperHopperFilterMenu.FILTER_SLOTS) {
        @Override
        public boolean stillValid(Player player) {
            return Container.stillValidBlockEntity(CopperHopperBlockEntity.this, player);
        }
    };

    public CopperHopperBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COPPER_HOPPER.get(), pos, state, 1);
    }

    public Container getFilterContainer() {
        return filter;
    }

    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        // An empty filter accepts anything. Otherwise only items whose item matches a filter slot
        // pass; components are ignored and the slot argument is unused. For example, a filter
        // holding one stone lets stone in and keeps dirt out.
        return filter.isEmpty() || IntStream.range(0, filter.getContainerSize()).anyMatch(i -> filter.getItem(i).getItem() == stack.getItem());
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.hopperplus.copper_hopper_filter");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new CopperHopperFilterMenu(containerId, inventory, filter);
    }
}
