package com.example.hopperplus.block.entity;

import com.example.hopperplus.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Runs the shared tiered hopper logic under its own registered type, moving at most 16 items per
 * push and per pull.
 */
public class EmeraldHopperBlockEntity extends TieredHopperBlockEntity {
    public EmeraldHopperBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.EMERALD_HOPPER.get(), pos, state, 16);
    }
}
