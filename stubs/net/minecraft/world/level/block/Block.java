// Stand-in, with BlockBehaviour's members.
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
public class Block {
    public static final int UPDATE_CLIENTS = 2;
    private BlockState defaultState = new BlockState(this, java.util.Map.of());
    /**
     * Properties are ignored here.
     */
    public Block(Properties properties) { }
    protected final void registerDefaultState(BlockState state) { defaultState = state; }
    public final BlockState defaultBlockState() { return defaultState; }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
    public static class Properties { public static Properties of() { return new Properties(); } }
}
