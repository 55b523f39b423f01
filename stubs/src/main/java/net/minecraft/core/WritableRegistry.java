// Stand-in for the game's writable registry.
package net.minecraft.core;

import com.mojang.serialization.Lifecycle;

import java.util.HashMap;

import net.minecraft.resources.ResourceKey;

public class WritableRegistry<T> extends HashMap<ResourceKey<T>, T> implements Registry<T> {
    /**
     * The lifecycle is ignored here, unlike the game's registry, which stores it.
     */
    public Holder<T> register(ResourceKey<T> key, T value, Lifecycle lifecycle) { put(key, value); return new Holder<>(value); }
}
