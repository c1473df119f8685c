// Stand-in, with its GameRenderer and Camera.
package net.minecraft.client;
import net.minecraft.world.phys.Vec3;
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.world.entity.player.Player player;
    public net.minecraft.client.gui.screens.Screen screen;
    public final GameRenderer gameRenderer = new GameRenderer();
    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * The camera always sits at the origin here, not at the viewer.
     */
    public static class GameRenderer { public Camera getMainCamera() { return new Camera(new Vec3(0, 0, 0)); } }
    public record Camera(Vec3 getPosition) { }
}
