/*
 * Exercises the mod in a small level. place stacks hoppers in a column at x 0, z 0, and
 * countsAfter ticks the level. The tests check item counts, linker replies, filter menu clicks and
 * warp hopper rendering. ClientConfig is static state, so the renderer test restores its option.
 */
package com.example.hopperplus.block;

import static org.junit.jupiter.api.Assertions.*;
import static standin.Launch.MOD_BUS;

import com.example.hopperplus.block.entity.*;
import com.example.hopperplus.client.CopperHopperFilterScreen;
import com.example.hopperplus.neoforge.ClientConfig;
import com.example.hopperplus.registry.*;
import com.mojang.blaze3d.vertex.*;
import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import dev.architectury.registry.registries.RegistrySupplier;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import org.junit.jupiter.api.Test;

class HopperPlusTest {
    Level level = new Level(false);
    ServerPlayer player = new ServerPlayer(level);
    Item stone = new Item(new Item.Properties()), dirt = new Item(new Item.Properties());
    int lineBuffers;
    /**
     * Counts every buffer the renderer asks for and returns a consumer whose default methods
     * record nothing.
     */
    MultiBufferSource buffers = type -> {
        lineBuffers++;
        return new VertexConsumer() { };
    };

    @SuppressWarnings("unchecked")
    <T> T place(RegistrySupplier<Block> block, int y, boolean enabled) {
        // Sets ENABLED on the default state, whose facing points down, so each hopper pushes into
        // the one below it.
        level.setBlockAndUpdate(new BlockPos(0, y, 0), block.get().defaultBlockState().setValue(HopperBlock.ENABLED, enabled));
        return (T) level.getBlockEntity(new BlockPos(0, y, 0));
    }

    List<Integer> countsAfter(int ticks, Container... hoppers) {
        for (int i = 0; i < ticks; i++) level.tick();
        // Only slots 0 and 1 are counted, the ones these tests fill.
        return Arrays.stream(hoppers).map(c -> c.getItem(0).getCount() + c.getItem(1).getCount()).toList();
    }

    String use(WarpHopperBlockEntity hopper) {
        ModItems.WARP_LINKER.get().useOn(new UseOnContext(level, player, hopper.getBlockPos()));
        // The player's latest message is the linker's reply to this use.
        return player.lastMessage.getString();
    }

