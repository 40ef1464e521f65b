package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

import org.junit.Test;

/**
 * Music plays through the host's MIDI player, and nothing happens while sound is disabled.
 */
public class SoundPlayerTest {

	@Test
	public void playMidiStartsAPlayerAndStopMusicClosesIt() throws Exception {
		Sequence sequence = new Sequence(Sequence.PPQ, 24);
		Track track = sequence.createTrack();
		track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, 0, 60, 90), 0));
		track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, 0, 60, 0), 480));
		MidiSystem.write(sequence, 0, new File(getClass().getResource("/").toURI().resolve("tune.mid")));

		SoundPlayer sound = new SoundPlayer();
		sound.enabled = false;
		sound.playMidi("/tune.mid", 1);
		assertNull(field(sound, "currentPlayer"));

		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		PrintStream err = System.err;
		System.setErr(new PrintStream(errors, true));
		try {
			sound.enabled = true;
			sound.playMidi("/tune.mid", 0);
			Sequencer sequencer = (Sequencer) field(field(sound, "currentPlayer"), "sequencer");
			assertTrue(sequencer.isRunning());

			sound.enabled = false;
			sound.stopMusic();
			assertTrue(sequencer.isOpen());
			sound.enabled = true;
			sound.stopMusic();
			assertFalse(sequencer.isOpen());
			assertNull(field(sound, "currentPlayer"));
		} finally {
			System.setErr(err);
		}
		assertFalse(errors.toString(), errors.toString().contains("Exception"));
	}

	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
