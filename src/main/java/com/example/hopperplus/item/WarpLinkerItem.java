/*
 * Turns right-clicks with this item on warp hoppers into link edits. A sneaking click clears every
 * link on the clicked hopper. A normal click is handled only on the server as a two-step
 * selection. The first click stores the hopper's dimension and position under the player's UUID.
 * Clicking the same hopper again drops that selection. Clicking another hopper toggles a link from
 * the stored sender to it and then drops the selection. The stored selection is the only state
 * kept between calls, and the second click depends on it.
 */
package com.example.hopperplus.item;

import com.example.hopperplus.block.entity.WarpHopperBlockEntity;
import com.example.hopperplus.util.PlatformCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The selection map is static, so every instance shares it and it is keyed by player UUID rather
 * than by stack. It is only read or written after the client-side check has returned early.
 */
public class WarpLinkerItem extends Item {
    
    // Store selected position per player
    private static final Map<UUID, GlobalPos> selectedPositions = new HashMap<>();
    
    public WarpLinkerItem(Item.Properties properties) {
        super(properties);
    }
    
    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level world = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockEntity blockEntity = world.getBlockEntity(pos);
        Player player = context.getPlayer();
        
        // Without a player there is no UUID to key a selection and no one to message, so the click
        // is passed on.
        if (player == null) return InteractionResult.PASS;
        
        // Must click on a Warp Hopper
        if (blockEntity instanceof WarpHopperBlockEntity warpHopper) {
            
            // Shift+click = CLEAR all links (sender or receiver)
            if (player.isShiftKeyDown()) {
                // Both counts are read before clearLinks because clearing empties these lists; for
                // example, 2 outgoing and 1 incoming are reported as "Cleared 3 link(s)".
                int outgoingCount = warpHopper.getOutgoingLinks().size();
                int incomingCount = warpHopper.getIncomingLinkIds().size();
                // clearLinks runs on both sides and only the message is limited to the server.
                // This path leaves any pending selection in the map untouched.
                warpHopper.clearLinks();
                if (!PlatformCompat.isClientSide(world)) {
                    PlatformCompat.sendActionBar(player, 
                        Component.literal("Cleared " + (outgoingCount + incomingCount) + " link(s)")
                            .withStyle(ChatFormatting.YELLOW)
                    );
                }
                return PlatformCompat.sidedSuccess(world);
            }
            
            // Normal click - select for linking
            if (PlatformCompat.isClientSide(world)) {
                // The client reports success without touching the selection map, so the two-click
                // state machine runs only on the server.
                return InteractionResult.SUCCESS;
            }
            
            UUID playerId = player.getUUID();
            // A null entry means no sender is pending, so this click becomes the first click.
            GlobalPos firstPos = selectedPositions.get(playerId);
            
            if (firstPos == null) {
                // First click - select this hopper as sender
                selectedPositions.put(playerId, new GlobalPos(world.dimension(), pos));
                // A sender with 2 links gets the suffix " (has 2 existing link(s))", and one with
                // none gets an empty suffix.
                int existingLinks = warpHopper.getOutgoingLinks().size();
                String suffix = existingLinks > 0 ? " (has " + existingLinks + " existing link(s))" : "";
                PlatformCompat.sendActionBar(player, 
                    Component.literal("Selected SENDER at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ() + suffix)
                        .withStyle(ChatFormatting.GREEN)
                );
                
            } else if (firstPos.equals(new GlobalPos(world.dimension(), pos))) {
                // Clicked same hopper - deselect
                selectedPositions.remove(playerId);
                // This branch is reached only when the stored GlobalPos matches both the dimension
                // and the coordinates. The same coordinates in another dimension go on to the
                // linking branch instead.
                PlatformCompat.sendActionBar(player, 
                    Component.literal("Selection cleared")
                        .withStyle(ChatFormatting.YELLOW)
                );
                
            } else {
                // Second click - link first hopper to second
                BlockEntity firstBE = firstPos.dimension() == world.dimension() ? world.getBlockEntity(firstPos.pos()) : null;
                // The block at the stored position may have been broken or replaced since the
                // first click, or be in another dimension, out of a link's reach.
                if (firstBE instanceof WarpHopperBlockEntity firstWarp) {
                    // Check if link already exists - if so, toggle it off
                    boolean alreadyLinked = false;
                    // Only the BlockPos is compared, because firstWarp was fetched only when its
                    // dimension equals the clicked one.
                    for (WarpHopperBlockEntity.WarpLink link : firstWarp.getOutgoingLinks()) {
                        if (link.getTargetPos().equals(pos)) {
                            alreadyLinked = true;
                            break;
                        }
                    }
                    
                    // A link that already exists is removed rather than duplicated, so picking the
                    // same sender and receiver pair twice first adds the link and then removes it.
                    if (alreadyLinked) {
                        // Toggle off the existing link
                        firstWarp.removeLinkTo(pos);
                        selectedPositions.remove(playerId);
                        PlatformCompat.sendActionBar(player, 
                            Component.literal("Link removed from sender")
                                .withStyle(ChatFormatting.YELLOW)
                        );
                    } else {
                        // Create new link
                        firstWarp.linkTo(warpHopper);
                        // The size is read after linkTo, so it includes the new link; for example,
                        // a sender with 1 link reports "2 output(s)".
                        int totalLinks = firstWarp.getOutgoingLinks().size();
                        // Every second-click outcome clears the selection, so each further
                        // receiver needs the sender to be clicked again first.
                        selectedPositions.remove(playerId);
                        PlatformCompat.sendActionBar(player, 
                            Component.literal("Link added! Sender now has " + totalLinks + " output(s)")
                                .withStyle(ChatFormatting.GREEN)
                        );
                    }
                    
                } else {
                    // First position is no longer valid
                    selectedPositions.remove(playerId);
                    // The stale selection is dropped here, so the player's next click starts a new
                    // selection.
                    PlatformCompat.sendActionBar(player, 
                        Component.literal("First hopper no longer valid")
                            .withStyle(ChatFormatting.RED)
                    );
                }
            }
            
            return InteractionResult.SUCCESS;
        }
        
        // Blocks other than warp hoppers are passed on without changing any selection.
        return InteractionResult.PASS;
    }
    
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag type) {
        tooltip.add(Component.literal("Links Warp Hoppers together").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal("Click sender, then click receiver(s)").withStyle(ChatFormatting.AQUA));
        tooltip.add(Component.literal("Supports multiple outputs!").withStyle(ChatFormatting.GREEN));
        tooltip.add(Component.literal("Shift+click to clear all links").withStyle(ChatFormatting.DARK_GRAY));
    }
}
