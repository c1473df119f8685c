/*
 * Lets one block class serve every hopper tier. It keeps a supplier of its BlockEntityType and
 * creates that entity on placement, and it ticks the entity with
 * TieredHopperBlockEntity.serverTick on the server only. A click on a copper hopper opens its
 * filter menu; other clicks go to vanilla HopperBlock.
 */
package com.example.hopperplus.block;

import com.example.hopperplus.block.entity.CopperHopperBlockEntity;
import com.example.hopperplus.block.entity.TieredHopperBlockEntity;

import dev.architectury.registry.menu.MenuRegistry;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class TieredHopperBlock extends HopperBlock {
    /**
     * Held as a supplier so the block can be built before its BlockEntityType exists; get is first
     * called when a block is placed.
     */
    private final Supplier<? extends BlockEntityType<?>> blockEntityType;

    public TieredHopperBlock(Properties properties, Supplier<? extends BlockEntityType<?>> blockEntityType) {
        super(properties);
        this.blockEntityType = blockEntityType;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return blockEntityType.get().create(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // There is no ticker on the client, so items move only on the server; the cast relies on
        // newBlockEntity having made a tiered entity.
        return level.isClientSide ? null
                : (tickLevel, pos, tickState, be) -> TieredHopperBlockEntity.serverTick(tickLevel, pos, tickState, (TieredHopperBlockEntity) be);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (level.getBlockEntity(pos) instanceof CopperHopperBlockEntity copperHopper) {
            if (player instanceof ServerPlayer serverPlayer) {
                // The client reads the position written here to build its side of the menu.
                MenuRegistry.openExtendedMenu(serverPlayer, copperHopper, buf -> buf.writeBlockPos(pos));
            }
            return InteractionResult.sidedSuccess(level.isClientSide);
        }
        return super.useWithoutItem(state, level, pos, player, hitResult);
    }
}
