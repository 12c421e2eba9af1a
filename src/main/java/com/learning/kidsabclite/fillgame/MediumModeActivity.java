/*
 * Runs one fill-in-the-blank letter round at a time. Three slots show consecutive entries from
 * FillGameData.LETTERS with one slot replaced by an underscore, and four option boxes offer the
 * missing letter among distractors. onCreate calls initViews, whose loadLevel picks the blank
 * slot, the level and the distractor list from the shared FillGameData progress. setupQuestion
 * then lays out the letters and records answerPos, the list index of the correct letter. Taps go
 * through clickMethod to checkAnswer: a match animates the revealed letter, a miss costs a point
 * and opens dialog 11, newRound repeats the pick-and-layout cycle, and the back key sends score
 * and points to ScoreActivityFill.
 */
package com.learning.kidsabclite.fillgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.learning.AdHelper;
import com.learning.kidsabclite.AdMobActivity;
import com.learning.kidsabclite.R;
import com.learning.kidsabclite.classes.ActivityCompletionListener;
import com.learning.kidsabclite.classes.BaseClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class MediumModeActivity extends Activity {

	private Button okButton, correctOkButton;
	private TextView answerText, alphaText;
	private ImageView smileIcon, smileImage1, smileImage2;

	/**
	 * Index into FillGameData.LETTERS of the letter hidden in the blank slot; checkAnswer writes
	 * that letter back into the slot when the answer is right.
	 */
	private int answerIndex;

	private LinearLayout adLayout;

	private InterstitialAd interstitialAd;

	private BaseClass soundPlayer;
	private AdView adView;

	private TextView firstText, secondText, thirdText, option1Text, option2Text,
			option3Text, option4Text;

	private RelativeLayout firstFrame, secondFrame, thirdFrame;

	/**
	 * blankSlot is compared with the integer tags of the three letter views to choose which one is
	 * blanked; levelId is the LETTERS index shown in the first slot.
	 */
	private int blankSlot, levelId;

	/**
	 * Raw list of Integer LETTERS indices; setupQuestion adds the answer to it and reads entries 0
	 * to 3 for the option boxes.
	 */
	private ArrayList optionValues;

	/**
	 * Tag string of the blanked letter view; checkAnswer parses it to choose which view gets the
	 * answer letter and which animation listener is attached.
	 */
	private String currentBlankTag;

	private Animation textAnim, frame1Anim, frame2Anim, frame3Anim;
	private ImageView firstStar, secondStar, thirdStar, fourthStar, fifthStar;
	/**
	 * Carries the dialog text: checkAnswer stores the revealed letter or the marker "one", and
	 * onCreateDialog picks the dialog layout from it.
	 */
	Bundle extras;

	/**
	 * Position of the correct letter in the shuffled option list; it stays -1 until setupQuestion
	 * finds a matching slot, and option views are matched to it by their tag strings.
	 */
	private int answerPos = -1;

	/**
	 * Holds score, points and the level picks for this activity; resetGame in initViews starts it
	 * fresh.
	 */
	final FillGameData progress = new FillGameData();

	/**
	 * Cleared on a correct answer; while it is false, checkAnswer ignores wrong taps instead of
	 * taking a point and showing the failure dialog.
	 */
	boolean answerPending = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// initViews must run first, since its loadLevel call sets levelId, blankSlot and
		// optionValues, which setupQuestion reads.
		initViews();

		setupQuestion(levelId, blankSlot, optionValues);

		/* AdMob Banner */
		loadBannerAd();

		// Built with the application context and loaded at once, so it may be ready by the time
		// showInterstitial is called.
		interstitialAd = new InterstitialAd(getApplicationContext());
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

	}

	/**
	 * Shows the interstitial only if its load has finished; otherwise the call does nothing.
	 */
	final void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Blanks the slot whose tag equals blankSlot and fills the other two from LETTERS starting
	 * at levelId. For example, levelId 4 shows letters 4, 5 and 6 with one replaced by "_". Slot
	 * tags must parse as integers and LETTERS must reach levelId + 2. The list needs four entries
	 * once the answer is added, because options 0 to 3 are read.
	 */
	private void setupQuestion(int levelId, int blankSlot,
			ArrayList options) {

		// The tags are cast to String and parsed as integers below, so each letter view must carry
		// a numeric string tag.
		String text1Tag = (String) firstText.getTag();
		String text2Tag = (String) secondText.getTag();
		String text3Tag = (String) thirdText.getTag();

		// Alternate between shuffled and sorted option order
		if (shuffleNext) {
			// shuffleNext flips on every call, so the first question shuffles and the next sorts,
			// and so on; when a slot matches, the list is shuffled again after the answer is added
			// anyway.
			Collections.shuffle(options);
			shuffleNext = !shuffleNext;
		} else {
			Collections.sort(options);
			shuffleNext = !shuffleNext;
		}

		// If blankSlot matches none of the three tags, no slot is blanked and the answer is not
		// added to the options.
		if (blankSlot == Integer.parseInt(text1Tag)) {
			firstText.setText("_");
			currentBlankTag = firstText.getTag().toString();
			// Example: levelId 4 with the first slot blank gives answerIndex 4, shows LETTERS[5]
			// and LETTERS[6], adds 4 to the options, and answerPos becomes wherever 4 lands after
			// the shuffle.
			answerIndex = levelId;
			secondText.setText(FillGameData.LETTERS[levelId + 1]);
			thirdText.setText(FillGameData.LETTERS[levelId + 2]);
			options.add(levelId);
			Collections.shuffle(options);
			// answerPos has to be read after the shuffle, since the shuffle moves the answer.
			answerPos = options.indexOf(levelId);

		} else if (blankSlot == Integer.parseInt(text2Tag)) {
			secondText.setText("_");
			currentBlankTag = secondText.getTag().toString();
			// With the middle slot blank, the answer is levelId + 1, the letter between the two
			// that are shown.
			answerIndex = levelId + 1;
			firstText.setText(FillGameData.LETTERS[levelId]);
			thirdText.setText(FillGameData.LETTERS[levelId + 2]);
			options.add(levelId + 1);
			Collections.shuffle(options);
			answerPos = options.indexOf(levelId + 1);

		} else if (blankSlot == Integer.parseInt(text3Tag)) {
			thirdText.setText("_");
			currentBlankTag = thirdText.getTag().toString();
			answerIndex = levelId + 2;
			firstText.setText(FillGameData.LETTERS[levelId]);
			secondText.setText(FillGameData.LETTERS[levelId + 1]);
			options.add(levelId + 2);
			Collections.shuffle(options);
			answerPos = options.indexOf(levelId + 2);

		}

		// The boxes show options 0 to 3 in list order, and checkAnswer accepts a box when its
		// option view's tag string equals answerPos, so those tags must follow this 0-to-3 order.
		option1Text.setText(FillGameData.LETTERS[(Integer) options.get(0)]);
		option2Text.setText(FillGameData.LETTERS[(Integer) options.get(1)]);
		option3Text.setText(FillGameData.LETTERS[(Integer) options.get(2)]);
		option4Text.setText(FillGameData.LETTERS[(Integer) options.get(3)]);

	}

	/**
	 * tagVal is the tapped option's tag.
	 */
	private void checkAnswer(String tagVal, int answerPos) {

		// Example: answerPos 2 is matched only by the tag "2", because the comparison is made on
		// strings.
		if (tagVal.equals(Integer.toString(answerPos))) {

			// Set first, so that later wrong taps in this round skip the failure branch below.
			answerPending = false;

			// Tags 0, 1 and 2 pick the slot. Each case stores the revealed letter in extras under
			// "text" and attaches its own listener to the shared textAnim, which replaces any
			// earlier listener.
			switch (Integer.parseInt(currentBlankTag)) {
			case 0:
				firstText.startAnimation(textAnim);
				firstText.setText(FillGameData.LETTERS[answerIndex]);
				String txt1Val = (String) firstText.getText();
				extras.putString("text", txt1Val);
				textAnim
						.setAnimationListener(new MediumModeAnimationListenerA(
								MediumModeActivity.this));

				break;

			case 1:
				secondText.startAnimation(textAnim);
				secondText.setText(FillGameData.LETTERS[answerIndex]);
				String txt2Val = (String) secondText.getText();
				extras.putString("text", txt2Val);
				textAnim
						.setAnimationListener(new MediumModeAnimationListenerB(
								MediumModeActivity.this));

				break;

			case 2:
				thirdText.startAnimation(textAnim);
				thirdText.setText(FillGameData.LETTERS[answerIndex]);
				String txt3Val = (String) thirdText.getText();
				extras.putString("text", txt3Val);
				textAnim
						.setAnimationListener(new MediumModeAnimationListenerC(
								MediumModeActivity.this));

				break;

			}

		} else {

			// A wrong tap is only counted while the round is still unanswered.
			if (answerPending) {

				// The marker "one" makes onCreateDialog build the answer_dialog layout.
				extras.putString("text", "one");

				// Points stop at zero rather than going negative.
				if (progress.points > 0)
					progress.points = progress.points - 1;

				// showDialog with id 11 calls onCreateDialog only the first time for that id, but
				// onPrepareDialog every time, and that is where the incorrect-answer texts are
				// set.
				showDialog(11, extras);
				playFailureSound();
			}

		}

	}

	/**
	 * Looks up every view, loads the animations and resets progress before loadLevel, so the first
	 * level is drawn from fresh game state.
	 */
	private void initViews() {

		firstText = (TextView) findViewById(R.id.text1); // first letter
		secondText = (TextView) findViewById(R.id.text2); // second letter
		thirdText = (TextView) findViewById(R.id.text3); // third letter

		option1Text = (TextView) findViewById(R.id.opText1);
		option2Text = (TextView) findViewById(R.id.opText2);
		option3Text = (TextView) findViewById(R.id.opText3);
		option4Text = (TextView) findViewById(R.id.opText4);

		firstFrame = (RelativeLayout) findViewById(R.id.frame1); // first letter
																	// blank
																	// bg
		secondFrame = (RelativeLayout) findViewById(R.id.frame2); // second
																	// letter
																	// blank bg
		thirdFrame = (RelativeLayout) findViewById(R.id.frame3); // third letter
																	// blank bg

		textAnim = AnimationUtils.loadAnimation(MediumModeActivity.this,
				R.anim.text_anim); // letter appearing anim

		frame1Anim = AnimationUtils.loadAnimation(MediumModeActivity.this,
				R.anim.rel_frame1_anim);
		frame2Anim = AnimationUtils.loadAnimation(MediumModeActivity.this,
				R.anim.rel_frame2_anim);
		frame3Anim = AnimationUtils.loadAnimation(MediumModeActivity.this,
				R.anim.rel_frame3_anim);

		initStars();

		// loadLevel below replaces this list; the empty one only holds until then.
		optionValues = new ArrayList();
		progress.resetGame();
		/*
		 * Creating the Extras Bundle object to pass the text to the dialog.
		 */
		extras = new Bundle();

		adLayout = (LinearLayout) findViewById(R.id.adMobLayout);

		// Sets blankSlot, levelId and optionValues before onCreate calls setupQuestion.
		loadLevel();

		// Sound player shared by the success, failure and star sounds; the sound methods recreate
		// it if it is null.
		soundPlayer = new BaseClass(this);

	}

	/**
	 * Makes the same picks as the start of newRound, but draws nothing, because onCreate draws the
	 * first question itself.
	 */
	private void loadLevel() {

		blankSlot = progress.randomSlot();
		levelId = progress.nextItem(MediumModeActivity.this,
				"medium");
		optionValues = progress.pickDistractors(levelId);

	}

	/**
	 * Starts the next question: it picks a new slot, level and distractors, gives all three frames
	 * one random background, redraws, and animates the frames with the star sound. extras is
	 * replaced so the letter stored for the previous round is not carried over.
	 */
	final void newRound() {

		blankSlot = progress.randomSlot();
		levelId = progress.nextItem(MediumModeActivity.this,
				"medium");
		optionValues = progress.pickDistractors(levelId);

		setRandomBackground();
		extras = new Bundle();

		setupQuestion(levelId, blankSlot, optionValues);

		startFrameAnimations();

	}

	private void startFrameAnimations() {
		playStarSound();

		firstFrame.startAnimation(frame1Anim);
		secondFrame.startAnimation(frame2Anim);
		thirdFrame.startAnimation(frame3Anim);

	}

	private void setRandomBackground() {

		// One background is chosen per round and applied to all three frames, so they always
		// match.
		int[] bgList = new int[] { R.drawable.fill_blnk_kite,
				R.drawable.fill_blnk_home, R.drawable.fill_blnk_star,
				R.drawable.fill_blnk_flower };

		int bgCount = bgList.length;
		Random random = new Random();
		int indexBg = random.nextInt(bgCount);

		firstFrame.setBackgroundResource(bgList[indexBg]);
		secondFrame.setBackgroundResource(bgList[indexBg]);
		thirdFrame.setBackgroundResource(bgList[indexBg]);

	}

	private void initStars() {
		firstStar = (ImageView) findViewById(R.id.star1);
		secondStar = (ImageView) findViewById(R.id.star2);
		thirdStar = (ImageView) findViewById(R.id.star3);
		fourthStar = (ImageView) findViewById(R.id.star4);
		fifthStar = (ImageView) findViewById(R.id.star5);

	}

	final void playSuccessSound() {

		// Each sound appears three times among six entries, so the two play with equal odds.
		final int soundsArray[] = new int[] { R.raw.hurray, R.raw.bingo,
				R.raw.hurray, R.raw.bingo, R.raw.hurray, R.raw.bingo };

		if (soundPlayer == null) {
			soundPlayer = new BaseClass(MediumModeActivity.this);
		}

		Random ran = new Random();
		int number = ran.nextInt(soundsArray.length);

		soundPlayer.playSound(soundsArray[number]);

	}

	private void playFailureSound() {

		final int soundsArray[] = new int[] { R.raw.try_again, R.raw.oops,
				R.raw.try_again, R.raw.oops, R.raw.try_again, R.raw.oops };

		if (soundPlayer == null) {
			soundPlayer = new BaseClass(MediumModeActivity.this);
		}

		Random ran = new Random();
		int number = ran.nextInt(soundsArray.length);

		soundPlayer.playSound(soundsArray[number]);

	}

	final void updateScoreStars() {

		TextView scoreText = (TextView) findViewById(R.id.scoreText);

		// starLevel starts at 0, so any percentage outside the bands below, such as 10, 25 or 85,
		// lights one star.
		int starLevel = 0;

		// Score as a percentage of 72.
		int percent = (progress.score * 100) / 72;

		// Example: score 40 gives 4000 / 72 = 55 by integer division, which falls in the 51 to 60
		// band and lights three stars.
		if (percent >= 15 && percent <= 20)
			starLevel = 0;
		else if (percent >= 30 && percent <= 40)
			starLevel = 1;
		else if (percent >= 51 && percent <= 60)
			starLevel = 2;
		else if (percent >= 71 && percent <= 80)
			starLevel = 3;
		else if (percent >= 91)
			starLevel = 4;

		// Stars are only switched on here and never off, so a star lit by an earlier call stays
		// lit even if the level drops.
		switch (starLevel) {
		case 0:
			firstStar.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreText.setText("Score:" + Integer.toString(percent) + "%");
			break;

		case 1:
			firstStar.setImageResource(R.drawable.fill_blnk_star_ena);
			secondStar.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreText.setText("Score:" + Integer.toString(percent) + "%");
			break;

		case 2:
			firstStar.setImageResource(R.drawable.fill_blnk_star_ena);
			secondStar.setImageResource(R.drawable.fill_blnk_star_ena);
			thirdStar.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreText.setText("Score:" + Integer.toString(percent) + "%");
			break;

		case 3:
			firstStar.setImageResource(R.drawable.fill_blnk_star_ena);
			secondStar.setImageResource(R.drawable.fill_blnk_star_ena);
			thirdStar.setImageResource(R.drawable.fill_blnk_star_ena);
			fourthStar.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreText.setText("Score:" + Integer.toString(percent) + "%");
			break;

		case 4:
			firstStar.setImageResource(R.drawable.fill_blnk_star_ena);
			secondStar.setImageResource(R.drawable.fill_blnk_star_ena);
			thirdStar.setImageResource(R.drawable.fill_blnk_star_ena);
			fourthStar.setImageResource(R.drawable.fill_blnk_star_ena);
			fifthStar.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreText.setText("Score:" + Integer.toString(percent) + "%");
			break;

		}

	}

	private void playStarSound() {

		// A new MediaPlayer is created on every call, and on completion it is handed to
		// ActivityCompletionListener along with soundPlayer.
		MediaPlayer player = MediaPlayer.create(MediumModeActivity.this,
				R.raw._star);

		player.start();
		player.setOnCompletionListener(new ActivityCompletionListener(soundPlayer));

	}

	private void loadBannerAd() {

		adLayout = (LinearLayout)findViewById(R.id.adMobLayout);
		// On first use a new AdView is built with AdMobActivity.instance as its context. On later
		// calls the existing AdView is first detached by clearing its parent layout, because a
		// view that already has a parent cannot be added again.
		if (adView == null) {
			adView = new AdView(AdMobActivity.instance);
		} else {
			((LinearLayout) adView.getParent()).removeAllViews();
		}

		// Set the ad unit ID and desired AdSize.

		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);

		// Add the AdView to the view hierarchy.
		adLayout.addView(adView);
		// The request marks the emulator as a test device.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);

	}

	/**
	 * Each option box passes its option view's tag together with answerPos.
	 */
	public void clickMethod(View v) {

		// Each box id maps to its own option view; ids other than the four boxes are ignored.
		switch (v.getId()) {
		case R.id.box1:
			checkAnswer((String) option1Text.getTag(), answerPos);
			break;

		case R.id.box2:
			checkAnswer((String) option2Text.getTag(), answerPos);
			break;

		case R.id.box3:
			checkAnswer((String) option3Text.getTag(), answerPos);
			break;

		case R.id.box4:
			checkAnswer((String) option4Text.getTag(), answerPos);
			break;

		}

	}

	@Override
	public void onBackPressed() {

		/* Setting the score content Intent. */
		extras = new Bundle();

		Intent contentIntent = new Intent(MediumModeActivity.this,
				ScoreActivityFill.class);

		extras.putInt("score", progress.score); // Medium Mode Score
		extras.putInt("point", progress.points); // Medium Mode Points
		extras.putString("from_mode", "backpressed"); // From game mode
		extras.putString("back_mode", "backmed"); // From medium mode

		contentIntent.putExtras(extras); // passing Score
		// FLAG_ACTIVITY_NO_HISTORY keeps the score screen off the back stack once the user leaves
		// it.
		contentIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		startActivity(contentIntent);

	}

	@Override
	protected Dialog onCreateDialog(int id, Bundle bundle) {

		Dialog dialog = new Dialog(MediumModeActivity.this);

		// Falls back to a space when no text is stored; any text other than "one" builds the
		// correct-answer layout.
		String text = bundle.getString("text");

		if (text == null)
			text = " ";

		// The views found here are kept in fields because onPrepareDialog fills them in later.
		if (text.equalsIgnoreCase("one")) {

			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.answer_dialog);
			dialog.setCanceledOnTouchOutside(false);

			/* Answer Dialog */
			answerText = (TextView) dialog.findViewById(R.id.ansTextView);
			okButton = (Button) dialog.findViewById(R.id.okBtn);
			smileIcon = (ImageView) dialog.findViewById(R.id.smileIconImg);
			smileImage1 = (ImageView) dialog.findViewById(R.id.smileImg1);
			smileImage2 = (ImageView) dialog.findViewById(R.id.smileImg2);

		} else {

			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.correct_ans_dialog);
			dialog.setCanceledOnTouchOutside(false);

			alphaText = (TextView) dialog.findViewById(R.id.alphaText);
			correctOkButton = (Button) dialog.findViewById(R.id.crtOkButton);

		}

		return dialog;
	}

	@Override
	protected void onDestroy() {
		// Tears down the banner: destroys it, passes it to AdHelper, detaches it from its parent
		// and from adLayout, then drops the reference.
		adView.destroy();
		AdHelper.releaseAdView(adView);
		
		((ViewGroup)adView.getParent()).removeView(adView);
		adLayout.removeView(adView);
		
		adView = null;
		
		interstitialAd.setAdListener(null);
		super.onDestroy();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog, Bundle bundle) {
		super.onPrepareDialog(id, dialog, bundle);

		// Any exception while filling the dialog, such as from a null bundle or an unset view
		// field, sends the user to GameModeActivity instead.
		try {

			String originalText = bundle.getString("text");

			switch (id) {

			// Id 11 is the wrong-answer dialog: sad faces, and an OK button that is handled by
			// MediumModeDismissClick.
			case 11:

				answerText.setText("Incorrect Answer");
				smileIcon.setImageResource(R.drawable.smiley_sad);
				smileImage1.setImageResource(R.drawable.smiley_sad);
				smileImage2.setImageResource(R.drawable.smiley_sad);

				okButton
						.setOnClickListener(new MediumModeDismissClick(this,
								dialog));

				break;

			case 22:

				// Id 22 shows the letter stored in the bundle under "text" and wires
				// MediumModeCorrectClick to its button.
				alphaText.setText(originalText);
				correctOkButton
						.setOnClickListener(new MediumModeCorrectClick(this,
								dialog));
				break;
			}

		} catch (Exception e) {
			Intent game = new Intent(MediumModeActivity.this,
					GameModeActivity.class);
			game.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(game);

		}

	}

	/**
	 * Read and flipped by setupQuestion; because it starts true, the first question's options are
	 * shuffled rather than sorted.
	 */
	private boolean shuffleNext = true;

}
