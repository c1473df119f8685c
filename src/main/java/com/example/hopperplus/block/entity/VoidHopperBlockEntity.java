/*
 * Makes a one-item tier whose setItem drops every stack, so whatever moveItems sends in is shrunk
 * out of the source and then vanishes.
 */
package com.example.hopperplus.block.entity;

import com.example.hopperplus.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class VoidHopperBlockEntity extends TieredHopperBlockEntity {
    public VoidHopperBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.VOID_HOPPER.get(), pos, state, 1);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
    }
}
