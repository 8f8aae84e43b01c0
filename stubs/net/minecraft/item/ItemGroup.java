// Stands in for net.minecraft.item.ItemGroup.
package net.minecraft.item;

public abstract class ItemGroup {
}
