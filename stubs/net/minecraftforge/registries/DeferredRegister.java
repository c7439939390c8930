// Stand-in for Forge: holds a mod's entries until registration fires on its bus.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.bus.BusGroup;

public final class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /** For a registry that the game keeps by key: a registry of the mod's own holds the entries. */
    public static <T> DeferredRegister<T> create(ResourceKey<IForgeRegistry<T>> key, String modid) {
        return new DeferredRegister<>(new IForgeRegistry<>(), modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(Identifier.fromNamespaceAndPath(modid, name));
        // A repeated name is not rejected here, only when registration fires and IForgeRegistry
        // refuses the second id; Forge throws at this call.
        entries.put(object, supplier);
        return object;
    }

    public ResourceKey<T> key(String name) {
        return new ResourceKey<>(Identifier.fromNamespaceAndPath(modid, name));
    }

    public void register(BusGroup bus) {
        bus.addRegistrationListener(this::registerAll);
    }

    @SuppressWarnings("unchecked")
    private void registerAll() {
        entries.forEach((object, supplier) -> {
            T value = supplier.get();
            registry.register(object.getId(), value);
            ((RegistryObject<T>) object).value = value;
        });
    }
}
