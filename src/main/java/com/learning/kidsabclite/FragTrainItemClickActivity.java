package com.learning.kidsabclite;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.learning.kidsabclite.classes.SoundPlayer;
import com.learning.kidsabclite.classes.SoundPlayer2;
import com.learning.kidsabclite.screens.LetterPagerAdapter;

/**
 * Activity to display detailed description of the first alphabet.  Alternatively,
 * used to display a particular alphabet's description from the alphabet chart.
 * TO DO - Rename this activity for clarity
 */

public class FragTrainItemClickActivity extends FragmentActivity
		implements ViewPager.OnPageChangeListener {
	private ViewPager trainPager;
	private int chartType;
	private int alphabetClicked;

	// Variable containing code from the previous screen

	private int fromDetail;

	/**
	 * The same animation object is started on both side layouts of the selected page.
	 */
	private Animation descpAnim;
	SoundPlayer soundPlayer;

	// Instance of the ad view

	private LinearLayout adLayout;
	private AdView adView;

	private void initPagerAndAnim() {
		trainPager = (ViewPager) findViewById(R.id.trainItemViewPager);
		descpAnim = AnimationUtils.loadAnimation(this,
				R.anim.mult_descp_side_tb_trans_);
	}

	private void registerPageListener() {
		trainPager.setOnPageChangeListener(this);
	}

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

	// OnPageChangeListener methods

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {

		// Setting animation for the side linear layouts
		LinearLayout sideBLft;
		LinearLayout sideBRgt;

		int currentItem = trainPager.getCurrentItem();
		// Pages are found by the tag "myview" followed by their index. If no view carries that tag
		// yet, neither the side animation nor the sound runs for this selection.
		View view = trainPager.findViewWithTag("myview" + currentItem);

		if (view != null) {

			sideBLft = (LinearLayout) view.findViewById(R.id.sideBLft);
			sideBRgt = (LinearLayout) view.findViewById(R.id.sideBRgt);

			sideBLft.startAnimation(descpAnim);
			sideBRgt.startAnimation(descpAnim);

			// With code 0 the letter plays with the chart type from the intent. With code 500 it
			// always uses type 600. Any other code animates the page but stays silent.
			if (fromDetail == 0) {
				SoundPlayer2 sdp = new SoundPlayer2(getApplicationContext());
				sdp.playSound(position, chartType, 0);

			}

			else if (fromDetail == 500) {
				int pageNo = position;

				SoundPlayer2 sdp = new SoundPlayer2(getApplicationContext());
				sdp.playSound(pageNo, 600, 0);
				Log.i("pageNo:", "" + pageNo);
				Log.i("current_alpha", "" + alphabetClicked);

			}

		}

	}

	// End of on page change listener

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		soundPlayer = new SoundPlayer(getApplicationContext());

		setContentView(R.layout.train_item_layout);

		// Load adview
		setupAd();

		Bundle bundle = getIntent().getExtras();
		// A missing key reads as 0, so any caller that does not send it takes the else branch
		// below.
		fromDetail = bundle.getInt("from_detail");

		// if activity starting first is from alphabet container activity
		if (fromDetail == 500) {

			alphabetClicked = bundle.getInt("alphabet_clicked");
			chartType = getIntent().getExtras().getInt("charType");
			// Must run before registerPageListener and before the adapter is set, since both
			// dereference trainPager.
			initPagerAndAnim();
			registerPageListener();
			LetterPagerAdapter adapter = new LetterPagerAdapter(getSupportFragmentManager());
			trainPager.setOffscreenPageLimit(1);
			trainPager.setAdapter(adapter);
			trainPager.setCurrentItem(alphabetClicked);

		}

		else {
			// Defaults to the first letter when no position is sent.
			int position = getIntent().getIntExtra("position", 0);
			chartType = bundle.getInt("charType");
			initPagerAndAnim();
			// In this branch the starting letter is played directly. In the 500 branch only page
			// changes produce sound.
			soundPlayer.playSound(position, chartType, 0);
			registerPageListener();
			LetterPagerAdapter adapter = new LetterPagerAdapter(getSupportFragmentManager());
			trainPager.setAdapter(adapter);
			trainPager.setCurrentItem(position);

		}

	}

	// Clearing some resources when Activity will no longer be needed

	protected void onDestroy() {
		// Assumes setupAd ran in onCreate, so adView is not null.
		adView.destroy();
		adLayout.removeView(adView);
		adView = null;
		super.onDestroy();
	}

}
