/*
 * Stand-in for the JSR-184 class of the same name; the 3D renderer is not rebuilt here.
 */
package javax.microedition.m3g;

/**
 * The colour a frame is cleared with.
 */
public class Background {

	private int color = 0;

	public void setColor(int argb) {
		color = argb;
	}

	public int getColor() {
		return color;
	}
}
