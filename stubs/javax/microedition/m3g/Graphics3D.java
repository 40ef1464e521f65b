/*
 * Stand-in for the JSR-184 class of the same name. The renderer is not rebuilt here: clear fills
 * the viewport with the background's colour and render draws nothing.
 */
package javax.microedition.m3g;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The one 3D context: its target, viewport, camera and lights.
 */
public class Graphics3D {

	private static Graphics3D instance;

	private Graphics target;
	private int viewportX, viewportY, viewportWidth, viewportHeight;
	private final Vector lights = new Vector();

	public static synchronized Graphics3D getInstance() {
		if (instance == null) {
			instance = new Graphics3D();
		}
		return instance;
	}

	public void bindTarget(Object target, boolean depthBuffer, int hints) {
		this.target = (Graphics) target;
	}

	public void releaseTarget() {
		target = null;
	}

	public void setViewport(int x, int y, int width, int height) {
		viewportX = x;
		viewportY = y;
		viewportWidth = width;
		viewportHeight = height;
	}

	public void clear(Background background) {
		target.setColor(background == null ? 0 : background.getColor());
		target.fillRect(viewportX, viewportY, viewportWidth, viewportHeight);
	}

	public void setCamera(Camera camera, Transform transform) {
	}

	public int addLight(Light light, Transform transform) {
		lights.addElement(light);
		return lights.size() - 1;
	}

	public void setLight(int index, Light light, Transform transform) {
		lights.setElementAt(light, index);
	}

	public void resetLights() {
		lights.removeAllElements();
	}

	public void render(Node node, Transform transform) {
	}
}
