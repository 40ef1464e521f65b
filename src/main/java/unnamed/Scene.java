package unnamed;

import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Group;

/**
 * The dungeon's 3D scene and the direction the player faces in it.
 */
public final class Scene {

	/** Degrees about the vertical axis: 0 faces north, 90 west, 180 south, 270 east. */
	public float angle = 0;

	private Group root = new Group();



	public final void render(Graphics3D graphics3D) {

		graphics3D.render(root, null);
	}
}
