/*
 * Stand-in for the JSR-184 class of the same name; the 3D renderer is not rebuilt here.
 */
package javax.microedition.m3g;

/**
 * A part of a scene graph.
 */
public abstract class Node {

	public void setScope(int scope) {
	}

	public void setRenderingEnable(boolean enable) {
	}
}
