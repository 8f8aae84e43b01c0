// Stands in for org.lwjgl.opengl.GL11.
package org.lwjgl.opengl;

public class GL11 {
	public static float[] colour = {1, 1, 1, 1};

	public static void glColor4f(float red, float green, float blue, float alpha) {
		// Stores colour; issues no OpenGL call.
		colour = new float[] {red, green, blue, alpha};
	}
}
