/*
 * Runs the easy level of a fill-the-missing-letter game. Three consecutive entries of
 * FillGameData.LETTERS are shown with one replaced by "_", and four option boxes offer the missing
 * letter among distractors. onCreate binds views and loads the first item through bindViews and
 * loadLevelData, then updateOptions fills the blanks and options and records answerPos. Taps go
 * through clickMethod to checkAnswer: a match reveals and animates the letter, a miss shows dialog
 * 11, costs a point and plays a fail sound. restartLevel loads the next item in the same blank
 * slot, and a back press hands score and points to ScoreActivityFill.
 */
package com.learning.kidsabclite.fillgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.learning.kidsabclite.classes.StoreLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class EasyModeActivity extends Activity {
	private TextView blankText1, blankText2, blankText3;
	private TextView optionText1, optionText2, optionText3, optionText4;
	private RelativeLayout frame1, frame2, frame3;
	private Animation textAnim, frame1Anim, frame2Anim, frame3Anim;
	private TextView scoreText, answerText, paidText, alphaText;
	private ImageView smileIcon, star1, star2, star3, star4, star5, smile1,
			smile2;
	/**
	 * Raw list of Integer indexes into FillGameData.LETTERS. updateOptions appends the answer to
	 * it in place, so each round uses a fresh list from pickDistractors.
	 */
	private ArrayList optionOrder;
	private BaseClass soundPlayer;
	/**
	 * blankSlot is compared with the parsed blank tags. answerIndex is the LETTERS index of the
	 * correct letter, which checkAnswer writes into the blank.
	 */
	private int blankSlot, answerIndex;
	private String blankTag;
	private int levelId;
	private Button wrongOkButton, paidOkButton, paidCancelButton,
			correctOkButton;
	private InterstitialAd interstitialAd;
	/**
	 * Holds -1 until updateOptions sets it to the answer's position in the shuffled option list.
	 * That position is then compared with the tapped option's tag.
	 */
	private int answerPos = -1;
	StoreLauncher appStore;
	Bundle args;
	final FillGameData data = new FillGameData();
	/**
	 * Cleared by a correct tap. While it is false, a wrong tap shows no dialog, costs no point and
	 * plays no sound.
	 */
	boolean answerPending = true;
	private AdView adView;
	private LinearLayout adLayout;
	/**
	 * Flips on every updateOptions call, so the distractors are shuffled on one round and sorted
	 * on the next before the answer is shuffled in.
	 */
	private boolean shuffleNext = true;
	private Typeface comicFont;

	/**
	 * Does nothing when the interstitial has not finished loading, so there is no wait and no
	 * error before the ad arrives.
	 */
	final void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * The blank whose tag equals blankSlot gets the "_", so blank tags must parse as ints. If
	 * blankSlot matches none of the three tags, blankTag and answerIndex keep their earlier values
	 * and no answer is added to opt.
	 */
	private void updateOptions(int levelId, int blankSlot, final ArrayList opt) {
		String blank1Tag = (String) blankText1.getTag();
		String blank2Tag = (String) blankText2.getTag();
		String blank3Tag = (String) blankText3.getTag();

		if (shuffleNext) {
			Collections.shuffle(opt);
			shuffleNext = false;
		} else {
			Collections.sort(opt);
			shuffleNext = true;
		}

		// Example with tags "0", "1", "2", blankSlot 1 and levelId 5: the second blank gets "_",
		// answerIndex becomes 6, and the outer blanks show LETTERS[5] and LETTERS[7]. Index 6 is
		// then added to opt. levelId + 2 must be a valid LETTERS index.
		if (blankSlot == Integer.parseInt(blank1Tag)) {
			blankText1.setText("_");
			blankTag = blankText1.getTag().toString();
			answerIndex = levelId;
			blankText2.setText(FillGameData.LETTERS[levelId + 1]);
			blankText3.setText(FillGameData.LETTERS[levelId + 2]);
			// The answer is appended to opt in place and shuffled in. Its new position becomes
			// answerPos, which checkAnswer compares to the tapped option's tag. opt must
			// already hold at least three entries, because four are read below; three distractors
			// plus the answer give indexes 0 to 3.
			opt.add(levelId);
			Collections.shuffle(opt);
			answerPos = opt.indexOf(levelId);
		} else if (blankSlot == Integer.parseInt(blank2Tag)) {
			blankText2.setText("_");
			blankTag = blankText2.getTag().toString();
			answerIndex = levelId + 1;
			blankText1.setText(FillGameData.LETTERS[levelId]);
			blankText3.setText(FillGameData.LETTERS[levelId + 2]);
			opt.add(levelId + 1);
			Collections.shuffle(opt);
			answerPos = opt.indexOf(levelId + 1);

		} else if (blankSlot == Integer.parseInt(blank3Tag)) {
			blankTag = blankText3.getTag().toString();
			blankText3.setText("_");
			answerIndex = levelId + 2;
			blankText1.setText(FillGameData.LETTERS[levelId]);
			blankText2.setText(FillGameData.LETTERS[levelId + 1]);
			opt.add(levelId + 2);
			Collections.shuffle(opt);
			answerPos = opt.indexOf(levelId + 2);
		}

		// assigning options
		optionText1.setText(FillGameData.LETTERS[(int) opt.get(0)]);
		optionText2.setText(FillGameData.LETTERS[(int) opt.get(1)]);
		optionText3.setText(FillGameData.LETTERS[(int) opt.get(2)]);
		optionText4.setText(FillGameData.LETTERS[(int) opt.get(3)]);
	}

	/**
	 * tappedTag is the tag of the tapped option text, so optionText1 to optionText4 need tags "0"
	 * to "3" in that order for positions to line up with answerPos.
	 */
	private void checkAnswer(String tappedTag, int answerPos) {
		// Compares strings. For example, answerPos 2 matches only a tapped tag of "2".
		if (tappedTag.equals(Integer.toString(answerPos))) {
			answerPending = false;
			// Blank tags 0, 1 and 2 map to blankText1 to blankText3. Any other tag clears
			// answerPending and reveals nothing.
			switch (Integer.parseInt(blankTag)) {
			case 0:
				blankText1.startAnimation(textAnim);
				blankText1.setText(FillGameData.LETTERS[answerIndex]);
				String text1 =(String) blankText1.getText();
				// The revealed letter is stored under "text", the key onPrepareDialog reads to
				// fill alphaText for dialog 22.
				args.putString("text", text1);
				textAnim.setAnimationListener(new EasyModeAnimationListenerA(
						this));
				break;
			case 1:
				blankText2.startAnimation(textAnim);
				blankText2.setText(FillGameData.LETTERS[answerIndex]);
				String text2 =(String) blankText2.getText();
				args.putString("text", text2);
				textAnim.setAnimationListener(new EasyModeAnimationListenerB(
						this));
				break;
			case 2:
				blankText3.startAnimation(textAnim);
				blankText3.setText(FillGameData.LETTERS[answerIndex]);
				String text3 =(String) blankText3.getText();
				args.putString("text", text3);
				textAnim.setAnimationListener(new EasyModeAnimationListenerC(
						this));
				break;
			}
		} else {
			if (answerPending) {
				// A fresh bundle marked "one" makes onCreateDialog build the wrong-answer layout.
				// Activity.showDialog creates a dialog only the first time an id is shown and runs
				// onPrepareDialog on every showing, so id 11 keeps the layout chosen on its first
				// use.
				args = new Bundle();
				args.putString("text", "one");
				showDialog(11, args);

				// Points never drop below zero. A wrong tap at 0 points leaves 0.
				if (data.points > 0) {
					data.points = data.points - 1;
				}
				playFailSound();
			}
		}
	}

	private void bindViews() {
		blankText1 = (TextView) findViewById(R.id.text1);
		blankText2 = (TextView) findViewById(R.id.text2);
		blankText3 = (TextView) findViewById(R.id.text3);

		optionText1 = (TextView) findViewById(R.id.opText1);
		optionText2 = (TextView) findViewById(R.id.opText2);
		optionText3 = (TextView) findViewById(R.id.opText3);
		optionText4 = (TextView) findViewById(R.id.opText4);

		frame1 = (RelativeLayout) findViewById(R.id.frame1);
		frame2 = (RelativeLayout) findViewById(R.id.frame2);
		frame3 = (RelativeLayout) findViewById(R.id.frame3);

		textAnim = AnimationUtils.loadAnimation(this, R.anim.text_anim);
		frame1Anim = AnimationUtils.loadAnimation(this, R.anim.rel_frame1_anim);
		frame2Anim = AnimationUtils.loadAnimation(this, R.anim.rel_frame2_anim);
		frame3Anim = AnimationUtils.loadAnimation(this, R.anim.rel_frame3_anim);
		bindStars();

		scoreText = (TextView) findViewById(R.id.scoreText);
		optionOrder = new ArrayList();
		// The game data is reset before loadLevelData draws the first item from it.
		data.resetGame();

		args = new Bundle();
		adLayout = (LinearLayout) findViewById(R.id.adMobLayout);

		// Must run before updateOptions in onCreate, which reads the blankSlot, levelId and
		// optionOrder set here.
		loadLevelData();
		// playSuccessSound and playFailSound create their own player if this one is still null.
		soundPlayer = new BaseClass(this);
	}

	private void loadLevelData() {
		// blankSlot is picked only here. restartLevel keeps it, so the blank stays in the same slot
		// for every level in this activity.
		blankSlot = data.randomSlot();
		levelId = data.nextItem(this, "easy");
		optionOrder = data.pickDistractors(levelId);
	}

	final void restartLevel() {
		// The blank stays in the slot picked at start, and only the letters and distractors
		// change.
		levelId = data.nextItem(this, "easy");
		optionOrder = data.pickDistractors(levelId);
		setRandomBackground();
		// A new bundle per round means the previous round's "text" entry is not carried into the
		// next dialog.
		args = new Bundle();
		updateOptions(levelId, blankSlot, optionOrder);
		startEntryAnimations();
	}

	private void bindStars() {
		star1 = (ImageView) findViewById(R.id.star1);
		star2 = (ImageView) findViewById(R.id.star2);
		star3 = (ImageView) findViewById(R.id.star3);
		star4 = (ImageView) findViewById(R.id.star4);
		star5 = (ImageView) findViewById(R.id.star5);
	}

	private void startEntryAnimations() {
		playStarSound();
		frame1.startAnimation(frame1Anim);
		frame2.startAnimation(frame2Anim);
		frame3.startAnimation(frame3Anim);
	}

	private void setRandomBackground() {
		int[] resId = new int[] { R.drawable.fill_blnk_kite,
				R.drawable.fill_blnk_home, R.drawable.fill_blnk_star,
				R.drawable.fill_blnk_flower };
		int length = resId.length;
		Random r = new Random();
		// One of the four drawables is picked at random and applied to all three frames, so they
		// always match.
		int random = r.nextInt(length);
		frame1.setBackgroundResource(resId[random]);
		frame2.setBackgroundResource(resId[random]);
		frame3.setBackgroundResource(resId[random]);
	}

	final void playSuccessSound() {
		// Each sound fills alternate slots, so a uniform pick over the six slots plays either one
		// half the time.
		int resId[] = { R.raw.hurray, R.raw.bingo, R.raw.hurray, R.raw.bingo,
				R.raw.hurray, R.raw.bingo };
		if (soundPlayer == null) {
			soundPlayer = new BaseClass(this);
		}
		int len = resId.length;
		Random rand = new Random();
		int pos = rand.nextInt(len);
		int matchedRawId = resId[pos];
		soundPlayer.playSound(matchedRawId);
	}

	private void playFailSound() {
		int resId[] = { R.raw.try_again, R.raw.oops, R.raw.try_again,
				R.raw.oops, R.raw.try_again, R.raw.oops,  };
		if (soundPlayer == null) {
			soundPlayer = new BaseClass(this);
		}
		int len = resId.length;
		Random rand = new Random();
		int pos = rand.nextInt(len);
		int matchedRawId = resId[pos];
		soundPlayer.playSound(matchedRawId);

	}

	private void playStarSound() {
		// The completion listener is given soundPlayer as it is at the moment of this call.
		MediaPlayer mp = MediaPlayer.create(this, R.raw._star);
		mp.start();
		mp.setOnCompletionListener(new ActivityCompletionListener(soundPlayer));

	}

	final void updateScore() {
		// Integer percentage of 72. For example, a score of 55 gives 5500 / 72 = 76, which falls
		// in the 71 to 80 band and lights four stars; a score of 72 gives 100 and lights five.
		int marks = data.score * 100 / 72;
		int starLevel = 0;
		// scoreText is looked up again here, so this method does not depend on bindViews having
		// run first.
		scoreText = (TextView) findViewById(R.id.scoreText);

		// Setting up stars
		if (marks >= 15 && marks <= 20) {
			starLevel = 0;
		} else if (marks >= 30 && marks <= 40) {
			starLevel = 1;
		} else if (marks >= 51 && marks <= 60) {
			starLevel = 2;
		} else if (marks >= 71 && marks <= 80) {
			starLevel = 3;
		} else if (marks >= 91) {
			starLevel = 4;
		}
		// Marks outside the listed bands, such as 25 or 50, keep starLevel 0 and light only the
		// first star. Stars are only ever switched on here, never cleared.
		switch (starLevel) {
		case 0:
			star1.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreText.setText("Score:" + Integer.toString(marks) + "%");

			break;
		case 1:
			star1.setImageResource(R.drawable.fill_blnk_star_ena);
			star2.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreText.setText("Score:" + Integer.toString(marks) + "%");
			break;
		case 2:
			star1.setImageResource(R.drawable.fill_blnk_star_ena);
			star2.setImageResource(R.drawable.fill_blnk_star_ena);
			star3.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreText.setText("Score:" + Integer.toString(marks) + "%");
			break;
		case 3:
			star1.setImageResource(R.drawable.fill_blnk_star_ena);
			star2.setImageResource(R.drawable.fill_blnk_star_ena);
			star3.setImageResource(R.drawable.fill_blnk_star_ena);
			star4.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreText.setText("Score:" + Integer.toString(marks) + "%");
			break;
		case 4:
			star1.setImageResource(R.drawable.fill_blnk_star_ena);
			star2.setImageResource(R.drawable.fill_blnk_star_ena);
			star3.setImageResource(R.drawable.fill_blnk_star_ena);
			star4.setImageResource(R.drawable.fill_blnk_star_ena);
			star5.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreText.setText("Score:" + Integer.toString(marks) + "%");
			break;
		}

	}

	private void setupBannerAd() {
		adLayout = (LinearLayout) findViewById(R.id.adMobLayout);
		// On the first call a new AdView is created. Otherwise the existing one is detached by
		// clearing its parent, so it can be added to adLayout again without a second parent.
		if (adView == null) {
			adView = new AdView(AdMobActivity.instance);
		} else {
			LinearLayout parent = (LinearLayout) adView.getParent();
			parent.removeAllViews();
		}
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		adLayout.addView(adView);
		// The emulator is registered as a test device for banner requests. The interstitial
		// request in onCreate has no test device.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
	}

	private void playInstructionSound() {
		MediaPlayer mp = MediaPlayer.create(this, R.raw.fill_the_missin);
		mp.start();
		mp.setOnCompletionListener(new ActivityCompletionListener(soundPlayer));
	}

	/**
	 * Each box maps to the option text in the same position, and that text's tag is what
	 * checkAnswer compares with answerPos.
	 */
	public void clickMethod(View v) {
		switch (v.getId()) {
		case R.id.box1:
			checkAnswer((String) optionText1.getTag(), answerPos);
			break;
		case R.id.box2:
			checkAnswer((String) optionText2.getTag(), answerPos);
			break;
		case R.id.box3:
			checkAnswer((String) optionText3.getTag(), answerPos);
			break;
		case R.id.box4:
			checkAnswer((String) optionText4.getTag(), answerPos);
		}
	}

	@Override
	public void onBackPressed() {
		// The local bundle shadows the field, so the current round's args stay untouched.
		// super.onBackPressed is not called, so this activity stays open behind the score screen.
		Bundle args = new Bundle();
		Intent i = new Intent(EasyModeActivity.this, ScoreActivityFill.class);
		args.putInt("score", data.score);
		args.putInt("point", data.points);
		args.putString("from_mode", "backpressed");
		args.putString("back_mode", "easyback");
		i.putExtras(args);
		// NO_HISTORY keeps the score screen out of the back stack once the user leaves it.
		i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		comicFont = Typeface.createFromAsset(
        		getAssets(), "comic.ttf");
		playInstructionSound();
		bindViews();
		updateOptions(levelId, blankSlot, optionOrder);
		setupBannerAd();
		// The interstitial is requested once per activity creation. showInterstitial shows it only
		// after loading finishes.
		interstitialAd = new InterstitialAd(getApplicationContext());
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	@Override
	protected Dialog onCreateDialog(int id, Bundle args) {
		Dialog dialog = new Dialog(this);

		// "one" builds the wrong-answer layout and "two" the paid-version layout. Any other value,
		// including a missing key, builds the correct-answer layout.
		String mode = args.getString("text");

		if (mode != null && mode.equalsIgnoreCase("one")) {
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.answer_dialog);
			dialog.setCanceledOnTouchOutside(false);
			// These view fields are set only when their layout is built, and onPrepareDialog uses
			// them for the matching dialog id.
			answerText = (TextView) dialog.findViewById(R.id.ansTextView);
			wrongOkButton = (Button) dialog.findViewById(R.id.okBtn);
			smileIcon = (ImageView) dialog.findViewById(R.id.smileIconImg);
			smile1 = (ImageView) dialog.findViewById(R.id.smileImg1);
			smile2 = (ImageView) dialog.findViewById(R.id.smileImg2);

		} else if (mode != null && mode.equalsIgnoreCase("two")) {
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.paid_version_dialog);
			paidText = (TextView) dialog.findViewById(R.id.text1);
			dialog.setCanceledOnTouchOutside(false);
			paidOkButton = (Button) dialog.findViewById(R.id.okBtn1);
			paidCancelButton = (Button) dialog.findViewById(R.id.cancelBtn1);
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
		// The banner is destroyed and released, then removed from its parent and from adLayout,
		// and the field is nulled.
		adView.destroy();
		AdHelper.releaseAdView(adView);
		((ViewGroup) adView.getParent()).removeView(adView);
		adLayout.removeView(adView);
		adView = null;
		interstitialAd.setAdListener(null);
		super.onDestroy();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
		super.onPrepareDialog(id, dialog, args);

		// If any step throws, such as a view field still null because this id's dialog was built
		// with another layout, the game mode screen is started instead.
		try {
			String text = args.getString("text");

			// Ids 11, 22 and 33 go with the wrong-answer, correct-answer and paid-version layouts.
			// Any other id gets only the base preparation.
			switch (id) {
			case 11:
				answerText.setText("Incorrect Answer");
				smileIcon.setImageResource(R.drawable.smiley_sad);
				smile1.setImageResource(R.drawable.smiley_sad);
				smile2.setImageResource(R.drawable.smiley_sad);
				wrongOkButton.setOnClickListener(new EasyModeDismissClick(this,
						dialog));
				break;
			case 22:
				alphaText.setText(text);
				correctOkButton.setOnClickListener(new EasyModeCorrectClick(
						this, dialog));
				break;
			case 33:
				paidText.setTypeface(comicFont);
				paidOkButton.setOnClickListener(new EasyModeRewardClick(this,
						dialog));
				paidCancelButton.setOnClickListener(new EasyModeDismissClickB(
						this, dialog));
				break;
			}
		} catch (Exception e) {
			Intent i = new Intent(EasyModeActivity.this, GameModeActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(i);
		}
	}

}
