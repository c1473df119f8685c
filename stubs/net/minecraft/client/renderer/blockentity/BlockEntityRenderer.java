// Stand-in.
package net.minecraft.client.renderer.blockentity;
import net.minecraft.world.level.block.entity.BlockEntity;
public interface BlockEntityRenderer<T extends BlockEntity> {
    void render(T be, float partialTick, com.mojang.blaze3d.vertex.PoseStack poses, net.minecraft.client.renderer.MultiBufferSource buffers, int light, int overlay);
    default boolean shouldRenderOffScreen(T be) { return false; }
    default int getViewDistance() { return 64; }
}
