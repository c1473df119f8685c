// Stand-in.
package net.minecraft.network.protocol.game;
public class ClientboundBlockEntityDataPacket implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {
    /**
     * Carries none of the block entity's data.
     */
    public static ClientboundBlockEntityDataPacket create(net.minecraft.world.level.block.entity.BlockEntity be) { return new ClientboundBlockEntityDataPacket(); }
}
