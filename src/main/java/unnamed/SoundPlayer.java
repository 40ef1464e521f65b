package unnamed;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Plays at most one sound at a time: starting a new one closes the current player first.
 */
public final class SoundPlayer
{

	public boolean enabled;
	private Player[] players;
	private Player currentPlayer;

	public boolean mp3Supported = false;

	public SoundPlayer () {

		players = new Player[10];
		enabled = true;

		for (int j = 0; j < players.length; j++) {

			players[j] = null;
		}

		//Check for mp3 support
		String[] contentTypes = Manager.getSupportedContentTypes(null);

		for (int i = 0; i < contentTypes.length; i++) {

			if ("audio/mpeg".equals(contentTypes[i])) {
				mp3Supported = true;
				break;
			}

			if ("audio/mp3".equals(contentTypes[i])) {
				mp3Supported = true;
				break;
			}
		}
	}



	public final void playMidi(String filePath, int loopCount) {

		// When disabled, both playing and stopping do nothing, so a track already started keeps
		// playing.
		if (!enabled) {

			return;
		}

		startPlayer(filePath, "audio/midi", loopCount);
	}



	public final void stopMusic() {

		if (!enabled) {

			return;
		}

		closePlayer();
	}



	private void startPlayer (String file, String mediaType, int loopCount) {

		closePlayer();

		try {

			currentPlayer = Manager.createPlayer(getClass().getResourceAsStream(file), mediaType);

		} catch (MediaException me) {

			me.printStackTrace();
			currentPlayer = null;

		} catch (IOException ioe) {

			// On IOException currentPlayer stays null, since closePlayer has already cleared it.
			ioe.printStackTrace();
		}

		if (currentPlayer == null) {

			return;
		}

		// Player.setLoopCount rejects 0, so 0 is mapped to a single play; -1 loops indefinitely.
		if (loopCount == 0) {
			loopCount = 1;
		}
		currentPlayer.setLoopCount(loopCount);

		try {

			currentPlayer.start();
		} catch (MediaException e) {

			e.printStackTrace();
		}
	}



	private void closePlayer () {

		if (currentPlayer == null) {

			return;
		}

		currentPlayer.close();
		currentPlayer = null;
	}
}
