// Stand-in.
package net.minecraft.world.item;
public record CreativeModeTab(net.minecraft.network.chat.Component getDisplayName, java.util.function.Supplier<ItemStack> icon) { }
