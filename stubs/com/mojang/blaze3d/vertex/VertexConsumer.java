// Stand-in.
package com.mojang.blaze3d.vertex;
/**
 * Discards all input, unlike real vertex consumers.
 */
public interface VertexConsumer {
    default VertexConsumer addVertex(org.joml.Matrix4f pose, float x, float y, float z) { return this; }
    default VertexConsumer setColor(float red, float green, float blue, float alpha) { return this; }
    default VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) { return this; }
}
