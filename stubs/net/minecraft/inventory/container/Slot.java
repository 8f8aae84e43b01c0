// Stands in for net.minecraft.inventory.container.Slot.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
	private final IInventory inventory;
	protected final int slotIndex;
	public final int xPos, yPos;
	public int slotNumber;

	public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
		this.inventory = inventory;
		this.slotIndex = index;
		this.xPos = xPosition;
		this.yPos = yPosition;
	}

	public ItemStack func_75211_c() {
		return inventory.getStackInSlot(slotIndex);
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) {
		inventory.setInventorySlotContents(slotIndex, stack);
		func_75218_e();
	}

	/**
	 * Empty here; Minecraft marks the inventory dirty.
	 */
	public void func_75218_e() {
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	/**
	 * Fixed at 64; Minecraft asks the inventory for its stack limit.
	 */
	public int func_75219_a() {
		return 64;
	}

	public void func_75220_a(ItemStack oldStack, ItemStack newStack) {
	}

	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
		func_75218_e();
		return stack;
	}
}
