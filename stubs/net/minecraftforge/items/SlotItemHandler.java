// Stands in for net.minecraftforge.items.SlotItemHandler.
package net.minecraftforge.items;

import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(null, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
	}

	@Override
	public ItemStack func_75211_c() {
		return itemHandler.getStackInSlot(slotIndex);
	}

	@Override
	public void func_75215_d(ItemStack stack) {
		// Forge calls setStackInSlot; this extracts and reinserts, so insert limits apply.
		itemHandler.extractItem(slotIndex, Integer.MAX_VALUE, false);
		itemHandler.insertItem(slotIndex, stack, false);
		func_75218_e();
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return !stack.func_190926_b() && itemHandler.isItemValid(slotIndex, stack);
	}

	@Override
	public int func_75219_a() {
		return itemHandler.getSlotLimit(slotIndex);
	}
}
