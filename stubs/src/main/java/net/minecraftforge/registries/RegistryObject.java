// Stand-in for Forge 43: a reference to an entry that is registered later.
package net.minecraftforge.registries;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Forge's RegistryObject, this stub does not implement Supplier, so it cannot be passed as
 * one.
 */
public final class RegistryObject<T> {
    private final ResourceLocation id;
    private Holder<T> holder;

    RegistryObject(ResourceLocation id) {
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    void updateReference(ForgeRegistry<?> registry) {
        this.holder = (Holder<T>) registry.getHolder(id).orElse(null);
    }

    public T get() {
        if (holder == null) {
            throw new NullPointerException("Registry Object not present: " + id);
        }
        return holder.value();
    }

    public ResourceLocation getId() {
        return id;
    }

    public Optional<Holder<T>> getHolder() {
        return Optional.ofNullable(holder);
    }
}
