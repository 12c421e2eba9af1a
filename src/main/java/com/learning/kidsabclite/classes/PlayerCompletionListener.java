/*
 * Releases the MediaPlayer handed to it once its clip ends, freeing the player's resources.
 */
package com.learning.kidsabclite.classes;

import android.media.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
	private final SoundPlayer player;

	PlayerCompletionListener(SoundPlayer p) {
		player = p;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.release();
	}
}
