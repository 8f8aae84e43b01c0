// Stands in for net.minecraft.client.Minecraft.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.ServerPlayerEntity;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	private final TextureManager textureManager = new TextureManager();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public final FontRenderer fontRenderer = new FontRenderer();
	public final List<String> drawn = new ArrayList<>();
	public int scaledWidth = 854, scaledHeight = 480;
	public ClientPlayerEntity field_71439_g;
	public ServerPlayerEntity integratedServerPlayer;
	public Screen currentScreen;

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	/**
	 * A null screen just clears currentScreen here, whereas Minecraft opens the main menu when no
	 * world is loaded.
	 */
	public void displayGuiScreen(Screen screen) {
		if (currentScreen != null)
			currentScreen.removed();
		currentScreen = screen;
		if (screen != null)
			screen.init(this, scaledWidth, scaledHeight);
	}
}
