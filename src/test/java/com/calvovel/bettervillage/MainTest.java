/*
 * Launches the mod end to end against a config file and checks the printed placements of registry
 * sets, of sets read through their placement getter, and of the pool accessor. Each test writes or
 * deletes the file before launching, so that launch reads the test's own values. The untouched
 * placement is spacing 34, separation 8, salt 10387312.
 */
package com.calvovel.bettervillage;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.Test;

class MainTest {

	private static final Path	FILE	= Path.of("config/bettervillage.properties");
	/**
	 * The enable key is left out, so it keeps its default of true.
	 */
	private static final String	CONFIG	= "integer.villages.spacing=40\ninteger.villages.separation=10\ninteger.villages.salt=7\n";

	private static String start(String config) throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, config);
		return Launcher.start();
	}

	private static void assertPlacement(String out, String set, int spacing, int separation, int salt) {
		assertTrue(out.contains(set + "RandomSpreadStructurePlacement[spacing=" + spacing + ", separation=" + separation + ", spreadType=LINEAR, salt=" + salt));
	}

	@Test
	void registeredVillagesSetGetsConfiguredPlacement() throws Exception {
		String	out	= start(CONFIG);
		assertPlacement(out, "village_plains], placement=", 40, 10, 7);
		// Outposts keep the untouched placement, showing that only the village set changes.
		assertPlacement(out, "pillager_outpost], placement=", 34, 8, 10387312);
	}

	@Test
	void setWithWhitelistedVillageGetsConfiguredPlacement() throws Exception {
		String	out	= start(CONFIG);
		assertPlacement(out, "plains: ", 40, 10, 7);
		assertPlacement(out, "pyramid: ", 34, 8, 10387312);
	}

	@Test
	void poolAccessorReadsAndReplacesLists() throws Exception {
		String	out	= start(CONFIG);
		assertTrue(out.contains("pool: [class_3784[id=farm]] [Pair[first=class_3784[id=farm], second=1]]"));
	}

	@Test
	void spacingNotAboveSeparationFallsBackKeepingSalt() throws Exception {
		// Turning 40 into 10 makes spacing equal to separation; the expected output takes spacing
		// 45 and separation 20 from the defaults but keeps salt 7 from the file.
		assertPlacement(start(CONFIG.replace("40", "10")), "plains: ", 45, 20, 7);
	}

	@Test
	void optionOffLeavesBothKindsOfSetUnchanged() throws Exception {
		// CONFIG ends in a newline, so the appended key is read as its own line.
		String	out	= start(CONFIG + "boolean.villages.enabled_custom_config=false");
		assertPlacement(out, "village_plains], placement=", 34, 8, 10387312);
		assertPlacement(out, "plains: ", 34, 8, 10387312);
	}

	@Test
	void missingConfigFileMeansDefaults() throws Exception {
		Files.deleteIfExists(FILE);
		assertPlacement(Launcher.start(), "plains: ", 45, 20, 10387312);
	}
}
