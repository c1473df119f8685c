package com.example.hopperplus;

import com.example.hopperplus.registry.ModBlockEntities;
import com.example.hopperplus.registry.ModBlocks;
import com.example.hopperplus.registry.ModCreativeTabs;
import com.example.hopperplus.registry.ModItems;
import com.example.hopperplus.registry.ModMenus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HopperPlus {
    public static final Logger LOGGER = LoggerFactory.getLogger("hopperplus");

    public static void init() {
        // Block entity types and items resolve blocks when they are created, so blocks go first.
        ModBlocks.register();
        ModItems.register();
        ModBlockEntities.register();
        ModMenus.register();
        ModCreativeTabs.register();
    }
}
