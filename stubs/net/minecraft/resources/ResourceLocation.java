// Stand-in.
package net.minecraft.resources;
/**
 * Accepts any namespace and path; the game throws on invalid characters.
 */
public record ResourceLocation(String getNamespace, String getPath) {
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
    public String toString() { return getNamespace + ":" + getPath; }
}
