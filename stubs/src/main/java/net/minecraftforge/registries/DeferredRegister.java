// Stand-in for Forge 43: collects a mod's entries and registers them, in order, when the
// registry's RegisterEvent comes; each RegistryObject is filled right after its entry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        ForgeRegistry<?> registry = ForgeRegistries.ALL.stream()
                .filter(candidate -> candidate.getRegistryKey().equals(key))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("No registry " + key.location()));
        return new DeferredRegister<>((ForgeRegistry<B>) registry, modid);
    }

    /**
     * Entries added after the registry's RegisterEvent are kept but never registered, whereas
     * Forge throws in that case.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, this::addEntries);
    }

    private void addEntries(RegisterEvent event) {
        if (event.getForgeRegistry() == registry) {
            entries.forEach((object, supplier) -> {
                registry.register(object.getId(), supplier.get());
                object.updateReference(registry);
            });
        }
    }
}
