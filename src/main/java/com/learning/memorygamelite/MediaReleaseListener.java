/*
 * Completion listener that releases the MediaPlayer once playback finishes, freeing each player
 * that playSound starts.
 */
package com.learning.memorygamelite;

import android.media.MediaPlayer;

class MediaReleaseListener implements MediaPlayer.OnCompletionListener{
	final BaseClassMemory baseActivity;
	
	MediaReleaseListener(BaseClassMemory baseActivity){
		this.baseActivity= baseActivity;
	}
	
	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.release();
	}
}
