// Stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) { return (T) values.get(property); }
    /**
     * Accepts any property; the game throws for ones the block lacks.
     */
    public <T> BlockState setValue(Property<T> property, T value) { Map<Property<?>, Object> v = new HashMap<>(values); v.put(property, value); return new BlockState(getBlock, v); }
}
