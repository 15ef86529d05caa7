/* Stand-in for the host game's class: only the members that this project calls. */
package net.minecraft.client.render.tessalator;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {

	/** Each vertex drawn, as {x, y, z, u, v}. */
	public final List<double[]> vertices = new ArrayList<double[]>();
	public float[] colour;
	public int draws;

	public void startDrawingQuads() {
	}

	public void setColorRGBA_F(float r, float g, float b, float a) {
		colour = new float[] {r, g, b, a};
	}

	public void addVertexWithUV(double x, double y, double z, double u, double v) {
		vertices.add(new double[] {x, y, z, u, v});
	}

	public void draw() {
		draws++;
	}
}
