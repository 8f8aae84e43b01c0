// Stands in for net.minecraft.client.gui.FontRenderer.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class FontRenderer {
	/**
	 * Records the text in drawn instead of drawing it.
	 */
	public void func_211126_b(String text, float x, float y, int colour) {
		Minecraft.func_71410_x().drawn.add("text \"" + text + "\" at " + x + "," + y + " colour " + colour);
	}
}
