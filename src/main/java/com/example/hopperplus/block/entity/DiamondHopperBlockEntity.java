package com.example.hopperplus.block.entity;

import com.example.hopperplus.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Gives the shared tiered hopper logic this block's registered type and a limit of 8 items per
 * push and per pull.
 */
public class DiamondHopperBlockEntity extends TieredHopperBlockEntity {
    public DiamondHopperBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DIAMOND_HOPPER.get(), pos, state, 8);
    }
}
