package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Records in the host's record store, frame animation and the game's timing.
 */
public class GameStateTest {

	@BeforeClass
	public static void startGame() throws Exception {
		GameHost.start();
	}

	@Test
	public void recordsFollowTheirRules() throws Exception {
		GameState state = new GameState();
		state.recordStore = RecordStore.openRecordStore("saves", true);
		assertEquals("*", state.readFirstRecord());
		assertEquals("*", state.readRecord(1));

		assertEquals(1, state.addRecord("level 1"));
		assertEquals(2, state.addRecord("a name longer than fifty bytes, which the store keeps whole"));
		assertEquals("level 1", state.readFirstRecord());
		assertEquals("a name longer than fifty bytes, which the store keeps whole", state.readRecord(2));

		state.writeRecord(1, "level 2");
		state.writeRecord(3, "level 3");
		assertEquals("level 2", state.readRecord(1));
		assertEquals(2, state.recordStore.getNumRecords());

		state.recordStore.closeRecordStore();
		GameState.deleteRecordStore("saves");
		GameState.deleteRecordStoreSafe("none");
		state.recordStore = RecordStore.openRecordStore("saves", true);
		assertEquals("*", state.readFirstRecord());
	}

	@Test
	public void advanceFrameStepsThroughTheEnabledFrames() {
		GameState state = new GameState();
		state.animating = true;
		state.frameTimer = 3;
		state.frameDurations[1] = 2;
		state.frameEnabled[0] = 1;
		state.frameEnabled[1] = 1;
		for (int i = 0; i < 3; i++) {
			state.advanceFrame();
		}
		assertEquals(1, state.frameIndex);
		assertEquals(2, state.frameTimer);
		state.advanceFrame();
		state.advanceFrame();
		assertEquals(2, state.frameIndex);
		assertFalse(state.animating);
	}

	@Test
	public void sleepMillisHoldsWhilePaused() throws Exception {
		GameState state = new GameState();
		GameState.paused = true;
		Thread sleeper = new Thread(() -> state.sleepMillis(10));
		sleeper.start();
		Thread.sleep(300);
		assertTrue(sleeper.isAlive());
		GameState.paused = false;
		sleeper.join(2000);
		assertFalse(sleeper.isAlive());
	}

	@Test
	public void setRenderModeAndWaitSetsTheScreenState() {
		GameState state = new GameState();
		state.setRenderModeAndWait(true);
		assertEquals(1, GameScreen.screenState);
		state.setRenderModeAndWait(false);
		assertEquals(0, GameScreen.screenState);
	}
}
