package com.learning.kidsabclite.classes;

import android.media.MediaPlayer;

/**
 * Frees a player started by BaseClass.playSound, or by a screen that plays through the BaseClass,
 * once its clip has ended.
 */
public class ActivityCompletionListener implements MediaPlayer.OnCompletionListener {
	private final BaseClass activity;

	public ActivityCompletionListener(BaseClass baseClass) {
		activity = baseClass;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.release();
	}
}
