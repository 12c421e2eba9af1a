package com.learning.kidsabclite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.learning.AdHelper;
import com.learning.kidsabclite.classes.StoreLauncher;

/**
 * Class to bring in the menu for game in learnAbc
 */

public class GameMenuActivity extends Activity {
	// Declaration of various view objects

	private Typeface comicFont;

	StoreLauncher appStore;

	// Instance of the ad view

	private LinearLayout adLayout;
	private AdView adView;

	// Method to set up ad

	private void setupAd() {

		// Find the Ad Container
		adLayout = (LinearLayout) findViewById(R.id.adMobLayout);

		// Creating an Ad View if not present
		if (adView == null)
			adView = new AdView(AdMobActivity.instance);

		// Or deleting the present contents
		else
			((LinearLayout) adView.getParent()).removeAllViews();

		// Setting ad Id
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// If the screen is large
		if (getResources().getBoolean(R.bool.is_large))
			adView.setAdSize(AdSize.FULL_BANNER);

		// Otherwise
		else
			adView.setAdSize(AdSize.BANNER);

		// Attaching Ad-view to ad-container
		adLayout.addView(adView);

		// Creating an ad request

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();

		// Loading request on the Ad view
		adView.loadAd(adRequest);

	}

	// Activity methods

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_menu_layout);
		// Loaded here because onCreateDialog applies it to the dialog text. It must be set before
		// showDialog(0) is ever called.
		comicFont = Typeface.createFromAsset(getAssets(), "comic.ttf");

		// Methods to initialize ad
		setupAd();

	}

	// ********************* Dialog creation ***************

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = new Dialog(this);
		switch (id) {
		// Only id 0 gets content and buttons. Any other id returns an empty dialog.
		case 0:
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.paid_version_dialog);
			TextView tv = (TextView) dialog.findViewById(R.id.text1);
			tv.setTypeface(comicFont);
			// Touching outside does not close it, so the player must choose one of the two
			// buttons.
			dialog.setCanceledOnTouchOutside(false);
			final Button okBtn1 = (Button) dialog.findViewById(R.id.okBtn1);
			Button cancelBtn1 = (Button) dialog.findViewById(R.id.cancelBtn1);
			okBtn1.setOnClickListener(new GameMenuStartListener(this, dialog));
			cancelBtn1
					.setOnClickListener(new GameMenuDismissListener(this, dialog));
			break;

		default:
			break;
		}
		return dialog;
	}

	// Clearing some resources when Activity will no longer be needed

	protected void onDestroy() {
		// Requires adView to be non-null, which holds only if setupAd ran in onCreate.
		adView.destroy();

		// Called after destroy and before the view is detached from its parent.
		AdHelper.releaseAdView(adView);

		((ViewGroup) adView.getParent()).removeView(adView);
		adLayout.removeView(adView);
		adView = null;
		super.onDestroy();
	}

	// ********************** Listeners for handling button click
	// ********************

	public void openActivity(View view) {
		Bundle extras = new Bundle();
		switch (view.getId()) {
		case R.id.easyBtn:

			// Easy and medium both open EasyGameActivity. They differ only in which extra key is
			// present, "easy" or "medium".
			Intent easyIntent = new Intent(this, EasyGameActivity.class);
			extras.putString("easy", "EASY");
			easyIntent.putExtras(extras);
			startActivity(easyIntent);
			break;
		case R.id.mediumBtn:

			Intent mediumIntent = new Intent(this, EasyGameActivity.class);
			extras.putString("medium", "MEDIUM");
			mediumIntent.putExtras(extras);
			startActivity(mediumIntent);

			break;
		case R.id.difficultBtn:

			// The difficult level opens a different game and sends no extras.
			Intent diffIntent = new Intent(this, OddOneActivity.class);
			startActivity(diffIntent);

			break;

		}
	}

}
