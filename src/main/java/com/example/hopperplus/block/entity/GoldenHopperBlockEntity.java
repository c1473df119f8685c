package com.example.hopperplus.block.entity;

import com.example.hopperplus.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Sets up a tiered hopper of its registered type that moves up to 4 items in each push and each
 * pull.
 */
public class GoldenHopperBlockEntity extends TieredHopperBlockEntity {
    public GoldenHopperBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.GOLDEN_HOPPER.get(), pos, state, 4);
    }
}
