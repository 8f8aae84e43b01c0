// Stands in for net.minecraft.entity.player.PlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class PlayerEntity extends Entity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);

	public PlayerEntity(World world) {
		super(world);
	}

	public ItemStack func_184614_ca() {
		return field_71071_by.getStackInSlot(field_71071_by.currentItem);
	}

	public ItemStack func_184592_cb() {
		return field_71071_by.getStackInSlot(PlayerInventory.OFF_HAND);
	}

	/**
	 * Ignores traceItem, and the dropped entity gets no position, motion or pickup delay.
	 */
	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		return stack.func_190926_b() ? null : new ItemEntity(field_70170_p, stack);
	}
}
