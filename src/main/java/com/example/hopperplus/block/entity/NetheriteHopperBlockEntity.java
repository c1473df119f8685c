package com.example.hopperplus.block.entity;

import com.example.hopperplus.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Sets up a tiered hopper of its registered type that moves up to 64 items per push and per pull,
 * counted across slots.
 */
public class NetheriteHopperBlockEntity extends TieredHopperBlockEntity {
    public NetheriteHopperBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.NETHERITE_HOPPER.get(), pos, state, 64);
    }
}
