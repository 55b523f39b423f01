// Stand-in for DataFixerUpper's lifecycle.
package com.mojang.serialization;

public enum Lifecycle { STABLE }
