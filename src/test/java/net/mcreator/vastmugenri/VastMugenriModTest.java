/*
 * Loads the mod through ExampleHost and checks what it registered: the hoe item, the chest
 * container type with a screen factory, the element order, and the hoe's tier numbers. Both tests
 * share the one host that load builds and caches.
 */
package net.mcreator.vastmugenri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.stream.Collectors;

import example.ExampleHost;
import net.mcreator.vastmugenri.gui.InventoryDimensionalChestGui;
import net.mcreator.vastmugenri.item.DlamondHoeItem;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.Test;

class VastMugenriModTest {
	@Test
	void hostLoadsTheModWithItsHoeChestAndScreen() throws Exception {
		ExampleHost host = ExampleHost.load();
		Item hoe = host.items.getValue(new ResourceLocation("vast_mugenri:dlamond_hoe"));
		assertNotNull(hoe);
		// The registered hoe is the same instance as the static DlamondHoeItem.item, so that field
		// holds the registered object.
		assertSame(hoe, DlamondHoeItem.item);
		ContainerType<?> chest = host.containers.getValue(new ResourceLocation("vast_mugenri:inventory_dimensional_chest"));
		assertNotNull(chest);
		// Elements come back sorted by sortid, so the chest GUI element must sort before the hoe.
		assertEquals(Arrays.asList(InventoryDimensionalChestGui.class, DlamondHoeItem.class),
				((VastMugenriMod) host.mod).elements.getElements().stream().map(Object::getClass).collect(Collectors.toList()));
		assertNotNull(ScreenManager.getScreenFactory(chest));
	}

	@Test
	void dlamondHoeHasItsTierDurabilityStackSizeAndRepair() throws Exception {
		HoeItem hoe = (HoeItem) ExampleHost.load().items.getValue(new ResourceLocation("vast_mugenri:dlamond_hoe"));
		IItemTier tier = hoe.getTier();
		assertEquals(1561, tier.func_200926_a());
		assertEquals(4f, tier.func_200928_b());
		assertEquals(-1f, tier.func_200929_c());
		assertEquals(1, tier.func_200925_d());
		assertEquals(2, tier.func_200927_e());
		// Max damage matches the tier's func_200926_a value, 1561.
		assertEquals(1561, hoe.getMaxDamage());
		assertEquals(1, new ItemStack(hoe, 1).func_77976_d());
		// Repair works with an Items.field_151045_i stack but not with a second hoe.
		assertTrue(hoe.getIsRepairable(new ItemStack(hoe, 1), new ItemStack(Items.field_151045_i, 1)));
		assertFalse(hoe.getIsRepairable(new ItemStack(hoe, 1), new ItemStack(hoe, 1)));
	}
}
