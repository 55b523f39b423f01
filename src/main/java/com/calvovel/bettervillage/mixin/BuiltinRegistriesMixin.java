/*
 * Wraps each WritableRegistry.register call made inside BuiltinRegistries.register so that one
 * structure set can be swapped out before it is stored. Each entry is checked, rebuilt only when
 * it matches, and then passed on to the original operation, so registration still happens.
 */
package com.calvovel.bettervillage.mixin;

import com.calvovel.bettervillage.Config;
import com.calvovel.bettervillage.Main;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.serialization.Lifecycle;

import net.minecraft.core.Holder;
import net.minecraft.core.WritableRegistry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.BuiltinStructureSets;
import net.minecraft.world.level.levelgen.structure.StructureSet;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = BuiltinRegistries.class, priority = 423697)
public class BuiltinRegistriesMixin {

    // Replaces the placement of the built-in villages structure set with the mod's own configuration when enabled.
    @WrapOperation(
        method = "register(Lnet/minecraft/core/Registry;Lnet/minecraft/resources/ResourceKey;Ljava/lang/Object;)Lnet/minecraft/core/Holder;",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/core/WritableRegistry;register(Lnet/minecraft/resources/ResourceKey;Ljava/lang/Object;Lcom/mojang/serialization/Lifecycle;)Lnet/minecraft/core/Holder;")
    )
    private static Holder<Object> modifyRegister(WritableRegistry<Object> instance, ResourceKey<Object> key, Object object, Lifecycle lifecycle, Operation<Holder<Object>> original) {
        // The wrapped call serves every built-in registry, so objects that are not StructureSet
        // instances go straight to the fallback below.
        if(object instanceof StructureSet originalSet) {
            // Both the key match and the config flag must hold, and the flag is read afresh on
            // each registration call.
            if(BuiltinStructureSets.f_209820_.equals(key) && Config.get().getBoolOrDefault(Config.VILLAGE_ENABLE_CONFIG)) {
                Main.LOGGER.info("StructureSet {} modified: Now using custom village configuration (can be disabled in the config: boolean.villages.enabled_custom_config).", key);
                // Keeps originalSet.f_210003_() and the same key and lifecycle, swapping in only
                // Main.STRUCTURE_CONFIG.
                return original.call(instance, key, new StructureSet(originalSet.f_210003_(), Main.STRUCTURE_CONFIG), lifecycle);
            }
        }
        // Every other case forwards its arguments unchanged, so original.call runs exactly once
        // per register call.
        return original.call(instance, key, object, lifecycle);
    }
}
