// Stand-in: queued work runs at once.
package net.neoforged.fml.event.lifecycle;
import java.util.concurrent.CompletableFuture;
public class FMLClientSetupEvent extends net.neoforged.bus.api.Event {
    public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, Runnable::run); }
}
