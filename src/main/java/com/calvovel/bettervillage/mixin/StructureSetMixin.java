/*
 * Swaps the placement returned by each class_7059 instance. At the end of the two-argument
 * constructor, when the config flag is on, a per-instance flag is set if any entry's key is in
 * Main.VILLAGE_WHITELIST_REPLACEMENT. The comp_511 getter then returns Main.STRUCTURE_CONFIG
 * instead of the stored placement.
 */
package com.calvovel.bettervillage.mixin;

import com.calvovel.bettervillage.Config;
import com.calvovel.bettervillage.Main;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_3195;
import net.minecraft.class_5321;
import net.minecraft.class_6874;
import net.minecraft.class_7059;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_7059.class, priority = 423697)
public abstract class StructureSetMixin {
    /**
     * Starts false, so instances with no matching entry keep their own placement.
     */
    @Unique private boolean betterVillageEnabledReplacement = false;

    @Inject(at = @At("RETURN"), method = "<init>(Ljava/util/List;Lnet/minecraft/class_6874;)V")
    public void onCreateStructureSet(List<class_7059.class_7060> entries, class_6874 placement, CallbackInfo callbackInfo) {
        // The config is read only at construction, so later config changes leave existing
        // instances unchanged.
        if(Config.get().getBoolOrDefault(Config.VILLAGE_ENABLE_CONFIG)) {
            // Enable the replacement placement once any entry is a whitelisted village structure
            for (class_7059.class_7060 entry : entries) {
                // Entries whose Optional key is empty are skipped by the isPresent check.
                Optional<class_5321<class_3195>> key = entry.comp_512().method_40230();
                if (key.isPresent() &&  Main.VILLAGE_WHITELIST_REPLACEMENT.contains(key.get().method_29177().toString())) {
                    Main.LOGGER.info("StructureSet modified for minecraft:village : Now using custom village configuration (can be disabled in the better villages config: boolean.villages.enabled_custom_config).");
                    betterVillageEnabledReplacement = true;
                    // One match is enough, so the message is logged at most once per instance.
                    break;
                }
            }
        }
    }

    @ModifyReturnValue(at = @At("RETURN"), method = "comp_511()Lnet/minecraft/class_6874;")
    public class_6874 onGetPlacement(class_6874 original) {
        // When the flag is set, the placement passed to the constructor is never returned.
        if(this.betterVillageEnabledReplacement) {
            return Main.STRUCTURE_CONFIG;
        }
        return original;
    }
}
