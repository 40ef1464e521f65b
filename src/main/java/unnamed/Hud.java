package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The status bar across the top of the screen and the plain 2D view below it.
 */
public final class Hud {

	private static final String FACINGS = "NWSE";

	private int width;
	private int height;
	private int barHeight;



	public Hud (int width, int height) {

		this.width = width;
		this.height = height;
		barHeight = Font.getDefaultFont().getHeight() + 4;
	}



	/** Fills the view below the status bar with its plain colour. */
	public final void drawScene (Graphics graphics) {

		graphics.setColor(0x40, 0x38, 0x30);
		graphics.fillRect(0, barHeight, width, height - barHeight);
	}



	/** Draws the status bar's background, or with foreground the direction the player faces. */
	public final void drawLayer (Graphics graphics, boolean foreground) {

		if (!foreground) {
			graphics.setColor(0x20, 0x20, 0x60);
			graphics.fillRect(0, 0, width, barHeight);
			return;
		}
		int facing = ((int) GameScreen.scene.angle / 90) & 3;
		graphics.setColor(0xff, 0xff, 0xff);
		graphics.drawString(FACINGS.substring(facing, facing + 1), width / 2, 2, Graphics.TOP | Graphics.HCENTER);
	}
}
