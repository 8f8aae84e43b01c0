// Stands in for net.minecraft.client.gui.screen.inventory.ContainerScreen.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen {
	protected final T container;
	protected int field_146999_f = 176, field_147000_g = 166, guiLeft, guiTop;

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
		super(title);
		this.container = container;
	}

	@Override
	public void init(Minecraft minecraft, int width, int height) {
		super.init(minecraft, width, height);
		guiLeft = (width - field_146999_f) / 2;
		guiTop = (height - field_147000_g) / 2;
	}

	/**
	 * Logs each filled slot's stack, the translation and the foreground pass as text in
	 * minecraft.drawn rather than drawing, unlike Minecraft, which renders them and also
	 * highlights the hovered slot and draws the carried stack.
	 */
	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		for (Slot slot : container.field_75151_b)
			if (slot.func_75216_d())
				minecraft.drawn.add("stack " + slot.func_75211_c().getItem().getRegistryName() + " x" + slot.func_75211_c().func_190916_E() + " at "
						+ (guiLeft + slot.xPos) + "," + (guiTop + slot.yPos));
		minecraft.drawn.add("translate " + guiLeft + "," + guiTop);
		func_146979_b(mouseX, mouseY);
		minecraft.drawn.add("translate " + -guiLeft + "," + -guiTop);
	}

	/**
	 * Logs a tooltip for any filled slot whose 16 by 16 box holds the mouse, ignoring any carried
	 * stack, unlike Minecraft, which skips tooltips while the player carries one.
	 */
	protected void func_191948_b(int mouseX, int mouseY) {
		for (Slot slot : container.field_75151_b) {
			int x = mouseX - guiLeft - slot.xPos, y = mouseY - guiTop - slot.yPos;
			if (slot.func_75216_d() && x >= 0 && x < 16 && y >= 0 && y < 16)
				minecraft.drawn.add("tooltip " + slot.func_75211_c().getItem().getRegistryName() + " at " + mouseX + "," + mouseY);
		}
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	protected abstract void func_146979_b(int mouseX, int mouseY);

	@Override
	public void removed() {
		super.removed();
		container.func_75134_a(minecraft.field_71439_g);
	}
}
