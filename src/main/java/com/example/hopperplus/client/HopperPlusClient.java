/*
 * Client-side setup that binds the copper hopper filter menu type to its screen class and the warp
 * hopper block entity type to its renderer through Architectury's client registries.
 */
package com.example.hopperplus.client;

import com.example.hopperplus.registry.ModBlockEntities;
import com.example.hopperplus.registry.ModMenus;

import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import dev.architectury.registry.menu.MenuRegistry;

public class HopperPlusClient {
    public static void init() {
        // Register menu screen
        MenuRegistry.registerScreenFactory(
            ModMenus.COPPER_HOPPER_FILTER.get(),
            CopperHopperFilterScreen::new
        );
        
        // Register Warp Hopper renderer
        BlockEntityRendererRegistry.register(
            ModBlockEntities.WARP_HOPPER.get(),
            WarpHopperBlockEntityRenderer::new
        );
    }
}
