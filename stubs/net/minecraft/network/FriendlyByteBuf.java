// Stand-in, carrying a block position.
package net.minecraft.network;
import net.minecraft.core.BlockPos;
public class FriendlyByteBuf {
    private BlockPos pos;
    /**
     * Keeps only the last position written; the game's buffer appends.
     */
    public FriendlyByteBuf writeBlockPos(BlockPos pos) { this.pos = pos; return this; }
    public BlockPos readBlockPos() { return pos; }
}
