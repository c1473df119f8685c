/*
 * Declares the seven hopper block-entity types under the hopperplus namespace through
 * Architectury's deferred register. Because the fields are static, loading the class queues every
 * entry, and register() then hands the queue to the game registry. Each supplier is evaluated
 * lazily when the registry fires. It pairs the block-entity constructor with the matching block
 * from ModBlocks, so that block must already be registered by then, or get() fails.
 */
package com.example.hopperplus.registry;

import com.example.hopperplus.HopperPlus;
import com.example.hopperplus.block.entity.CopperHopperBlockEntity;
import com.example.hopperplus.block.entity.DiamondHopperBlockEntity;
import com.example.hopperplus.block.entity.EmeraldHopperBlockEntity;
import com.example.hopperplus.block.entity.GoldenHopperBlockEntity;
import com.example.hopperplus.block.entity.NetheriteHopperBlockEntity;
import com.example.hopperplus.block.entity.VoidHopperBlockEntity;
import com.example.hopperplus.block.entity.WarpHopperBlockEntity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ModBlockEntities {
    /**
     * Keyed by mod id and the vanilla block-entity-type registry; the entries below join it during
     * class initialisation.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create("hopperplus", Registries.BLOCK_ENTITY_TYPE);

    /**
     * The block passed to of(...) is the only block this type is declared valid for.
     */
    public static final RegistrySupplier<BlockEntityType<CopperHopperBlockEntity>> COPPER_HOPPER = BLOCK_ENTITIES.register("copper_hopper",
            () -> BlockEntityType.Builder.of(CopperHopperBlockEntity::new, ModBlocks.COPPER_HOPPER.get()).build(null));

    public static final RegistrySupplier<BlockEntityType<GoldenHopperBlockEntity>> GOLDEN_HOPPER = BLOCK_ENTITIES.register("golden_hopper",
            () -> BlockEntityType.Builder.of(GoldenHopperBlockEntity::new, ModBlocks.GOLDEN_HOPPER.get()).build(null));

    public static final RegistrySupplier<BlockEntityType<DiamondHopperBlockEntity>> DIAMOND_HOPPER = BLOCK_ENTITIES.register("diamond_hopper",
            () -> BlockEntityType.Builder.of(DiamondHopperBlockEntity::new, ModBlocks.DIAMOND_HOPPER.get()).build(null));

    public static final RegistrySupplier<BlockEntityType<EmeraldHopperBlockEntity>> EMERALD_HOPPER = BLOCK_ENTITIES.register("emerald_hopper",
            () -> BlockEntityType.Builder.of(EmeraldHopperBlockEntity::new, ModBlocks.EMERALD_HOPPER.get()).build(null));

    public static final RegistrySupplier<BlockEntityType<NetheriteHopperBlockEntity>> NETHERITE_HOPPER = BLOCK_ENTITIES.register("netherite_hopper",
            () -> BlockEntityType.Builder.of(NetheriteHopperBlockEntity::new, ModBlocks.NETHERITE_HOPPER.get()).build(null));

    public static final RegistrySupplier<BlockEntityType<VoidHopperBlockEntity>> VOID_HOPPER = BLOCK_ENTITIES.register("void_hopper",
            () -> BlockEntityType.Builder.of(VoidHopperBlockEntity::new, ModBlocks.VOID_HOPPER.get()).build(null));

    public static final RegistrySupplier<BlockEntityType<WarpHopperBlockEntity>> WARP_HOPPER = BLOCK_ENTITIES.register("warp_hopper",
            () -> BlockEntityType.Builder.of(WarpHopperBlockEntity::new, ModBlocks.WARP_HOPPER.get()).build(null));

    /**
     * Submits the queued entries; the suppliers above run later, when the registry processes them.
     * The log line is written after the call and does not confirm success.
     */
    public static void register() {
        BLOCK_ENTITIES.register();
        HopperPlus.LOGGER.info("Registering block entities for hopperplus");
    }
}
