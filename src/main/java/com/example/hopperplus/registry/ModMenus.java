/*
 * Registers the copper hopper filter menu type as an extended menu. The client therefore builds
 * its menu through CopperHopperFilterMenu's constructor, from the buffer the opener wrote, which
 * holds the hopper's block position.
 */
package com.example.hopperplus.registry;

import com.example.hopperplus.menu.CopperHopperFilterMenu;

import dev.architectury.registry.menu.MenuRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create("hopperplus", Registries.MENU);

    public static final RegistrySupplier<MenuType<CopperHopperFilterMenu>> COPPER_HOPPER_FILTER = MENUS.register("copper_hopper_filter",
            () -> MenuRegistry.ofExtended(CopperHopperFilterMenu::new));

    public static void register() {
        MENUS.register();
    }
}
