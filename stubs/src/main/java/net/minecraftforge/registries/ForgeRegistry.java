// Stand-in for Forge 43: a registry's entries by id, in registration order, and its tags.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class ForgeRegistry<T> {
    private final ResourceKey<Registry<T>> registryKey;
    private final Map<ResourceLocation, Holder<T>> holders = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public ForgeRegistry(ResourceKey<Registry<T>> registryKey) {
        this.registryKey = registryKey;
    }

    public ResourceKey<Registry<T>> getRegistryKey() {
        return registryKey;
    }

    public void register(ResourceLocation id, T value) {
        if (holders.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + registryKey.location());
        }
        holders.put(id, new Holder.Direct<>(value));
        keys.put(value, id);
    }

    public T getValue(ResourceLocation id) {
        Holder<T> holder = holders.get(id);
        // An unknown id gives null here; Forge's item and block registries give their default
        // entry, air, instead.
        return holder == null ? null : holder.value();
    }

    public ResourceLocation getKey(T value) {
        return keys.get(value);
    }

    public Optional<Holder<T>> getHolder(ResourceLocation id) {
        return Optional.ofNullable(holders.get(id));
    }

    public Set<ResourceLocation> getKeys() {
        return holders.keySet();
    }

    public Collection<T> getValues() {
        return holders.values().stream().map(Holder::value).collect(Collectors.toList());
    }

    /** The entries in a tag, filled by the loader from the tag files. */
    public Set<T> tag(TagKey<T> tag) {
        return tags.computeIfAbsent(tag, key -> new LinkedHashSet<>());
    }
}
