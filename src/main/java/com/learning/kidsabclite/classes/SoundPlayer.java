/*
 * Plays one raw sound clip from the SoundResources tables, chosen by a table type, a position and,
 * for the per-item table, a sub index. A call starts a player only while playing is false and no
 * player is held; otherwise it returns without sound.
 */
package com.learning.kidsabclite.classes;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class SoundPlayer {
	private MediaPlayer mediaPlayer = null;
	private Context context;
	private boolean playing = false;

	public SoundPlayer(Context c) {
		context = c;
	}

	// type selects the sound table: 100, 200, 300 and 400 are per-letter tables, 600 the per-item table
	public void playSound(int position, int type, int subIndex) {
		Uri myUri = null;
		try {
			if (!playing && mediaPlayer == null) {
				playing = true;
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				// An unknown type leaves myUri null, and an out-of-range position or subIndex
				// throws before setDataSource runs.
				if (type == 100) {
					myUri = Uri.parse("android.resource://com.learning.kidsabclite/" + SoundResources.fruitLetters[position]);
				} else if (type == 200) {
					myUri = Uri.parse("android.resource://com.learning.kidsabclite/" + SoundResources.animalLetters[position]);
				} else if (type == 300) {
					myUri = Uri.parse("android.resource://com.learning.kidsabclite/" + SoundResources.transportLetters[position]);
				} else if (type == 400) {
					myUri = Uri.parse("android.resource://com.learning.kidsabclite/" + SoundResources.objectLetters[position]);
				} else if (type == 600) {
					myUri = Uri.parse("android.resource://com.learning.kidsabclite/" + SoundResources.letterSounds[position][subIndex]);
				}
				mediaPlayer.setDataSource(context, myUri);
				if (!mediaPlayer.isPlaying()) {
					mediaPlayer.prepare();
					mediaPlayer.start();
				}
				// The listener releases this player when its clip has played to the end.
				mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
			}
		} catch (IOException e) {
			// A failed load clears the playing flag and releases the player, but mediaPlayer keeps
			// the released player.
			playing = false;
			mediaPlayer.release();
			Log.e("Error:::", "prepare() failed");
		} catch (Exception ne) {
			playing = false;
			mediaPlayer.release();
			Log.e("Error:::", ne.getMessage());

		}
	}
}
