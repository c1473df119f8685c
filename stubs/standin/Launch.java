// Stand-in for the NeoForge loader.
package standin;
import com.example.hopperplus.neoforge.HopperPlusNeoForge;
import com.example.hopperplus.registry.ModCreativeTabs;
import dev.architectury.registry.registries.DeferredRegister;
import java.util.List;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
public class Launch {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    static {
        new HopperPlusNeoForge(MOD_BUS, new ModContainer());
        // Only client setup is posted, straight after the mod's constructor; NeoForge also fires
        // registry and common setup events.
        MOD_BUS.post(new FMLClientSetupEvent());
    }
    public static void main(String[] args) {
        DeferredRegister.ENTRIES.forEach((entry, id) -> System.out.println("registered " + id + ": " + entry.getClass().getSimpleName()));
        for (var tab : List.of(ModCreativeTabs.HOPPER_PLUS_TAB.getKey(), CreativeModeTabs.REDSTONE_BLOCKS)) {
            System.out.println(tab.location() + " tab: " + MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());
        }
    }
}
