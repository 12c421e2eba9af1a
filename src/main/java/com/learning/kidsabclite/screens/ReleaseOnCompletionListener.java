/*
 * Releases the fragment's MediaPlayer once its clip has finished, so each played clip frees its
 * own player.
 */
package com.learning.kidsabclite.screens;

import android.media.MediaPlayer;

class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {

	private TrainClickFragment fragment;

	ReleaseOnCompletionListener(TrainClickFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.release();
	}

}
