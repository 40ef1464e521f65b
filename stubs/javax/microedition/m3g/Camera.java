/*
 * Stand-in for the JSR-184 class of the same name; the 3D renderer is not rebuilt here.
 */
package javax.microedition.m3g;

/**
 * A perspective camera.
 */
public class Camera extends Node {

	public void setPerspective(float fovy, float aspectRatio, float near, float far) {
	}
}
