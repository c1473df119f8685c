/*
 * Links warp hoppers into directed pairs, recorded at both ends under an id the sender picks.
 * While a hopper has outgoing links, its pushes go round-robin to those hoppers instead of to the
 * block it faces. Links are saved as pairs of longs, and every change is resent to the client
 * copy.
 */
package com.example.hopperplus.block.entity;

import com.example.hopperplus.registry.ModBlockEntities;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.LongStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class WarpHopperBlockEntity extends TieredHopperBlockEntity {
    /**
     * Eight colours; getLinkColor wraps by modulo, so link 9 gets the colour at index 1.
     */
    private static final int[] LINK_COLORS = {
        0xFF5555, 0x55FF55, 0x5555FF, 0xFFFF55, 0xFF55FF, 0x55FFFF, 0xFFAA00, 0xAA00FF
    };

    // Both ends record a link, as the other end's position -> link id, so either can undo it.
    private final Map<BlockPos, Integer> outgoingLinks = new LinkedHashMap<>();
    /**
     * LinkedHashMap keeps insertion order, which fixes both the round-robin order and the saved
     * order.
     */
    private final Map<BlockPos, Integer> incomingLinks = new LinkedHashMap<>();
    /**
     * Index where the next push starts its search. It may pass the list size, since each use is
     * taken modulo.
     */
    private int nextLink;

    public WarpHopperBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.WARP_HOPPER.get(), pos, state, 1);
    }

    public static int getLinkColor(int linkId) {
        return LINK_COLORS[linkId % LINK_COLORS.length];
    }

    public List<WarpLink> getOutgoingLinks() {
        return outgoingLinks.entrySet().stream().map(link -> new WarpLink(link.getKey(), link.getValue())).toList();
    }

    public List<Integer> getIncomingLinkIds() {
        return List.copyOf(incomingLinks.values());
    }

    public void linkTo(WarpHopperBlockEntity target) {
        // The new id is the sender's highest outgoing id plus one, or 0 for the first link; with
        // ids 0 and 1 present the next is 2. Relinking an existing target replaces its id at both
        // ends.
        int linkId = outgoingLinks.values().stream().mapToInt(Integer::intValue).max().orElse(-1) + 1;
        outgoingLinks.put(target.getBlockPos(), linkId);
        target.incomingLinks.put(getBlockPos(), linkId);
        linksChanged();
        target.linksChanged();
    }

    public void removeLinkTo(BlockPos targetPos) {
        outgoingLinks.remove(targetPos);
        // Only a loaded warp hopper at the target drops its incoming entry; otherwise just this
        // end is updated.
        if (level.getBlockEntity(targetPos) instanceof WarpHopperBlockEntity target) {
            target.incomingLinks.remove(getBlockPos());
            target.linksChanged();
        }
        linksChanged();
    }

    public void clearLinks() {
        // Copied because removeLinkTo removes from outgoingLinks while the loop runs.
        for (BlockPos targetPos : List.copyOf(outgoingLinks.keySet())) {
            removeLinkTo(targetPos);
        }
        for (BlockPos senderPos : List.copyOf(incomingLinks.keySet())) {
            // Each loaded sender drops its link, which also removes its entry here; the clear
            // below covers senders that are not loaded.
            if (level.getBlockEntity(senderPos) instanceof WarpHopperBlockEntity sender) {
                sender.removeLinkTo(getBlockPos());
            }
        }
        incomingLinks.clear();
        linksChanged();
    }

    // The renderer and the linker read the client's copy, so every change is sent on.
    private void linksChanged() {
        setChanged();
        level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
    }

    @Override
    protected boolean pushItems(Level level, BlockPos pos, BlockState state) {
        if (outgoingLinks.isEmpty()) return super.pushItems(level, pos, state);
        List<BlockPos> targets = List.copyOf(outgoingLinks.keySet());
        for (int i = 0; i < targets.size(); i++) {
            // Starts at nextLink and tries each target once. With targets b and c, three cycles
            // send to b, c, then b again.
            int index = (nextLink + i) % targets.size();
            if (level.getBlockEntity(targets.get(index)) instanceof WarpHopperBlockEntity target
                    && moveItems(this, target, transferAmount) > 0) {
                // Only a target that took at least one item ends the search, and the next start
                // moves past it.
                nextLink = index + 1;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putLongArray("OutgoingLinks", save(outgoingLinks));
        tag.putLongArray("IncomingLinks", save(incomingLinks));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        load(tag.getLongArray("OutgoingLinks"), outgoingLinks);
        load(tag.getLongArray("IncomingLinks"), incomingLinks);
    }

    private static long[] save(Map<BlockPos, Integer> links) {
        // Flattens each link into two longs, the packed position and then the id, so two links
        // give four longs.
        return links.entrySet().stream().flatMapToLong(link -> LongStream.of(link.getKey().asLong(), link.getValue())).toArray();
    }

    private static void load(long[] saved, Map<BlockPos, Integer> links) {
        // A missing key reads as an empty array, which leaves the map empty.
        links.clear();
        for (int i = 0; i < saved.length; i += 2) {
            links.put(BlockPos.of(saved[i]), (int) saved[i + 1]);
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The update tag is the full save, so the packet below carries the links to the client.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    public record WarpLink(BlockPos getTargetPos, int getLinkId) {
    }
}
