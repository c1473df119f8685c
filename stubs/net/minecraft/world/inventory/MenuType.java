// Stand-in.
package net.minecraft.world.inventory;
import dev.architectury.registry.menu.MenuRegistry.ExtendedMenuTypeFactory;
public record MenuType<T extends AbstractContainerMenu>(ExtendedMenuTypeFactory<T> factory) { }
