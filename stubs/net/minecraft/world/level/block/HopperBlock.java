// Stand-in, with EntityBlock's members.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
public abstract class HopperBlock extends Block {
    public static final Property<Direction> FACING = new Property<>("facing");
    public static final Property<Boolean> ENABLED = new Property<>("enabled");
    public HopperBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(FACING, Direction.DOWN).setValue(ENABLED, true)); }
    public abstract BlockEntity newBlockEntity(BlockPos pos, BlockState state);
    /**
     * Always null here; the game's hopper gives a ticker on the server side.
     */
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) { return null; }
}
