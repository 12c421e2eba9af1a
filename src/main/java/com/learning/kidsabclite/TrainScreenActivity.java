package com.learning.kidsabclite;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.learning.AdHelper;
import com.learning.kidsabclite.classes.StoreLauncher;
import com.learning.kidsabclite.screens.TrainGridAdapter;

/**
 * Shows a scrolling gallery of train items with a banner ad, and uses a dialog with buttons to
 * continue or dismiss.
 */
public class TrainScreenActivity extends Activity {

	StoreLauncher appStore;
	private AdView adView;
	private Typeface typeface;
	private LinearLayout adLayout;

	/**
	 * when we launch this view, we need to make an ad available for display to
	 * the user
	 */
	private void setupAd() {

		// The AdView is built on AdMobActivity.instance, so that instance must exist when this
		// screen opens.
		adLayout = (LinearLayout) findViewById(R.id.adMobLayout);

		if (adView == null) {
			adView = new AdView(AdMobActivity.instance);			
		} else {
			// the ad view is still attached to an old layout; detach it here
			// and re-attach it below.
			LinearLayout parentView = (LinearLayout) adView.getParent();
			// A view can have only one parent, so it is detached before the addView below.
			parentView.removeAllViews();
		}

		 adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.BANNER);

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
	 * this is the initialization method, which is called when the activity is
	 * created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.train_screen_layout);
		// The typeface is loaded here, before any dialog is built, because onCreateDialog applies
		// it.
		typeface = Typeface.createFromAsset(this.getAssets(), "comic.ttf");

		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.right_left_train_trans);
		animation.reset();

		Gallery gallery1 = (Gallery) findViewById(R.id.trainGallery);
		gallery1.setAdapter(new TrainGridAdapter(TrainScreenActivity.this));


		DisplayMetrics displayMetrics = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		MarginLayoutParams mlp = (MarginLayoutParams) gallery1.getLayoutParams();
		// The margins shift the gallery past the left edge by a full screen width and past the
		// right edge by a third. On a 1080 px wide screen that gives -1080 on the left and -360 on
		// the right.
		mlp.setMargins(-displayMetrics.widthPixels, mlp.topMargin, -(displayMetrics.widthPixels/3), mlp.bottomMargin);

		// setAnimation only schedules the animation. It runs when the gallery is next drawn.
		gallery1.setAnimation(animation);

		gallery1.setOnItemClickListener(new TrainItemClickListener(this));
		
		// setting up a banner ad
		setupAd();
	}

	private static final int DIALOG_PLAY = 0;
	

	@Override
	protected Dialog onCreateDialog(int id) {
		// The Activity creates this dialog once per id and reuses it on later shows, so its
		// listeners are bound only here.
		Dialog dialog = new Dialog(this);

		switch (id) {

		case DIALOG_PLAY:
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.paid_version_dialog);
			// touching outside the popup does not dismiss it,
			// i.e. the user must respond to make a selection
			TextView textView1 = (TextView) dialog.findViewById(R.id.text1);
			textView1.setTypeface(typeface);
			dialog.setCanceledOnTouchOutside(false);

			Button okButton = (Button) dialog.findViewById(R.id.okBtn1);
			Button cancelButton = (Button) dialog.findViewById(R.id.cancelBtn1);
			okButton.setOnClickListener(new TrainScreenStartListener(this,
					dialog));
			cancelButton.setOnClickListener(new TrainScreenDismissListener(
					this, dialog));
			break;
		}
		return dialog;
	}

	/**
	 * release the ad when the activity is destroyed.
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
		super.onDestroy();
	}	

}
