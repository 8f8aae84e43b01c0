// Stands in for net.minecraft.entity.player.PlayerInventory.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerInventory implements IInventory {
	/**
	 * The off hand is slot 36 here, with no armor slots; in Minecraft armor takes 36 to 39 and the
	 * off hand is 40.
	 */
	public static final int OFF_HAND = 36;
	public final PlayerEntity field_70458_d;
	public int currentItem;
	private final ItemStack[] stacks = new ItemStack[OFF_HAND + 1];

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public ItemStack getStackInSlot(int index) {
		return stacks[index];
	}

	@Override
	public void setInventorySlotContents(int index, ItemStack stack) {
		stacks[index] = stack;
	}

	public void func_191975_a(World world, ItemStack stack) {
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < OFF_HAND && !stack.func_190926_b(); i++) {
				ItemStack held = stacks[i];
				if (pass == 0 ? held.func_190926_b() || !Container.func_195929_a(held, stack) : !held.func_190926_b())
					continue;
				int moved = Math.min(stack.func_190916_E(), stack.func_77976_d() - held.func_190916_E());
				if (pass == 0) {
					held.func_190920_e(held.func_190916_E() + moved);
					stack.func_190918_g(moved);
				} else {
					stacks[i] = stack.func_77979_a(moved);
				}
			}
		}
		field_70458_d.func_71019_a(stack, false);
	}
}
