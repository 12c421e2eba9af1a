package com.learning.kidsabclite.classes;

import android.media.MediaPlayer;

/**
 * Frees the player started by BaseClass.playSound once its clip has ended.
 */
class ActivityCompletionListener implements MediaPlayer.OnCompletionListener {
	private final BaseClass activity;

	ActivityCompletionListener(BaseClass baseClass) {
		activity = baseClass;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.release();
	}
}
