// Stands in for net.minecraft.client.renderer.texture.TextureManager.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;
	public BufferedImage boundImage;

	/**
	 * Reads the image from the classpath into a field instead of binding an OpenGL texture as
	 * Minecraft does.
	 */
	public void func_110577_a(ResourceLocation location) {
		bound = location;
		boundImage = null;
		try (InputStream in = TextureManager.class.getResourceAsStream("/assets/" + location.getNamespace() + "/" + location.getPath())) {
			if (in == null)
				throw new FileNotFoundException(location.toString());
			boundImage = ImageIO.read(in);
		} catch (IOException e) {
			System.err.println("Failed to load texture: " + location + " (" + e + ")");
		}
	}
}
