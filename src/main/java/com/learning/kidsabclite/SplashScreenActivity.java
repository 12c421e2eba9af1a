/*
 * Plays the bundled splash video, starts AdMobActivity once if its static instance is still null,
 * and moves to the home screen when the video completes. The skip button gets its own listener.
 */
package com.learning.kidsabclite;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.VideoView;

public class SplashScreenActivity extends Activity implements
		OnCompletionListener, OnPreparedListener {
	
	VideoView splashVideo;

	@Override
	public void onCompletion(MediaPlayer mp) {

		if(mp != null){
			mp.stop();
			mp.reset();
			
		}
		// Stops the video view and drops the reference before the next screen starts.
		if (splashVideo != null) {
			splashVideo.stopPlayback();
			splashVideo = null;
		}
		Intent intent = new Intent(SplashScreenActivity.this,HomeScreenActivity.class);
		startActivity(intent);
		// Finishing here keeps the splash screen out of the back stack.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		a.a.a.a.f.a(this, new com.a.a.a_2());
		setContentView(R.layout.splash_screen);
		
		// Other activities build their AdView with AdMobActivity.instance as the context, so it is
		// started here when it is missing.
		if (AdMobActivity.instance == null) {
			Log.i("CHAT","starting the AdMobActivity");
				AdMobActivity.start(this);
		}

		splashVideo = (VideoView) findViewById(R.id.videoView);
		splashVideo.setOnCompletionListener(this);
		splashVideo.setOnPreparedListener(this);
		
		// this ensures that the screen does not turn off while the video is playing.
		splashVideo.setKeepScreenOn(true);
		Button skipButton = (Button) findViewById(R.id.skipBtn);
		Uri video = Uri
				.parse("android.resource://com.learning.kidsabclite/raw/splash_video");

		splashVideo.setVideoURI(video);
		skipButton.setOnClickListener(new SplashSkipListener(this));

	}

	@Override
	public void onPrepared(MediaPlayer mp) {

		// Playback begins only after preparation, and both the video view and its player are
		// started.
		splashVideo.start();
		mp.start();
	}
}
