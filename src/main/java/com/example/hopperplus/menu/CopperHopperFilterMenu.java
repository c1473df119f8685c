/*
 * Builds the menu for editing a five-slot filter of item templates: filter slots sit at menu
 * indices 0 to 4, main inventory rows at 5 to 31 and the hotbar at 32 to 40. Clicks on a filter
 * slot never move real items. They either write a one-item copy of the carried stack into the slot
 * or clear it. Shift-clicking in the player inventory copies the clicked item into the first empty
 * filter slot. The filter container is notified when the menu opens and closes, and its own
 * validity check decides whether the menu stays open.
 */
package com.example.hopperplus.menu;

import com.example.hopperplus.block.entity.CopperHopperBlockEntity;
import com.example.hopperplus.registry.ModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CopperHopperFilterMenu extends AbstractContainerMenu {
    /**
     * Every menu index below FILTER_SLOTS maps to the same index in this container.
     */
    private final Container filterContainer;

    public static final int FILTER_SLOTS = 5;

    public CopperHopperFilterMenu(int containerId, Inventory playerInventory, Container filterContainer) {
        super(ModMenus.COPPER_HOPPER_FILTER.get(), containerId);
        this.filterContainer = filterContainer;

        // Paired with stopOpen in removed, so each open the container sees is matched by a close.
        filterContainer.startOpen(playerInventory.player);

        // Filter Slots
        for (int i = 0; i < FILTER_SLOTS; ++i) {
            this.addSlot(new FilterSlot(filterContainer, i, 44 + i * 18, 20));
        }

        // Player Inventory
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Container index j + i * 9 + 9 skips the hotbar's 0 to 8, so row 1, column 0 is
                // inventory index 18.
                this.addSlot(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 51 + i * 18));
            }
        }

        // Player Hotbar
        for (int i = 0; i < 9; ++i) {
            // Hotbar slots are added last, at menu indices 32 to 40, with inventory indices 0 to
            // 8.
            this.addSlot(new Slot(playerInventory, i, 8 + i * 18, 109));
        }
    }

    /**
     * Client path: the hopper position is read from the buffer sent when the menu opens.
     */
    public CopperHopperFilterMenu(int containerId, Inventory playerInventory, FriendlyByteBuf buf) {
        this(containerId, playerInventory, getFilterContainer(playerInventory, buf));
    }

    private static Container getFilterContainer(Inventory playerInventory, FriendlyByteBuf buf) {
        BlockPos pos = buf.readBlockPos();
        if (playerInventory.player.level() != null) {
            BlockEntity be = playerInventory.player.level().getBlockEntity(pos);
            if (be instanceof CopperHopperBlockEntity copperHopper) {
                return copperHopper.getFilterContainer();
            }
        }
        // An absent or different block entity at that position still yields a working, empty
        // five-slot menu.
        return new SimpleContainer(FILTER_SLOTS);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // If clicking on a filter slot, just clear it
        if (index < FILTER_SLOTS) {
            this.slots.get(index).set(ItemStack.EMPTY);
            return ItemStack.EMPTY;
        }

        // If clicking on player inventory, add that item to the first empty filter slot if possible
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }

        ItemStack slotStack = slot.getItem();
        for (int i = 0; i < FILTER_SLOTS; ++i) {
            Slot filterSlot = this.slots.get(i);
            if (!filterSlot.hasItem()) {
                ItemStack template = slotStack.copy();
                // Count is forced to 1 and the source slot is left as it was, so a stack of 64
                // stays 64 while the filter gets a one-item copy.
                template.setCount(1);
                filterSlot.set(template);
                return ItemStack.EMPTY;
            }
        }

        // With all five filter slots filled, the shift-click changes nothing.
        return ItemStack.EMPTY;
    }

    @Override
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        // Negative ids, such as clicks outside any slot, and all inventory slots fall through to
        // the default handling.
        if (slotId >= 0 && slotId < FILTER_SLOTS) {
            Slot slot = this.slots.get(slotId);
            ItemStack carried = this.getCarried();
            if (!carried.isEmpty()) {
                // The cursor stack keeps its full count; only a one-item copy goes into the slot.
                ItemStack template = carried.copy();
                template.setCount(1);
                slot.set(template);
            } else if (slot.hasItem()) {
                slot.set(ItemStack.EMPTY);
            }
            return;
        }

        super.clicked(slotId, button, clickType, player);
    }

    @Override
    public boolean stillValid(Player player) {
        return this.filterContainer.stillValid(player);
    }

    @Override
    public void removed(Player player) {
        // The base cleanup runs before the container is told the player closed it.
        super.removed(player);
        this.filterContainer.stopOpen(player);
    }

    public static class FilterSlot extends Slot {
        public FilterSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        @Override
        public int getMaxStackSize() {
            // Together with the overload below, this caps a filter entry at one item whatever the
            // stack's own limit.
            return 1;
        }

        @Override
        public int getMaxStackSize(ItemStack stack) {
            return 1;
        }

        @Override
        public boolean mayPickup(Player player) {
            return false; // Can't pick up from filter slots directly
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            // Any non-empty stack is accepted; there is no per-item restriction.
            return !stack.isEmpty();
        }
    }
}
