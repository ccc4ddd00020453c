// Stands in for the Bukkit API, which no registry here serves: only the members that Main calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();

	/**
	 * Bukkit merges stacks into free slots and returns what did not fit; this only appends.
	 */
	public void addItem(ItemStack... stacks) {
		items.addAll(Arrays.asList(stacks));
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
