// Stand-in: block entities by position, and their tickers.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public class Level {
    public final boolean isClientSide;
    public ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public ResourceKey<Level> dimension() { return dimension; }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return blockEntities.remove(pos) != null; }
    /**
     * Only hopper blocks work here: the state's block is cast to HopperBlock, and its new block
     * entity replaces any at that position, with no block itself stored.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        BlockEntity be = ((HopperBlock) state.getBlock()).newBlockEntity(pos, state);
        be.setLevel(this);
        return blockEntities.put(pos, be) == null;
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            BlockEntityTicker ticker = ((HopperBlock) be.getBlockState().getBlock()).getTicker(this, be.getBlockState(), be.getType());
            if (ticker != null) ticker.tick(this, be.getBlockPos(), be.getBlockState(), be);
        }
    }
}
