// Stand-in.
package dev.architectury.registry.registries;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
public class RegistrySupplier<T> implements Supplier<T> {
    private final ResourceKey<T> key;
    private final Supplier<? extends T> factory;
    private T value;
    RegistrySupplier(ResourceKey<T> key, Supplier<? extends T> factory) { this.key = key; this.factory = factory; }
    T create() { return value = factory.get(); }
    public ResourceKey<T> getKey() { return key; }
    public T get() { return java.util.Objects.requireNonNull(value, () -> "Registry Object not present: " + key.location()); }
}
