package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Display;

import org.junit.Test;

import AldeLia.GameMIDlet;

/**
 * The game started by the host behind the wrapper shows its screen and runs both loops.
 */
public class GameStartTest {

	@Test
	public void startShowsTheScreenAndRunsTheLoops() throws Exception {
		GameMIDlet midlet = GameHost.start();
		assertSame(GameState.screen, Display.getDisplay(midlet).getCurrent());
		int ticks = GameState.tickCount;
		GameHost.waitUntil(() -> GameState.tickCount > ticks + 2);
		assertEquals(0, GameScreen.screenState);
	}
}
