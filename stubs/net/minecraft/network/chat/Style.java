// Stand-in.
package net.minecraft.network.chat;
/**
 * Keeps only a colour, while Minecraft's Style also holds bold, italic, font, and click and hover
 * events.
 */
public record Style(Integer color) {
    public Style withColor(int rgb) { return new Style(rgb); }
}
