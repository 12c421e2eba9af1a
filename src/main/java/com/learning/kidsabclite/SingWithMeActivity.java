package com.learning.kidsabclite;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.learning.AdHelper;

/**
 * Plays a bundled video once it is ready, then offers a replay dialog when it ends.
 */
public class SingWithMeActivity extends Activity implements
		OnCompletionListener, OnPreparedListener {

	VideoView videoView;
	private AdView adView;
	private LinearLayout adLayout;
	private MediaPlayer musicPlayer;

	/**
	 * when we launch this view, we need to make an ad available for display to
	 * the user
	 */
	private void setupAd() {

		adLayout = (LinearLayout) findViewById(R.id.adMobLayout);

		// The AdView uses AdMobActivity.instance as its context, which must be set before this
		// screen opens.
		if (adView == null) {
			adView = new AdView(AdMobActivity.instance);
			
			
		} else {
			// the ad view is still attached to an old layout; detach it here
			// and re-attach it below.
			LinearLayout parentView = (LinearLayout) adView.getParent();
			// A view can belong to only one parent, so it is detached before being added again
			// below.
			parentView.removeAllViews();
		}

		 adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Large screens get the wider full banner, and all others get the standard banner.
		if (getResources().getBoolean(R.bool.is_large)) {
			adView.setAdSize(AdSize.FULL_BANNER);
		} else {
			adView.setAdSize(AdSize.BANNER);
		}

		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		adLayout.addView(adView);

		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();

		// Start loading the ad.
		adView.loadAd(adRequest);
	}

	/**
	 * this method is called as soon as the video has finished playing
	 * successfully.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {

		if (mp != null){
			// The player is stopped and reset before the replay dialog appears.
			mp.stop();
			mp.reset();
		}

		showDialog(DIALOG_REPLAY);
	}

	/**
	 * this is the initialization method, which is called when the activity is
	 * created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.sing_with_me);

		videoView = (VideoView) findViewById(R.id.singVideoView);

		// setting up a banner ad
		setupAd();

		// adding a listener so we can detect video completion (successful)
		// events
		videoView.setOnCompletionListener(this);

		// start playback once the video is prepared
		videoView.setOnPreparedListener(this);

		videoView.setKeepScreenOn(true); // this ensures that the screen does
											// not turn off
		// while the video is playing.

		Uri video = Uri.parse("android.resource://" + getPackageName()
				+ "/raw/sing_with_me_video");
		videoView.setVideoURI(video);
	}

	private static final int DIALOG_REPLAY = 0;
	

	/**
	 * The dialog and its listeners are built only once per id, because the Activity reuses the
	 * dialog on later shows.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = new Dialog(this);

		switch (id) {

		case DIALOG_REPLAY:
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.replay_dialog);
			// touching outside the popup does not dismiss it,
			// i.e. the user must respond to make a selection
			dialog.setCanceledOnTouchOutside(false);

			Button okButton = (Button) dialog.findViewById(R.id.okBtn2);
			Button cancelButton = (Button) dialog.findViewById(R.id.cancelBtn);
			okButton.setOnClickListener(new SingWithMePlayListener(this,dialog));
			cancelButton.setOnClickListener(new SingWithMeFinishListener(this));
			break;
		}
		return dialog;
	}

	/**
	 * release the ad and the players when the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {

		// The ad view is destroyed and released, then removed from its parent before the reference
		// is cleared.
		adView.destroy();
		// dispose of the ad view when we are done with it
		AdHelper.releaseAdView(adView);
		ViewGroup parentViewGroup = (ViewGroup) adView.getParent();
		parentViewGroup.removeView(adView);
		adLayout.removeView(adView);
		adView = null;
		if(musicPlayer != null){
			musicPlayer.stop();
			musicPlayer = null;
		}
		if (videoView != null) {
			
			videoView = null;
		}
		super.onDestroy();
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Playback starts only after preparation, because starting earlier has nothing loaded to
		// play.
		videoView.start();
		mp.start();
		
	}

	

}
