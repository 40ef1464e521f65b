package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The game state of the dungeon: it makes the game screen, runs the game's own loop beside the
 * render loop and takes the player's keys.
 */
public final class Dungeon extends GameState implements Runnable {

	private volatile Thread dungeonThread = null;



	public Dungeon (MIDlet midlet) {

		screen = new GameScreen(midlet, Display.getDisplay(midlet), this);
		screen.addCommand(firstCommand);
		screen.addCommand(secondCommand);
	}



	/** Creates and starts the dungeon's thread */
	public final synchronized void startThread() {
		dungeonThread = new Thread(this);
		dungeonThread.start();
	}



	/** Stops the dungeon's thread */
	public final synchronized void stopThread() {
		dungeonThread = null;
	}

	public final void run() {

		Thread me = Thread.currentThread();
		setRenderModeAndWait(false);
		while (me == dungeonThread) {
			tickCount++;
			sleepMillis(80);
		}
	}



	public void onKeyPressed (int keyCode) {

		if (paused) {
			if (keyCode == Canvas.KEY_POUND) {
				paused = false;
				screen.setFullScreenMode(true);
			}
			return;
		}

		// -7 is the right soft key, as a full-screen canvas gets it.
		if (keyCode == Canvas.KEY_POUND || keyCode == -7) {
			paused = true;
			screen.setFullScreenMode(false);
			return;
		}

		int action = screen.getGameAction(keyCode);
		if (action == Canvas.LEFT || keyCode == Canvas.KEY_NUM4) {
			GameScreen.scene.angle = (GameScreen.scene.angle + 90) % 360;
		} else if (action == Canvas.RIGHT || keyCode == Canvas.KEY_NUM6) {
			GameScreen.scene.angle = (GameScreen.scene.angle + 270) % 360;
		}
	}
}
