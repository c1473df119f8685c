// Stand-in, keeping the last action-bar message.
package net.minecraft.world.entity.player;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class Player {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final Inventory inventory = new Inventory(this);
    public double x, y, z;
    private boolean shiftKeyDown;
    /**
     * Starts null here; the game starts it at the player's own inventory menu.
     */
    public AbstractContainerMenu containerMenu;
    public Component lastMessage;
    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public Inventory getInventory() { return inventory; }
    public double distanceToSqr(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public ItemStack getMainHandItem() { return inventory.getItem(inventory.selected); }
    public ItemStack getOffhandItem() { return inventory.getItem(40); }
    /**
     * Only stores the message; the action-bar flag is ignored.
     */
    public void displayClientMessage(Component message, boolean actionBar) { lastMessage = message; }
}
