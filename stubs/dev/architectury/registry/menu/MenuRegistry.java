// Stand-in: opens a menu on both sides at once.
package dev.architectury.registry.menu;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
public class MenuRegistry {
    private static final Map<MenuType<?>, ScreenFactory<?, ?>> SCREENS = new HashMap<>();
    public static <T extends AbstractContainerMenu> MenuType<T> ofExtended(ExtendedMenuTypeFactory<T> factory) { return new MenuType<>(factory); }
    public static <H extends AbstractContainerMenu, S extends Screen & MenuAccess<H>> void registerScreenFactory(MenuType<? extends H> type, ScreenFactory<H, S> factory) { SCREENS.put(type, factory); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openExtendedMenu(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> bufWriter) {
        Inventory inventory = player.getInventory();
        // The id is fixed at 1, while the real call uses the player's next container id.
        player.containerMenu = provider.createMenu(1, inventory, player);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        bufWriter.accept(buf);
        MenuType type = player.containerMenu.getType();
        // Builds the client menu from the buffer just written here, which the real call sends over
        // the network.
        Minecraft.getInstance().screen = (Screen) ((ScreenFactory) SCREENS.get(type)).create(type.factory().create(1, inventory, buf), inventory, provider.getDisplayName());
    }
    public interface ExtendedMenuTypeFactory<T extends AbstractContainerMenu> { T create(int id, Inventory inventory, FriendlyByteBuf buf); }
    public interface ScreenFactory<H extends AbstractContainerMenu, S extends Screen & MenuAccess<H>> { S create(H menu, Inventory inventory, Component title); }
}
