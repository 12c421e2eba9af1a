package com.learning.kidsabclite.classes;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class BaseClass extends Activity {

	private Context context = null;

	public BaseClass() {

	}

	/**
	 * playSound needs the context given here; the no-argument constructor leaves it null.
	 */
	public BaseClass(Context c) {
		context = c;
	}

	/**
	 * soundResId is a raw resource id appended to the package resource URI; the player is released
	 * when its clip completes, or at once when the clip can't be loaded.
	 */
	public void playSound(int soundResId) {
		MediaPlayer mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			Uri myUri = Uri.parse("android.resource://com.learning.kidsabclite/" + soundResId);
			mediaPlayer.setDataSource(context, myUri);
			mediaPlayer.prepare();
			mediaPlayer.start();
			mediaPlayer.setOnCompletionListener(new ActivityCompletionListener(this));
		} catch (IOException e) {
			mediaPlayer.release();
			Log.e("Error:::", "prepare() failed");
		} catch (Exception ne) {
			mediaPlayer.release();
			Log.e("Error:::", ne.getMessage());
		}
	}
}
