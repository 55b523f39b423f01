// Stand-in for the maker's config library.
package com.calvovel.libraryferret.conf;

import java.util.Properties;

public record Configuration(Properties values) {
    public int getIntOrDefault(String key) { return Integer.parseInt(values.getProperty(key)); }
    public boolean getBoolOrDefault(String key) { return Boolean.parseBoolean(values.getProperty(key)); }
}
