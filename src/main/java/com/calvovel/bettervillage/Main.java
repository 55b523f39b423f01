/*
 * Forge mod entry point that builds a village placement rule from configuration when the class is
 * loaded. The static block reads spacing, separation and salt, swaps in 45 and 20 when spacing
 * does not exceed separation, and keeps the result as a linear random-spread placement.
 */
package com.calvovel.bettervillage;

import com.calvovel.libraryferret.conf.Configuration;

import java.util.Set;

import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Main.MOD_ID)
public class Main {

	public static final String	MOD_ID	= "bettervillage";
	/**
	 * Declared above the static block because static initializers run in textual order, so the
	 * block's logging needs this already set.
	 */
	public static final Logger	LOGGER	= LogManager.getLogger(MOD_ID);

	static {
		Configuration	cfg			= Config.get();
		int				spacing		= cfg.getIntOrDefault(Config.VILLAGE_SPACING);
		int				separation	= cfg.getIntOrDefault(Config.VILLAGE_SEPARATION);
		int				salt		= cfg.getIntOrDefault(Config.VILLAGE_SALT);

		// Example: spacing 30 with separation 30 fails here, so both become 45 and 20 while the
		// configured salt is kept.
		if (spacing <= separation) {
			LOGGER.error("The village spacing cannot be less than or equal to the village separation. { spacing: {}, Separation: {} }. Default values will be used instead.", spacing, separation);
			spacing		= 45;
			separation	= 20;
			LOGGER.warn("The village spacing cannot be less than or equal to the village separation. Default values will be used instead. { spacing: {}, Separation: {} }", spacing, separation);
		}

		STRUCTURE_CONFIG = new RandomSpreadStructurePlacement(spacing, separation, RandomSpreadType.LINEAR, salt);
	}

	@SuppressWarnings("unused")
	public static final RandomSpreadStructurePlacement STRUCTURE_CONFIG;

	public Main() {
		Config.get();
	}

	/**
	 * Holds the five vanilla village structure ids.
	 */
	public static final Set<String> VILLAGE_WHITELIST_REPLACEMENT = Set.of(//@formatter:off
			"minecraft:village_plains",
			"minecraft:village_desert",
			"minecraft:village_savanna",
			"minecraft:village_snowy",
			"minecraft:village_taiga"//@formatter:on
	);
}
