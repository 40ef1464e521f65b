/*
 * Stand-in for the JSR-184 class of the same name; the 3D renderer is not rebuilt here.
 */
package javax.microedition.m3g;

/**
 * A light source.
 */
public class Light extends Node {

	public static final int OMNI = 130;

	public void setMode(int mode) {
	}

	public void setIntensity(float intensity) {
	}

	public void setAttenuation(float constant, float linear, float quadratic) {
	}

	public void setColor(int rgb) {
	}
}
