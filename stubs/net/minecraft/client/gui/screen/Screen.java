// Stands in for net.minecraft.client.gui.screen.Screen.
package net.minecraft.client.gui.screen;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

import org.lwjgl.opengl.GL11;

public abstract class Screen {
	public final ITextComponent title;
	public int width, height;
	protected Minecraft minecraft;
	protected FontRenderer font;

	protected Screen(ITextComponent title) {
		this.title = title;
	}

	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.fontRenderer;
		this.width = width;
		this.height = height;
	}

	public abstract void render(int mouseX, int mouseY, float partialTicks);

	public void renderBackground() {
		minecraft.drawn.add("background " + width + "x" + height);
	}

	public void blit(int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		minecraft.drawn.add("blit " + minecraft.func_110434_K().bound + " at " + x + "," + y + " from " + u + "," + v + " size " + width + "x"
				+ height + " of " + textureWidth + "x" + textureHeight + " colour " + Arrays.toString(GL11.colour));
	}

	/**
	 * Esc calls displayGuiScreen directly here, skipping the shouldCloseOnEsc and onClose steps of
	 * Minecraft's Screen, and other keys such as Tab are ignored.
	 */
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		if (key != 256)
			return false;
		minecraft.displayGuiScreen(null);
		return true;
	}

	public void tick() {
	}

	public void removed() {
	}
}
