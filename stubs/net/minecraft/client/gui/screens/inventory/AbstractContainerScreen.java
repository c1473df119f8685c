// Stand-in.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends net.minecraft.client.gui.screens.Screen implements MenuAccess<T> {
    protected final T menu;
    /**
     * leftPos and topPos stay zero here, whereas the game sets them when the screen opens.
     */
    protected int imageWidth = 176, imageHeight = 166, leftPos, topPos, inventoryLabelY;
    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); this.menu = menu; }
    public T getMenu() { return menu; }
    protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
}
