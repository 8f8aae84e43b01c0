// Stands in for net.minecraft.item.HoeItem.
package net.minecraft.item;

public class HoeItem extends Item {
	private final IItemTier tier;

	/**
	 * attackSpeed is ignored here.
	 */
	public HoeItem(IItemTier tier, float attackSpeed, Item.Properties properties) {
		super(properties.maxDamage(tier.func_200926_a()));
		this.tier = tier;
	}

	public IItemTier getTier() {
		return tier;
	}

	public boolean getIsRepairable(ItemStack toRepair, ItemStack repair) {
		return tier.func_200924_f().test(repair);
	}
}
