// Stand-in.
package net.minecraft.world.item;
import dev.architectury.registry.registries.DeferredRegister;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
public class Item implements ItemLike {
    final int maxStackSize;
    public Item(Item.Properties properties) { maxStackSize = properties.maxStackSize; }
    public Item asItem() { return this; }
    /**
     * An item missing from ENTRIES gets item.null.
     */
    public String getDescriptionId() { return "item." + String.valueOf(DeferredRegister.ENTRIES.get(this)).replace(':', '.'); }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) { }
    public static class Properties {
        int maxStackSize = 64;
        public Properties stacksTo(int size) { maxStackSize = size; return this; }
    }
    public interface TooltipContext { }
}
