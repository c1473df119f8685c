// Stand-in.
package dev.architectury.registry;
import net.minecraft.world.item.*;
public class CreativeTabRegistry {
    public static CreativeModeTab create(net.minecraft.network.chat.Component title, java.util.function.Supplier<ItemStack> icon) { return new CreativeModeTab(title, icon); }
}
