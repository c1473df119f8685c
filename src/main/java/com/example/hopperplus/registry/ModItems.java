/*
 * Queues a BlockItem for each of the seven hopper blocks, plus the warp linker, under the
 * hopperplus namespace. register must run after ModBlocks.register, since each block item's
 * supplier resolves its block.
 */
package com.example.hopperplus.registry;

import com.example.hopperplus.item.WarpLinkerItem;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create("hopperplus", Registries.ITEM);

    public static final RegistrySupplier<Item> COPPER_HOPPER = blockItem("copper_hopper", ModBlocks.COPPER_HOPPER);
    public static final RegistrySupplier<Item> GOLDEN_HOPPER = blockItem("golden_hopper", ModBlocks.GOLDEN_HOPPER);
    public static final RegistrySupplier<Item> DIAMOND_HOPPER = blockItem("diamond_hopper", ModBlocks.DIAMOND_HOPPER);
    public static final RegistrySupplier<Item> EMERALD_HOPPER = blockItem("emerald_hopper", ModBlocks.EMERALD_HOPPER);
    public static final RegistrySupplier<Item> NETHERITE_HOPPER = blockItem("netherite_hopper", ModBlocks.NETHERITE_HOPPER);
    public static final RegistrySupplier<Item> VOID_HOPPER = blockItem("void_hopper", ModBlocks.VOID_HOPPER);
    public static final RegistrySupplier<Item> WARP_HOPPER = blockItem("warp_hopper", ModBlocks.WARP_HOPPER);

    /**
     * The linker's stack size is capped at one.
     */
    public static final RegistrySupplier<Item> WARP_LINKER = ITEMS.register("warp_linker",
            () -> new WarpLinkerItem(new Item.Properties().stacksTo(1)));

    // Left unregistered: no class of the project describes it, and the tab code is written for its absence.
    public static final RegistrySupplier<Item> HOPPER_CONFIGURATOR = null;

    private static RegistrySupplier<Item> blockItem(String name, RegistrySupplier<Block> block) {
        // block.get() runs inside the supplier, so it is called when the items are registered, not
        // when this class loads.
        return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    public static void register() {
        // Submits every queued item; HOPPER_CONFIGURATOR was never queued, so it is not among
        // them.
        ITEMS.register();
    }
}
