package com.example.hopperplus.client;

import com.example.hopperplus.block.entity.WarpHopperBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/**
 * Renderer for Warp Hopper block entities.
 * Displays holographic text and colored line indicators.
 * Only renders for connected hoppers near the player.
 */
public class WarpHopperBlockEntityRenderer implements BlockEntityRenderer<WarpHopperBlockEntity> {
    
    private final Font font;
    
    public WarpHopperBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.font = context.getFont();
    }
    
    /**
     * The label is drawn only when enabled in the config, while the connection lines are drawn
     * regardless of that setting.
     */
    @Override
    public void render(WarpHopperBlockEntity blockEntity, float partialTick, PoseStack poseStack, 
                       MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        
        List<WarpHopperBlockEntity.WarpLink> outgoingLinks = blockEntity.getOutgoingLinks();
        List<Integer> incomingLinkIds = blockEntity.getIncomingLinkIds();
        boolean hasOutgoing = !outgoingLinks.isEmpty();
        boolean hasIncoming = !incomingLinkIds.isEmpty();
        
        // Only render if this hopper has any connections
        if (!hasOutgoing && !hasIncoming) {
            // A hopper with no links draws nothing and never reads the config.
            return;
        }
        
        Minecraft mc = Minecraft.getInstance();
        // The player is null before a world is joined.
        if (mc.player == null) return;
        
        BlockPos bePos = blockEntity.getBlockPos();
        
        // Check distance to player - don't render if too far
        double distance = mc.player.distanceToSqr(
            bePos.getX() + 0.5, bePos.getY() + 0.5, bePos.getZ() + 0.5);
        // distanceToSqr returns a squared distance, so it is compared against 48² = 2304 and no
        // square root is needed.
        double maxRenderDist = 48 * 48; // 48 blocks
        if (distance > maxRenderDist) {
            return;
        }
        
        // Check if showing labels is enabled in config
        boolean showLabels = HopperPlusClientConfig.showWarpHopperLabels();
        
        if (showLabels) {
            // Render text above hopper facing camera
            poseStack.pushPose();
            
            // Position above the block
            poseStack.translate(0.5, 1.9, 0.5);
            
            // Face the camera (billboard style, Y-axis only)
            Vec3 camPos = mc.gameRenderer.getMainCamera().getPosition();
            // Yaw toward the camera in the horizontal plane only, so the label turns with the
            // viewer but stays upright. A camera due +Z gives 0°, and one due +X gives 90°.
            double dx = camPos.x - (bePos.getX() + 0.5);
            double dz = camPos.z - (bePos.getZ() + 0.5);
            float yaw = (float) Math.toDegrees(Math.atan2(dx, dz));
            poseStack.mulPose(Axis.YP.rotationDegrees(yaw));
            // Font glyphs are laid out with y growing downward. Without this flip the text would
            // render upside down.
            poseStack.mulPose(Axis.XP.rotationDegrees(180));
            
            // Scale down the text
            float scale = 0.025f;
            // Converts font units to blocks: a 14-unit row step becomes 0.35 blocks.
            poseStack.scale(scale, scale, scale);
            
            // Render sections with offsets
            float yOffset = 0;
            // Because of the flip, a positive offset moves a row down. The receive row sits under
            // the send row, or takes the top row when there are no outgoing links.
            if (hasOutgoing) {
                renderSendSection(poseStack, bufferSource, outgoingLinks, yOffset);
                yOffset += 14;
            }
            if (hasIncoming) {
                renderReceiveSection(poseStack, bufferSource, incomingLinkIds, yOffset);
            }
            
            // Must balance the push above, or the later line rendering inherits the label
            // transform.
            poseStack.popPose();
        }
        
        // Render connection lines for outgoing links
        if (hasOutgoing) {
            renderConnectionLines(blockEntity, poseStack, bufferSource, outgoingLinks);
        }
    }
    
    /**
     * Render the outgoing link section (OUT\u2192 \u25a0 \u25a0 \u25a0) with each link in its color.
     */
    private void renderSendSection(PoseStack poseStack, MultiBufferSource bufferSource, 
                                   List<WarpHopperBlockEntity.WarpLink> links, float yOffset) {
        poseStack.pushPose();
        poseStack.translate(0, yOffset, 0);
        
        // Build component with each link's color
        MutableComponent display = Component.literal("OUT\u2192 ")
            .withStyle(s -> s.withColor(0x55FF55)); // Green prefix
        
        for (int i = 0; i < links.size(); i++) {
            WarpHopperBlockEntity.WarpLink link = links.get(i);
            int color = WarpHopperBlockEntity.getLinkColor(link.getLinkId());
            
            display = display.append(
                Component.literal("\u25a0").withStyle(s -> s.withColor(color))
            );
            
            // Squares are separated by single spaces, with none after the last one.
            if (i < links.size() - 1) {
                display = display.append(Component.literal(" "));
            }
        }
        
        // Half the width is used as the x start so the row is centered on the hopper axis. A width
        // of 40 starts at -20.
        int textWidth = font.width(display);
        
        // The see-through mode, the half-alpha black background and full brightness keep the label
        // readable through blocks and in the dark. Styled parts override the white base color.
        font.drawInBatch(
            display,
            -textWidth / 2f,
            0,
            0xFFFFFFFF,
            false,
            poseStack.last().pose(),
            bufferSource,
            Font.DisplayMode.SEE_THROUGH,
            0x80000000,
            LightTexture.FULL_BRIGHT
        );
        
        poseStack.popPose();
    }
    
    /**
     * Render the incoming link section (\u2190IN \u25a0 \u25a0 \u25a0) with each link in its color.
     */
    private void renderReceiveSection(PoseStack poseStack, MultiBufferSource bufferSource, 
                                      List<Integer> linkIds, float yOffset) {
        poseStack.pushPose();
        poseStack.translate(0, yOffset, 0);
        
        // Build component with each link's color
        MutableComponent display = Component.literal("\u2190IN ")
            .withStyle(s -> s.withColor(0x55FFFF)); // Aqua prefix
        
        for (int i = 0; i < linkIds.size(); i++) {
            int linkId = linkIds.get(i);
            int color = WarpHopperBlockEntity.getLinkColor(linkId);
            
            display = display.append(
                Component.literal("\u25a0").withStyle(s -> s.withColor(color))
            );
            
            if (i < linkIds.size() - 1) {
                display = display.append(Component.literal(" "));
            }
        }
        
        int textWidth = font.width(display);
        
        font.drawInBatch(
            display,
            -textWidth / 2f,
            0,
            0xFFFFFFFF,
            false,
            poseStack.last().pose(),
            bufferSource,
            Font.DisplayMode.SEE_THROUGH,
            0x80000000,
            LightTexture.FULL_BRIGHT
        );
        
        poseStack.popPose();
    }
    
    /**
     * Render colored lines to all linked targets.
     */
    private void renderConnectionLines(WarpHopperBlockEntity blockEntity, PoseStack poseStack, 
                                        MultiBufferSource bufferSource, 
                                        List<WarpHopperBlockEntity.WarpLink> links) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;
        
        // Only render lines if player is holding a linker or is sneaking
        boolean holdingLinker = mc.player.getMainHandItem().getItem().getDescriptionId().contains("warp_linker") ||
                               mc.player.getOffhandItem().getItem().getDescriptionId().contains("warp_linker");
        
        if (!holdingLinker && !mc.player.isShiftKeyDown()) {
            return; // Only show lines when holding linker or shift-sneaking
        }
        
        BlockPos fromPos = blockEntity.getBlockPos();
        // One lines buffer is fetched once and shared by all links.
        VertexConsumer lineConsumer = bufferSource.getBuffer(RenderType.lines());
        
        for (WarpHopperBlockEntity.WarpLink link : links) {
            BlockPos toPos = link.getTargetPos();
            
            // Check distance - don't render if too far
            if (fromPos.distSqr(toPos) > 64 * 64) continue;
            
            int color = WarpHopperBlockEntity.getLinkColor(link.getLinkId());
            // Unpacks 0xRRGGBB into the 0..1 range. For example, 0x55FF55 gives r≈0.333, g=1.0,
            // b≈0.333.
            float r = ((color >> 16) & 0xFF) / 255.0f;
            float g = ((color >> 8) & 0xFF) / 255.0f;
            float b = (color & 0xFF) / 255.0f;
            
            poseStack.pushPose();
            
            // Line from top of hopper to target
            float x1 = 0.5f;
            float y1 = 0.8f;
            float z1 = 0.5f;
            
            // The pose is already at this block's origin, so the target is given as an offset.
            // Both ends sit 0.8 above their block.
            float x2 = (toPos.getX() - fromPos.getX()) + 0.5f;
            float y2 = (toPos.getY() - fromPos.getY()) + 0.8f;
            float z2 = (toPos.getZ() - fromPos.getZ()) + 0.5f;
            
            Matrix4f matrix = poseStack.last().pose();
            
            // Normalized line direction, used as the vertex normal
            float dx = x2 - x1;
            float dy = y2 - y1;
            float dz = z2 - z1;
            float len = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
            // A zero-length line is left unnormalized to avoid dividing by zero, which would
            // produce NaN normals.
            if (len > 0) { dx /= len; dy /= len; dz /= len; }
            
            lineConsumer.addVertex(matrix, x1, y1, z1)
                    .setColor(r, g, b, 0.9f)
                    .setNormal(poseStack.last(), dx, dy, dz);
            
            lineConsumer.addVertex(matrix, x2, y2, z2)
                    .setColor(r, g, b, 0.9f)
                    .setNormal(poseStack.last(), dx, dy, dz);
            
            poseStack.popPose();
        }
    }
    
    /**
     * Lines can reach far past this block, so culling by the block's own bounds would hide them.
     */
    @Override
    public boolean shouldRenderOffScreen(WarpHopperBlockEntity blockEntity) {
        // Always render, even when the block itself is off screen
        return true;
    }
    
    /**
     * This matches the 64-block line cutoff. The label applies its own 48-block limit.
     */
    @Override
    public int getViewDistance() {
        // Max render distance
        return 64;
    }
}
