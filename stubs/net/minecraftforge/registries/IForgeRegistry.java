// Stands in for net.minecraftforge.registries.IForgeRegistry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<T extends ForgeRegistryEntry<?>> {
	private final Map<String, T> entries = new LinkedHashMap<>();

	public void register(T entry) {
		if (entry.getRegistryName() == null)
			throw new IllegalArgumentException("Can't register an entry with no registry name: " + entry);
		if (entries.putIfAbsent(entry.getRegistryName().toString(), entry) != null)
			throw new IllegalArgumentException("The name " + entry.getRegistryName() + " is already registered");
	}

	public T getValue(ResourceLocation name) {
		return entries.get(name.toString());
	}

	/**
	 * Keys are strings here, unlike Forge, which returns ResourceLocation keys.
	 */
	public Set<String> getKeys() {
		return entries.keySet();
	}
}
