/*
 * Draws the copper hopper filter menu on the vanilla hopper background, sized to that texture's
 * height.
 */
package com.example.hopperplus.client;

import com.example.hopperplus.menu.CopperHopperFilterMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class CopperHopperFilterScreen extends AbstractContainerScreen<CopperHopperFilterMenu> {
    private static final ResourceLocation TEXTURE = ResourceLocation.withDefaultNamespace("textures/gui/container/hopper.png");

    public CopperHopperFilterScreen(CopperHopperFilterMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.imageHeight = 133;
        // Puts the inventory label 94 pixels above the bottom edge: 133 - 94 = 39.
        this.inventoryLabelY = this.imageHeight - 94;
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Copies the full image area from the texture's top-left corner to the screen's origin.
        guiGraphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);
    }
}
