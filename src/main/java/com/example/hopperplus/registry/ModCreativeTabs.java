/*
 * Registers one creative tab for the mod, titled by the itemGroup.hopperplus translation key and
 * showing a golden hopper as its icon.
 */
package com.example.hopperplus.registry;

import com.example.hopperplus.HopperPlus;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create("hopperplus", Registries.CREATIVE_MODE_TAB);

    public static final RegistrySupplier<CreativeModeTab> HOPPER_PLUS_TAB = TABS.register("hopperplus_tab",
            () -> CreativeTabRegistry.create(
                    Component.translatable("itemGroup.hopperplus"),
                    () -> new ItemStack(ModItems.GOLDEN_HOPPER.get())
            ));

    /**
     * Queued tab entries take effect only once this is called.
     */
    public static void register() {
        TABS.register();
        HopperPlus.LOGGER.info("Registering creative tabs for hopperplus");
    }
}
