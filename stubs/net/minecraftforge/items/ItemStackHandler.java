// Stands in for net.minecraftforge.items.ItemStackHandler.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
	private final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public int getSlots() {
		return stacks.length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack existing = stacks[slot];
		int room = Math.min(getSlotLimit(slot), stack.func_77976_d()) - existing.func_190916_E();
		// No isItemValid check, no tag comparison and no onContentsChanged call here, unlike
		// Forge.
		if (stack.func_190926_b() || room <= 0 || !existing.func_190926_b() && existing.getItem() != stack.getItem())
			return stack;
		int inserted = Math.min(room, stack.func_190916_E());
		if (!simulate && existing.func_190926_b())
			stacks[slot] = inserted == stack.func_190916_E() ? stack : withCount(stack, inserted);
		else if (!simulate)
			existing.func_190920_e(existing.func_190916_E() + inserted);
		return inserted == stack.func_190916_E() ? ItemStack.field_190927_a : withCount(stack, stack.func_190916_E() - inserted);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks[slot];
		// Forge also caps the amount at the stack's max size.
		int extracted = Math.min(amount, existing.func_190916_E());
		if (extracted <= 0)
			return ItemStack.field_190927_a;
		if (simulate)
			return withCount(existing, extracted);
		if (extracted < existing.func_190916_E())
			return existing.func_77979_a(extracted);
		stacks[slot] = ItemStack.field_190927_a;
		return existing;
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	private static ItemStack withCount(ItemStack stack, int count) {
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(count);
		return copy;
	}
}
