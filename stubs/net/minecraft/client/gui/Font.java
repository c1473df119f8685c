// Stand-in: keeps the text drawn.
package net.minecraft.client.gui;
import net.minecraft.network.chat.Component;
public class Font {
    public enum DisplayMode { SEE_THROUGH }
    public final java.util.List<String> drawn = new java.util.ArrayList<>();
    public int width(Component text) { return text.getString().length() * 6; }
    /**
     * Draws nothing; it only records the text, unlike the game's font.
     */
    public int drawInBatch(Component text, float x, float y, int color, boolean shadow, org.joml.Matrix4f pose, net.minecraft.client.renderer.MultiBufferSource buffers, DisplayMode mode, int background, int light) { drawn.add(text.getString()); return (int) x + width(text); }
}
