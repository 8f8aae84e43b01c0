// Stands in for net.minecraft.item.Item.
package net.minecraft.item;

import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	final int maxDamage, maxStackSize;

	public Item(Item.Properties properties) {
		maxDamage = properties.maxDamage;
		// Stack size comes only from damage; these Properties offer no maxStackSize setter.
		maxStackSize = maxDamage > 0 ? 1 : 64;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public ICapabilityProvider initCapabilities(ItemStack stack) {
		return null;
	}

	public static class Properties {
		ItemGroup group;
		int maxDamage;

		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Properties maxDamage(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}
}
