// Stands in for the Bukkit API, which no registry here serves: only the members that Main calls.
package org.bukkit;

public enum Material {
	BARRIER, BUCKET, LAVA_BUCKET, MILK_BUCKET, WATER_BUCKET
}
