package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The player turns by a quarter with the arrows and 4/6, and the 3D view paints through the
 * renderer.
 */
public class TurnTest {

	@BeforeClass
	public static void startGame() throws Exception {
		GameHost.start();
	}

	@Test
	public void arrowsAndNumberKeysTurnThePlayer() throws Exception {
		GameScreen screen = GameState.screen;
		screen.keyPressed(screen.getKeyCode(Canvas.RIGHT));
		assertEquals(270, GameScreen.scene.angle, 0);
		screen.keyPressed(Canvas.KEY_NUM4);
		screen.keyPressed(Canvas.KEY_NUM4);
		assertEquals(90, GameScreen.scene.angle, 0);
	}

	@Test
	public void the3DViewIsClearedWithTheBackground() throws Exception {
		GameScreen screen = GameState.screen;
		screen.suspended = true;
		GameHost.waitUntil(() -> !screen.rendering);
		assertEquals(0x403830, middleOfFrame(screen));
		GameScreen.use3D = true;
		assertEquals(0x000000, middleOfFrame(screen));
	}

	private static int middleOfFrame(GameScreen screen) {
		Image image = Image.createImage(GameScreen.screenWidth, GameScreen.screenHeight);
		screen.paint(image.getGraphics());
		int[] pixel = new int[1];
		image.getRGB(pixel, 0, 1, GameScreen.screenWidth / 2, GameScreen.screenHeight / 2, 1, 1);
		return pixel[0] & 0xffffff;
	}
}