    @Test
    void tabsListTheHoppersAndTheModTabAlsoTheLinker() {
        var mod = MOD_BUS.post(new BuildCreativeModeTabContentsEvent(ModCreativeTabs.HOPPER_PLUS_TAB.getKey())).getEntries();
        // The first seven entries of the mod tab must match the redstone tab, and entry 7 must be
        // one warp linker.
        assertEquals(mod.subList(0, 7).toString(), MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.REDSTONE_BLOCKS)).getEntries().toString());
        assertEquals("1 item.hopperplus.warp_linker", mod.get(7).toString());
    }

    @Test
    void hoppersMoveTheirTierAmountEveryEightTicksThroughTheCopperFilterIntoTheVoid() {
        Container top = place(ModBlocks.GOLDEN_HOPPER, 3, false), golden = place(ModBlocks.GOLDEN_HOPPER, 2, true);
        CopperHopperBlockEntity copper = place(ModBlocks.COPPER_HOPPER, 1, true);
        Container voidHopper = place(ModBlocks.VOID_HOPPER, 0, true);
        copper.getFilterContainer().setItem(0, new ItemStack(stone));
        top.setItem(0, new ItemStack(dirt));
        top.setItem(1, new ItemStack(stone, 10));
        // Only tick 1 of these 8 acts. Golden pulls 1 dirt and 3 stone from the disabled top (10 +
        // 1 - 4 = 7). Copper pulls 1 stone and skips the dirt, and void then pulls that stone,
        // which its setItem drops.
        assertEquals(List.of(7, 3, 0, 0), countsAfter(8, top, golden, copper, voidHopper));
        // Tick 9 acts. Golden pushes its 2 stone into copper and pulls 4 more (7 - 4 = 3);
        // copper's pull takes 1 of them back out (1 + 4 - 1 = 4). Copper pushes 1 to void and
        // pulls 1, then void takes 1, leaving copper with 1.
        assertEquals(List.of(3, 4, 1, 0), countsAfter(1, top, golden, copper, voidHopper));
    }

    @Test
    void linkerLinksAndUnlinksWarpHoppersWhichSendInTurnAndSaveTheirLinks() {
        WarpHopperBlockEntity a = place(ModBlocks.WARP_HOPPER, 0, true), b = place(ModBlocks.WARP_HOPPER, 2, true);
        WarpHopperBlockEntity c = place(ModBlocks.WARP_HOPPER, 4, true), loaded = place(ModBlocks.WARP_HOPPER, 6, true);
        use(a);
        use(b);
        // The first two uses link a to b; using a again selects it as sender, and it already has
        // one link.
        assertEquals("Selected SENDER at 0, 0, 0 (has 1 existing link(s))", use(a));
        // Adding c gives the link id 1, one above a's existing id 0.
        assertEquals("Link added! Sender now has 2 output(s)[1]", use(c) + c.getIncomingLinkIds());
        a.setItem(0, new ItemStack(stone, 3));
        // Ticks 1, 9 and 17 act, so a's three stone go round-robin to b, c, then b.
        assertEquals(List.of(0, 2, 1), countsAfter(17, a, b, c));
        // Loading a's saved tag into another hopper must reproduce a's outgoing links.
        loaded.loadWithComponents(a.saveWithoutMetadata(null), null);
        assertEquals(a.getOutgoingLinks(), loaded.getOutgoingLinks());
        use(a);
        // Selecting a and using b again removes the existing link at both ends.
        assertEquals("Link removed from sender[]", use(b) + b.getIncomingLinkIds());
        use(a);
        assertEquals("Selection cleared", use(a));
        player.setShiftKeyDown(true);
        // Shift-using c clears its one incoming link, which also empties a's outgoing list.
        assertEquals("Cleared 1 link(s)[]", use(c) + a.getOutgoingLinks());
        player.setShiftKeyDown(false);
        use(a);
        level.removeBlock(a.getBlockPos(), false);
        // A selected sender whose block was removed is rejected, and so is one selected before the
        // dimension changed.
        assertEquals("First hopper no longer valid", use(b));
        use(b);
        level.dimension = new ResourceKey<>(null);
        assertEquals("First hopper no longer valid", use(c));
    }

    @Test
    void copperHopperOpensItsFilterMenuWhoseClicksEditTheFilter() {
        CopperHopperBlockEntity copper = place(ModBlocks.COPPER_HOPPER, 0, true);
        ((TieredHopperBlock) ModBlocks.COPPER_HOPPER.get()).useWithoutItem(null, level, copper.getBlockPos(), player, null);
        AbstractContainerMenu menu = player.containerMenu;
        Container filter = copper.getFilterContainer();
        menu.setCarried(new ItemStack(stone, 5));
        menu.clicked(0, 0, ClickType.PICKUP, player);
        // With 5 stone carried, a click on filter slot 0 leaves 6 in total, so one item is added
        // rather than moved.
        assertEquals(6, filter.getItem(0).getCount() + menu.getCarried().getCount());
        menu.setCarried(ItemStack.EMPTY);
        menu.clicked(0, 0, ClickType.PICKUP, player);
        player.getInventory().setItem(9, new ItemStack(dirt, 3));
        // Quick-moving menu slot 5, which shows the dirt put into inventory slot 9, makes dirt the
        // filter item.
        menu.clicked(5, 0, ClickType.QUICK_MOVE, player);
        assertSame(dirt, filter.getItem(0).getItem());
        menu.quickMoveStack(player, 0);
        assertTrue(filter.isEmpty());
        ((CopperHopperFilterScreen) Minecraft.getInstance().screen).getMenu().quickMoveStack(player, 5);
        assertFalse(filter.isEmpty());
        player.x = 9;
        // Moving the player to x 9 takes it out of reach of the block at the origin.
        assertFalse(menu.stillValid(player));
    }

    @Test
    @SuppressWarnings("unchecked")
    void rendererDrawsRowsWhenLabelsAreOnAndLinesWithALinkerInHand() {
        WarpHopperBlockEntity a = place(ModBlocks.WARP_HOPPER, 0, true), b = place(ModBlocks.WARP_HOPPER, 2, true);
        a.linkTo(b);
        b.linkTo(a);
        Minecraft.getInstance().player = player;
        Font font = new Font();
        var renderer = ((BlockEntityRendererProvider<WarpHopperBlockEntity>) BlockEntityRendererRegistry.PROVIDERS
                .get(ModBlockEntities.WARP_HOPPER.get())).create(new BlockEntityRendererProvider.Context(font));
        renderer.render(a, 0, new PoseStack(), buffers, 0, 0);
        // With a and b linked both ways, a's label shows one outgoing row and one incoming row.
        assertEquals(List.of("OUT→ ■", "←IN ■"), font.drawn);
        ClientConfig.SHOW_WARP_HOPPER_LABELS.set(false);
        player.getInventory().setItem(0, new ItemStack(ModItems.WARP_LINKER.get()));
        renderer.render(a, 0, new PoseStack(), buffers, 0, 0);
        ClientConfig.SHOW_WARP_HOPPER_LABELS.set(true);
        // With labels off and a linker in hand, no more text is drawn and one buffer is used for
        // lines.
        assertEquals(List.of(2, 1), List.of(font.drawn.size(), lineBuffers));
    }
}
