/*
 * NeoForge entry point. It runs the shared initialisation, registers a client config spec and
 * attaches two listeners to the mod event bus. Client setup queues the client initialisation
 * through enqueueWork so it runs on the main thread. Creative-tab building adds the seven hopper
 * items to both the mod's own tab and the vanilla redstone blocks tab.
 */
package com.example.hopperplus.neoforge;

import com.example.hopperplus.HopperPlus;
import com.example.hopperplus.client.HopperPlusClient;
import com.example.hopperplus.registry.ModCreativeTabs;
import com.example.hopperplus.registry.ModItems;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@Mod("hopperplus")
public class HopperPlusNeoForge {
    public HopperPlusNeoForge(IEventBus modEventBus, ModContainer container) {
        // Shared setup runs inside the constructor, before either listener is attached.
        HopperPlus.init();
        modEventBus.addListener(this::addCreative);
        
        container.registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
        modEventBus.addListener(this::clientSetup);
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        event.enqueueWork(HopperPlusClient::init);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The mod's tab also lists the linker and configurator, which the redstone tab below
        // leaves out.
        if (event.getTabKey() == ModCreativeTabs.HOPPER_PLUS_TAB.getKey()) {
            event.accept(ModItems.COPPER_HOPPER.get());
            event.accept(ModItems.GOLDEN_HOPPER.get());
            event.accept(ModItems.DIAMOND_HOPPER.get());
            event.accept(ModItems.EMERALD_HOPPER.get());
            event.accept(ModItems.NETHERITE_HOPPER.get());
            event.accept(ModItems.VOID_HOPPER.get());
            event.accept(ModItems.WARP_HOPPER.get());
            
            // The null checks skip these entries when the static fields hold no supplier.
            if (ModItems.WARP_LINKER != null) {
                event.accept(ModItems.WARP_LINKER.get());
            }
            if (ModItems.HOPPER_CONFIGURATOR != null) {
                event.accept(ModItems.HOPPER_CONFIGURATOR.get());
            }
        }
        // This is a separate if rather than else-if; the two keys differ, so at most one branch
        // adds items per event.
        if (event.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
            event.accept(ModItems.COPPER_HOPPER.get());
            event.accept(ModItems.GOLDEN_HOPPER.get());
            event.accept(ModItems.DIAMOND_HOPPER.get());
            event.accept(ModItems.EMERALD_HOPPER.get());
            event.accept(ModItems.NETHERITE_HOPPER.get());
            event.accept(ModItems.VOID_HOPPER.get());
            event.accept(ModItems.WARP_HOPPER.get());
        }
    }
}
