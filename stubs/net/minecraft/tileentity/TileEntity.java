// Stands in for net.minecraft.tileentity.TileEntity.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class TileEntity implements ICapabilityProvider {
	/**
	 * Self-registers, unlike Minecraft's, which takes a type.
	 */
	public TileEntity(World world, BlockPos pos) {
		world.tileEntities.put(pos, this);
	}
}
