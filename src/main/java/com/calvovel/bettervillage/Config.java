/*
 * Lazily builds the mod's settings and caches them in a static field: built-in defaults for four
 * keys, overridden by any keys set in config/bettervillage.properties when that file exists.
 */
package com.calvovel.bettervillage;

import com.calvovel.libraryferret.conf.Configuration;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;

public class Config {

	public static final String	VILLAGE_ENABLE_CONFIG	= "boolean.villages.enabled_custom_config";
	public static final String	VILLAGE_SPACING			= "integer.villages.spacing";
	public static final String	VILLAGE_SEPARATION		= "integer.villages.separation";
	public static final String	VILLAGE_SALT			= "integer.villages.salt";

	private static Configuration	config;

	public static Configuration get() {
		if (config == null) {
			Properties	values	= new Properties();
			Path		file	= Path.of("config/bettervillage.properties");
			// Defaults go in first, so load replaces only the keys the file sets; a file holding
			// just spacing keeps the other three defaults.
			values.putAll(Map.of(VILLAGE_ENABLE_CONFIG, "true", VILLAGE_SPACING, "45", VILLAGE_SEPARATION, "20", VILLAGE_SALT, "10387312"));
			if (Files.exists(file)) {
				try (Reader reader = Files.newBufferedReader(file)) {
					values.load(reader);
				} catch (IOException e) {
					// A failed read leaves config null, so the next call tries again.
					throw new UncheckedIOException(e);
				}
			}
			config = new Configuration(values);
		}
		return config;
	}
}
