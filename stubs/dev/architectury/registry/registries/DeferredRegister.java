// Stand-in: creates the entries in order on register().
package dev.architectury.registry.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
/**
 * Runs each queued supplier at once, in order, filling ENTRIES, where Architectury hands entries
 * to the game's registry.
 */
public class DeferredRegister<T> {
    public static final Map<Object, ResourceLocation> ENTRIES = new LinkedHashMap<>();
    private final String modId;
    private final ResourceKey<Registry<T>> registry;
    private final List<RegistrySupplier<?>> queued = new ArrayList<>();
    private DeferredRegister(String modId, ResourceKey<Registry<T>> registry) { this.modId = modId; this.registry = registry; }
    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> registry) { return new DeferredRegister<>(modId, registry); }
    public void register() { queued.forEach(entry -> ENTRIES.put(entry.create(), entry.getKey().location())); }
    @SuppressWarnings("unchecked")
    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>((ResourceKey<R>) ResourceKey.create(registry, new ResourceLocation(modId, id)), supplier);
        queued.add(entry);
        return entry;
    }
}
