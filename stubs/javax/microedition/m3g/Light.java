/*
 * Stand-in for the JSR-184 class of the same name; the 3D renderer is not rebuilt here.
 */
package javax.microedition.m3g;

/**
 * A light source.
 */
public class Light extends Node {

	public static final int OMNI = 130;

	private int mode = OMNI;
	private int color = 0xffffff;
	private float intensity = 1.0f;
	private float constant = 1.0f, linear, quadratic;

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setIntensity(float intensity) {
		this.intensity = intensity;
	}

	public void setAttenuation(float constant, float linear, float quadratic) {
		this.constant = constant;
		this.linear = linear;
		this.quadratic = quadratic;
	}

	public void setColor(int rgb) {
		color = rgb;
	}
}
