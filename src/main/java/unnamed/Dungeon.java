package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The game state of the dungeon: it makes the game screen and runs the game's own loop beside
 * the render loop.
 */
public final class Dungeon extends GameState implements Runnable {

	private volatile Thread dungeonThread = null;



	public Dungeon (MIDlet midlet) {

		screen = new GameScreen(midlet, Display.getDisplay(midlet), this);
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
}
