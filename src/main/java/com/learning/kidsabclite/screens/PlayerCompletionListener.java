/*
 * Releases each MediaPlayer when its playback ends, so a player started in playSound frees itself
 * with no further calls.
 */
package com.learning.kidsabclite.screens;

import android.media.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

	final AlphabetPageFragment apf;
	
	PlayerCompletionListener(AlphabetPageFragment alphabetPageFragment) {
		this.apf = alphabetPageFragment;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
        mp.release();
	}
}
