package com.learning.memorygamelite;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class BaseClassMemory extends Activity{
	
	private Context context = null;
	
	public BaseClassMemory(){};
	public BaseClassMemory(Context context){
		this.context = context; 
	}
	
	/**
	 * Each call builds a new MediaPlayer; MediaReleaseListener frees it once playback completes.
	 * Any failure frees the player at once and is only logged, and no sound plays.
	 */
	public void playSound(int resId){
		MediaPlayer mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			
			
			// The resource is addressed by package name plus numeric id, so resId must belong to
			// that package.
			Uri myUri = Uri.parse("android.resource://com.learning.kidsabclite/"+resId);
			mediaPlayer.setDataSource(context,myUri);
			mediaPlayer.prepare();
			mediaPlayer.start();
			mediaPlayer.setOnCompletionListener(new MediaReleaseListener(this));
		} catch (IOException e) {
			mediaPlayer.release();
			Log.e("Error:::", "prepare() failed");
	    } catch (Exception e){
	    	mediaPlayer.release();
	    	Log.e("Error:::", e.getMessage());   	
	    }
	}
}
