package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.Test;

import AldeLia.GameMIDlet;

/**
 * The menu key pauses and resumes the game, and Help shows the instructions without ending it;
 * a start while it is paused starts nothing.
 */
public class MenuTest {

	@Test
	public void poundTogglesTheMenuAndHelpKeepsTheGameRunning() throws Exception {
		GameMIDlet midlet = GameHost.start();
		Dungeon dungeon = GameHost.dungeon(midlet);
		GameScreen screen = GameState.screen;

		screen.keyPressed(Canvas.KEY_POUND);
		assertTrue(GameState.paused);
		Thread.sleep(200);
		int ticks = GameState.tickCount;
		Thread.sleep(300);
		assertEquals(ticks, GameState.tickCount);
		screen.keyPressed(Canvas.KEY_POUND);
		assertFalse(GameState.paused);
		GameHost.waitUntil(() -> GameState.tickCount > ticks);

		screen.keyPressed(-7);
		assertTrue(GameState.paused);
		screen.commandAction(dungeon.secondCommand, screen);
		Display display = Display.getDisplay(midlet);
		Alert help = (Alert) display.getCurrent();
		assertEquals("Instructions", help.getTitle());
		assertFalse(dungeon.quitting);
		midlet.startApp_123456();
		assertSame(help, display.getCurrent());
		display.setCurrent(screen);
		GameHost.waitUntil(() -> screen.isShown() && !GameState.paused);
		int resumed = GameState.tickCount;
		GameHost.waitUntil(() -> GameState.tickCount > resumed);
	}
}
