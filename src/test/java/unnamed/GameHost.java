package unnamed;

import java.lang.reflect.Field;

import org.microemu.app.Headless;

import com.movaya.M123456;

import AldeLia.GameMIDlet;

/**
 * Starts the game in MicroEmulator's headless host, as bought, and reaches into it for the tests.
 */
final class GameHost {

	static GameMIDlet start() throws Exception {
		M123456.bought = true;
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "AldeLia.GameMIDlet" });
		waitUntil(() -> GameState.screen != null && GameState.screen.isShown() && GameState.tickCount > 0);
		return GameState.screen.midlet;
	}

	static Dungeon dungeon(GameMIDlet midlet) throws Exception {
		Field field = GameMIDlet.class.getDeclaredField("dungeon");
		field.setAccessible(true);
		return (Dungeon) field.get(midlet);
	}

	static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(20);
		}
	}
}
