package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

import AldeLia.GameMIDlet;

/**
 * The Exit command ends the game.
 */
public class ExitTest {

	@Test
	public void exitStopsBothLoopsAndDestroysTheMidlet() throws Exception {
		GameMIDlet midlet = GameHost.start();
		Dungeon dungeon = GameHost.dungeon(midlet);
		GameState.screen.commandAction(dungeon.firstCommand, GameState.screen);
		assertTrue(dungeon.quitting);
		Thread.sleep(300);
		int ticks = GameState.tickCount;
		Thread.sleep(300);
		assertEquals(ticks, GameState.tickCount);
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}
}
