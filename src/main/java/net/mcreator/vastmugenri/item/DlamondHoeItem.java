/*
 * Registers one hoe item whose tool tier is built inline from fixed constants, and exposes the
 * registered instance through a static field.
 */
package net.mcreator.vastmugenri.item;

import net.mcreator.vastmugenri.VastMugenriModElements;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@VastMugenriModElements.ModElement.Tag
public class DlamondHoeItem extends VastMugenriModElements.ModElement {
	/**
	 * Forge fills this field after registration; the id must match the mod id plus the registry
	 * name set below, or it stays null.
	 */
	@ObjectHolder("vast_mugenri:dlamond_hoe")
	public static final Item item = null;

	public DlamondHoeItem(VastMugenriModElements instance) {
		super(instance, 789);
	}

	@Override
	public void initElements() {
		// Added as a supplier, so the item is built only when the element list's items are
		// created, not when this element is constructed.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 1561;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return -1f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151045_i, 1));
			}
		}, 0f, new Item.Properties().func_200916_a(null)) {
		}.setRegistryName("dlamond_hoe"));
	}
}
