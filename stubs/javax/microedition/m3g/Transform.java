/*
 * Stand-in for the JSR-184 class of the same name; the 3D renderer is not rebuilt here.
 */
package javax.microedition.m3g;

/**
 * A 4x4 matrix in row-major order, the identity when made.
 */
public class Transform {

	private final float[] matrix = new float[16];

	public Transform() {
		for (int i = 0; i < 16; i += 5) {
			matrix[i] = 1.0f;
		}
	}

	public void set(Transform transform) {
		System.arraycopy(transform.matrix, 0, matrix, 0, 16);
	}

	public void postTranslate(float tx, float ty, float tz) {
		postMultiply(new float[] { 1, 0, 0, tx, 0, 1, 0, ty, 0, 0, 1, tz, 0, 0, 0, 1 });
	}

	/** Rotates by angle degrees about the axis (ax, ay, az). */
	public void postRotate(float angle, float ax, float ay, float az) {
		double length = Math.sqrt(ax * ax + ay * ay + az * az);
		if (angle == 0 || length == 0) {
			return;
		}
		double x = ax / length, y = ay / length, z = az / length;
		double radians = Math.toRadians(angle);
		double c = Math.cos(radians), s = Math.sin(radians), t = 1 - c;
		postMultiply(new float[] {
				(float) (t * x * x + c), (float) (t * x * y - s * z), (float) (t * x * z + s * y), 0,
				(float) (t * x * y + s * z), (float) (t * y * y + c), (float) (t * y * z - s * x), 0,
				(float) (t * x * z - s * y), (float) (t * y * z + s * x), (float) (t * z * z + c), 0,
				0, 0, 0, 1 });
	}

	private void postMultiply(float[] other) {
		float[] product = new float[16];
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) {
				for (int k = 0; k < 4; k++) {
					product[row * 4 + col] += matrix[row * 4 + k] * other[k * 4 + col];
				}
			}
		}
		System.arraycopy(product, 0, matrix, 0, 16);
	}
}
