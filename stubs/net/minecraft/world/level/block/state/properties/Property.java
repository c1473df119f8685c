// Stand-in, also for DirectionProperty and BooleanProperty.
package net.minecraft.world.level.block.state.properties;
public record Property<T>(String name) { }
