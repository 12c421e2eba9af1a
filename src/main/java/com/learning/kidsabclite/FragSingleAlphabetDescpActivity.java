package com.learning.kidsabclite;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.learning.kidsabclite.classes.SoundPlayer;
import com.learning.kidsabclite.classes.SoundPlayer2;
import com.learning.kidsabclite.screens.AlphabetPagerAdapter;

/**
 * Activity to show detailed description of an alphabet.  Also triggers the
 * audio for the alphabet
 */

public class FragSingleAlphabetDescpActivity extends FragmentActivity {

	// Integer to hold index of alphabet under consideration

	private int alphabetIndex;

	// View pager for individual alphabet

	ViewPager viewPager;

	// Variable to hold chart view

	int chartType;

	// Animations to be used

	Animation scaleAnim, leftRightAnim, rightLeftAnim;

	// Relative layout which shall be affected by the triggering of the animation

	RelativeLayout rootLayout;

	// Instance of the ad view

	private LinearLayout adLayout;
	/**
	 * Created by setupAd and destroyed and nulled in onDestroy, so onDestroy relies on setupAd
	 * having run in onCreate.
	 */
	private AdView adView;

	final int[] colors = { R.color.dark_orange, R.color.purple,
			R.color.dark_green, R.color.voilet, R.color.parrot_green,
			R.color.gold, R.color.dark_orange, R.color.purple,
			R.color.dark_green, R.color.voilet, R.color.parrot_green,
			R.color.gold, R.color.dark_orange, R.color.purple,
			R.color.dark_green, R.color.voilet, R.color.parrot_green,
			R.color.gold, R.color.dark_orange, R.color.purple,
			R.color.dark_green, R.color.voilet, R.color.parrot_green,
			R.color.gold, R.color.cyan, R.color.dark_orange };

	// Sound player instance

	SoundPlayer2 pageSoundPlayer;

	// Set up pager for scrolling the single alphabet container

	private void setupPager() {
		// Creating frag pager adapter and adding to view pager
		AlphabetPagerAdapter adapter = new AlphabetPagerAdapter(getSupportFragmentManager(),
				chartType);
		// Keeps one page on each side of the current one alive, so a swipe to the next letter
		// finds its page already built.
		viewPager.setOffscreenPageLimit(1);
		viewPager.setAdapter(adapter);
		// The adapter must be set before this, or the index has no pages to select. This jump runs
		// before the page listener is attached in onCreate, so it plays no sound through the
		// listener.
		viewPager.setCurrentItem(alphabetIndex);

		// Creating object to play a sound here (at the start)

		SoundPlayer soundPlayer = new SoundPlayer(getApplicationContext());
		// Because the listener is not yet attached, the sound for the starting letter is played
		// directly here, once, at screen start.
		soundPlayer.playSound(alphabetIndex, chartType, 0);

	}

	// For initializing view objects and their corresponding listeners

	private void initViews() {
		// Loading animation for the root relative layout

		RelativeLayout relLayout = (RelativeLayout) this
				.findViewById(R.id.rootSingleDescpRelLay);
		Animation scaleAnimation = AnimationUtils.loadAnimation(this,
				R.anim.learnabcscaleanim);
		relLayout.startAnimation(scaleAnimation);

		// To receive intent data and bundle from activity

		Bundle bundle = getIntent().getExtras();

		// Getting the alphabet which was clicked

		alphabetIndex = bundle.getInt("selectedAlphabet");
		// The starting intent must carry extras, otherwise bundle is null and the reads above
		// throw. A missing key reads as 0, which selects the first letter.
		chartType = bundle.getInt("chart_type");

		// Setting up the view pager for scrolling individual alphabet
		// description container

		viewPager = (ViewPager) findViewById(R.id.singleDescpViewPager);

		// Loading the left to right translation animation

		leftRightAnim = AnimationUtils.loadAnimation(this,
				R.anim.left_right_alphabet_trans);
		rightLeftAnim = AnimationUtils.loadAnimation(this,
				R.anim.right_left_train_trans);

		// Loading the scale up animation for images
		scaleAnim = AnimationUtils.loadAnimation(this,
				R.anim.image_scale_anim);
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

	// ********************* Main Activity Methods **********************//

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_alpha_desc_layout);

		// Setting up the page sound player
		pageSoundPlayer = new SoundPlayer2(getApplicationContext());

		// Inflating views
		initViews();

		// Setting up view pager and animators
		setupPager();

		// Attached only after setupPager, so the opening letter is not played twice. Later swipes
		// play their sounds through this listener.
		viewPager.setOnPageChangeListener(new AlphabetPagerListener(this));

		// Methods to initialize ad
		setupAd();

		// Root layout to animate
		rootLayout = (RelativeLayout) this
				.findViewById(R.id.rootSingleDescpRelLay);
	}

	// Clearing some resources when Activity will no longer be needed

	protected void onDestroy() {
		// Assumes adView is not null, which holds only if setupAd completed in onCreate.
		adView.destroy();
		adLayout.removeView(adView);
		adView = null;
		super.onDestroy();
	}
}
