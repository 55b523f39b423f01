// Stand-in for the game's built-in registries.
package net.minecraft.data;

import com.mojang.serialization.Lifecycle;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.WritableRegistry;
import net.minecraft.resources.ResourceKey;

public class BuiltinRegistries {
    public static <T> Holder<T> register(Registry<T> registry, ResourceKey<T> key, T value) { return ((WritableRegistry<T>) registry).register(key, value, Lifecycle.STABLE); }
}
