/*
 * Queues the seven hopper blocks for registration under the hopperplus namespace. Each is a
 * TieredHopperBlock with default properties and the supplier of its BlockEntityType, and nothing
 * is created until register runs.
 */
package com.example.hopperplus.registry;

import com.example.hopperplus.block.TieredHopperBlock;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create("hopperplus", Registries.BLOCK);

    /**
     * Naming ModBlockEntities here only takes its suppliers; the types are not read until a block
     * is placed.
     */
    public static final RegistrySupplier<Block> COPPER_HOPPER = hopper("copper_hopper", ModBlockEntities.COPPER_HOPPER);
    public static final RegistrySupplier<Block> GOLDEN_HOPPER = hopper("golden_hopper", ModBlockEntities.GOLDEN_HOPPER);
    public static final RegistrySupplier<Block> DIAMOND_HOPPER = hopper("diamond_hopper", ModBlockEntities.DIAMOND_HOPPER);
    public static final RegistrySupplier<Block> EMERALD_HOPPER = hopper("emerald_hopper", ModBlockEntities.EMERALD_HOPPER);
    public static final RegistrySupplier<Block> NETHERITE_HOPPER = hopper("netherite_hopper", ModBlockEntities.NETHERITE_HOPPER);
    public static final RegistrySupplier<Block> VOID_HOPPER = hopper("void_hopper", ModBlockEntities.VOID_HOPPER);
    public static final RegistrySupplier<Block> WARP_HOPPER = hopper("warp_hopper", ModBlockEntities.WARP_HOPPER);

    private static RegistrySupplier<Block> hopper(String name, Supplier<? extends BlockEntityType<?>> blockEntityType) {
        // Properties and the block are built inside the supplier, so registration, not class
        // loading, creates each block.
        return BLOCKS.register(name, () -> new TieredHopperBlock(Block.Properties.of(), blockEntityType));
    }

    public static void register() {
        // Must run before ModItems registers, because its suppliers call get on these blocks.
        BLOCKS.register();
    }
}
