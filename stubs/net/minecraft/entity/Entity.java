// Stands in for net.minecraft.entity.Entity.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class Entity implements ICapabilityProvider {
	private static int nextId;
	private final int id = nextId++;
	public final World field_70170_p;
	public boolean removed;

	public Entity(World world) {
		this.field_70170_p = world;
		// Unlike Minecraft, construction alone adds the entity to the world.
		world.entities.put(id, this);
	}

	public int getEntityId() {
		return id;
	}

	public boolean func_70089_S() {
		return !removed;
	}
}
