// Stand-in for Minecraft 1.19.2: a registry entry's holder.
package net.minecraft.core;

public interface Holder<T> {

    T value();

    record Direct<T>(T value) implements Holder<T> {
    }
}
