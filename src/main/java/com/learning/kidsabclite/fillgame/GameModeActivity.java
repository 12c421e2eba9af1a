/*
 * Shows the fill game's mode menu. openActivity starts the easy, medium or difficult activity
 * according to the tapped button's id. onCreate sets the layout, creates a StoreLauncher, loads
 * the comic font and adds a banner ad. onCreateDialog builds the paid-version dialog, with reward
 * and dismiss handlers, for id 0, and onDestroy removes the banner.
 */
package com.learning.kidsabclite.fillgame;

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
import com.learning.kidsabclite.AdMobActivity;
import com.learning.kidsabclite.R;
import com.learning.kidsabclite.classes.StoreLauncher;

public class GameModeActivity extends Activity {

	private AdView adView;
	private LinearLayout adLayout;
	private Typeface comicFont;
	StoreLauncher appStore;

	private void createAppStore() {
		appStore = new StoreLauncher();
	}

	private void setupBannerAd() {
		adLayout = (LinearLayout) findViewById(R.id.adMobLayout);
		// A new AdView is created on the first call. Otherwise the existing one is removed from
		// its parent before being added to adLayout again.
		if (adView == null) {
			adView = new AdView(AdMobActivity.instance);
		} else {
			LinearLayout parent = (LinearLayout) adView.getParent();
			parent.removeAllViews();
		}
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		Boolean tabletLarge = getResources().getBoolean(R.bool.is_large);
		// When the is_large resource is true the wider FULL_BANNER size is used, and otherwise the
		// standard BANNER.
		if (tabletLarge) {
			adView.setAdSize(AdSize.FULL_BANNER);
		} else {
			adView.setAdSize(AdSize.BANNER);
		}

		adLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_menu_layout);
		createAppStore();
		comicFont = Typeface.createFromAsset(getAssets(), "comic.ttf");
		setupBannerAd();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = new Dialog(this);
		// Only id 0 gets a layout and buttons. Any other id returns a bare dialog with no content.
		switch (id) {
		case 0: {
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.paid_version_dialog);
			TextView paidText = (TextView) dialog.findViewById(R.id.text1);
			paidText.setTypeface(comicFont);
			dialog.setCanceledOnTouchOutside(false);
			Button paidOkButton = (Button) dialog.findViewById(R.id.okBtn1);
			Button paidCancelButton = (Button) dialog
					.findViewById(R.id.cancelBtn1);
			paidOkButton.setOnClickListener(new GameModeRewardClick(this,
					dialog));
			paidCancelButton.setOnClickListener(new GameModeDismissClick(this,
					dialog));
			break;
		}
		}
		return dialog;
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed, released and detached from both its parent and adLayout before
		// the activity finishes tearing down.
		adView.destroy();
		AdHelper.releaseAdView(adView);
		((ViewGroup) adView.getParent()).removeView(adView);
		adLayout.removeView(adView);
		adView = null;
		super.onDestroy();
	}

	public void openActivity(View v) {
		// Each mode starts on top of this menu, which stays in the back stack. Other view ids are
		// ignored.
		switch (v.getId()) {
		case R.id.easyBtn:
			Intent easyIntent = new Intent(GameModeActivity.this,
					EasyModeActivity.class);
			startActivity(easyIntent);
			break;
		case R.id.mediumBtn:
			Intent mediumIntent = new Intent(GameModeActivity.this,
					MediumModeActivity.class);
			startActivity(mediumIntent);
			break;
		case R.id.difficultBtn:
			Intent difficultIntent = new Intent(GameModeActivity.this,
					DifficultModeActivity.class);
			startActivity(difficultIntent);
			break;
		}
	}
}
