/*
 * Runs the difficult mode of a picture fill-in game. Each round shows three consecutive rows of
 * one column of FillGameData.PICTURE_IDS with one of them hidden, and the player picks the hidden
 * picture from four shuffled options. onCreate builds the state through initViews, where
 * setupRound draws the category, blank slot and sequence. setOptionImages then fills the board and
 * records answerPos, currentSeq and answerTag, which checkAnswer reads on each tap. A correct tap
 * reveals the picture and passes control to an animation listener, while a wrong tap shows dialog
 * 22 and spends a chance. resetRound repeats the draw for later rounds, and once the 24 starting
 * sequences run out, pickSequence starts ScoreActivityFill with score and chances.
 */
package com.learning.kidsabclite.fillgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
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
import com.learning.AdHelper;
import com.learning.kidsabclite.AdMobActivity;
import com.learning.kidsabclite.FlipAnimation;
import com.learning.kidsabclite.R;
import com.learning.kidsabclite.classes.ActivityCompletionListener;
import com.learning.kidsabclite.classes.BaseClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class DifficultModeActivity extends Activity {
	/**
	 * Sequence start rows not yet played, filled with 0 to 23 by initSequence; pickSequence
	 * removes one per round, so no start repeats within a game.
	 */
	private ArrayList remainingSeqs;
	/**
	 * chances starts at 3, drops by one per wrong answer but never below 0, and is sent to the
	 * score screen under the key point.
	 */
	int score, chances;
	/**
	 * Round state: blankIndex is the hidden board slot (0 to 2), seqNum the first of the three
	 * rows shown, categoryIndex the column, answerPos the option slot (0 to 3) holding the answer,
	 * and currentSeq the answer's row.
	 */
	private int blankIndex, seqNum, categoryIndex, answerPos, currentSeq;
	/**
	 * Three distractor rows from pickOptions, to which setOptionImages adds the answer row before
	 * shuffling.
	 */
	private ArrayList optionSeqs;
	/**
	 * Tag of the board view left blank; checkAnswer parses it to choose which view to reveal.
	 */
	private String answerTag;
	private ImageView optionImage1, optionImage2, optionImage3, optionImage4,
			blankImage1, blankImage2, blankImage3, starImage1, starImage2,
			starImage3, starImage4, starImage5, smileIcon, smileImage1,
			smileImage2, answerImage;
	private TextView answerText, wordText; 
	TextView hintText;
	private Button okButton, correctOkButton;
	/**
	 * Cleared by a correct answer; while it is false, checkAnswer ignores wrong taps.
	 */
	boolean answerPending = true;
	private LinearLayout questionContainer;
	/**
	 * Filled by checkAnswer; on a wrong answer it carries the -1 and -2 markers that
	 * onCreateDialog uses to choose the layout.
	 */
	Bundle resultBundle;
	RelativeLayout hintLayout;
	private Animation textAnim, boardAnim;
	private AdView adView;
	private LinearLayout adContainer;
	private BaseClass soundPlayer;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.difficult_lvl_layout);

		// Must run first: it finds the views and draws the first round, whose fields the next call
		// reads.
		initViews();

		// setupRound does not set the board images itself, so the first round is drawn here; later
		// rounds are drawn by resetRound.
		setOptionImages(categoryIndex, seqNum, blankIndex, optionSeqs);

		loadAd();

	}

	/**
	 * Click handler for the four option frames and the hint panel. Each option passes its image's
	 * tag together with answerPos, so an option counts as correct when its tag equals its slot
	 * index in the shuffled list.
	 */
	public void clickMethod(View v) {

		switch (v.getId()) {

		case R.id.optFrame1:
			checkAnswer((String) optionImage1.getTag(), answerPos);
			break;
		case R.id.optFrame2:
			checkAnswer((String) optionImage2.getTag(), answerPos);
			break;
		case R.id.optFrame3:
			checkAnswer((String) optionImage3.getTag(), answerPos);
			break;
		case R.id.optFrame4:
			checkAnswer((String) optionImage4.getTag(), answerPos);
			break;
		case R.id.hintRel:
			// The hint flips for the answer row of the current round.
			flipHint(currentSeq);
			soundPlayer.playSound(R.raw.click);
			break;
		default:
			break;
		}

	}

	/**
	 * Sends score and chances to ScoreActivityFill, marked as a back exit. super.onBackPressed is
	 * not called, so the default back handling does not run, and FLAG_ACTIVITY_NO_HISTORY keeps
	 * the score screen out of the history once it is left.
	 */
	@Override
	public void onBackPressed() {

		Bundle resultBundle = new Bundle();
		Intent backPressed = new Intent(DifficultModeActivity.this,
				ScoreActivityFill.class);
		resultBundle.putInt("score", score);
		resultBundle.putInt("point", chances);
		resultBundle.putString("from_mode", "backpressed");
		resultBundle.putString("back_mode", "difficultback");
		backPressed.putExtras(resultBundle);
		backPressed.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		startActivity(backPressed);
	}

	private void initViews() {

		questionContainer = (LinearLayout) findViewById(R.id.quesContainerLin);
		hintLayout = (RelativeLayout) findViewById(R.id.hintRel);
		hintText = (TextView) findViewById(R.id.hintText);
		blankImage1 = (ImageView) findViewById(R.id.dfImage1);
		blankImage2 = (ImageView) findViewById(R.id.dfImage2);
		blankImage3 = (ImageView) findViewById(R.id.dfImage3);

		optionImage1 = (ImageView) findViewById(R.id.optImg1);
		optionImage2 = (ImageView) findViewById(R.id.optImg2);
		optionImage3 = (ImageView) findViewById(R.id.optImg3);
		optionImage4 = (ImageView) findViewById(R.id.optImg4);

		textAnim = AnimationUtils.loadAnimation(DifficultModeActivity.this,
				R.anim.text_anim);
		boardAnim = AnimationUtils.loadAnimation(DifficultModeActivity.this,
				R.anim.board_trans_anim);
		// Replaced by setupRound just below with the list that pickOptions returns.
		optionSeqs = new ArrayList();

		// initSequence must come before setupRound, because pickSequence draws from remainingSeqs.
		initStars();
		initSequence();
		setupRound();
		soundPlayer = new BaseClass(DifficultModeActivity.this);
	}

	/**
	 * Draws the category, blank slot, sequence and distractors for the first round. pickSequence
	 * must run before pickOptions, because the distractors exclude rows seqNum to seqNum + 2.
	 */
	private void setupRound() {

		categoryIndex = randomCategory();
		blankIndex = randomOffset();
		seqNum = pickSequence();
		optionSeqs = pickOptions();
		animateBoard();
	}

	/**
	 * Sets up the next round but keeps categoryIndex, so a whole game stays in the column drawn by
	 * setupRound. If pickSequence has just started the score screen, it returns 0 and this round
	 * is still built from row 0.
	 */
	final void resetRound() {

		blankIndex = randomOffset();
		seqNum = pickSequence();
		optionSeqs = pickOptions();
		setOptionImages(categoryIndex, seqNum, blankIndex, optionSeqs);
		animateBoard();
		hintText.setText("Hint");
	}

	private void initSequence() {
		chances = 3;
		score = 0;
		remainingSeqs = new ArrayList();
		// Starts run from 0 to 23, and the board reads up to seqNum + 2, so PICTURE_IDS needs at
		// least 26 rows.
		for (int i = 0; i < 24; i++) {
			remainingSeqs.add(i);
		}
	}

	private void animateBoard() {
		playStarSound();
		questionContainer.startAnimation(boardAnim);
	}

	/**
	 * Slot 0, 1 or 2 to hide; setOptionImages compares it with the blank views' tags.
	 */
	private int randomOffset() {
		Random ran_obj = new Random();
		return ran_obj.nextInt(3);
	}

	/**
	 * Column 0 to 3 of PICTURE_IDS, which stays fixed for the whole game.
	 */
	private int randomCategory() {
		Random ran_obj = new Random();
		return ran_obj.nextInt(4);
	}

	private int pickSequence() {
		int remaining = remainingSeqs.size();
		int drawnSeq = 0;
		Random ran_obj = new Random();

		// With every sequence used, the score screen is started and this game finishes; 0 is still
		// returned and the caller carries on setting up a round.
		if (remaining == 0) {

			Intent congratsIntent = new Intent(DifficultModeActivity.this,
					ScoreActivityFill.class);
			Bundle resultBundle = new Bundle();
			resultBundle.putInt("score", score);
			resultBundle.putInt("point", chances);
			resultBundle.putString("from_mode", "difficult");
			congratsIntent.putExtras(resultBundle);
			congratsIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(congratsIntent);
			finish();
		} else {

			if (remainingSeqs.size() > 0)
				drawnSeq = ran_obj.nextInt(remainingSeqs.size());

			// drawnSeq is an int, so remove(int) takes out the entry at that index and returns its
			// value; for example, from [4, 9, 17] index 1 returns 9 and leaves [4, 17].
			drawnSeq = (Integer) remainingSeqs.remove(drawnSeq);

		}
		return drawnSeq;

	}

	/**
	 * Draws three distinct random rows of PICTURE_IDS that lie outside seqNum to seqNum + 2,
	 * retrying on a repeat or on a sequence row. The table needs at least three rows outside the
	 * sequence, or the loop never ends.
	 */
	private ArrayList pickOptions() {
		Log.i("seqNum_inPk3", "" + seqNum);
		int maxRange = FillGameData.PICTURE_IDS.length;
		Random ranObj = new Random();
		ArrayList optList = new ArrayList();

		while (optList.size() < 3) {

			int ranNum = ranObj.nextInt(maxRange);

			if (optList.contains(ranNum) || ranNum == seqNum
					|| ranNum == (seqNum + 1) || ranNum == (seqNum + 2)) {

				continue;
			} else {
				optList.add(ranNum);
			}
		}
		Log.i("insidePick3", "" + optList);
		return optList;
	}

	/**
	 * Hides the board view whose tag equals blankPos, shows the other two rows, adds the missing
	 * row to optSequences (now four entries), shuffles, and records currentSeq, answerPos and
	 * answerTag. Example: baseSeq 5 and blankPos 1 show rows 5 and 7 and add 6; a shuffle to [12,
	 * 6, 3, 20] gives answerPos 1.
	 */
	private void setOptionImages(int imgCateg, int baseSeq, int blankPos,
			ArrayList optSequences) {

		String blank1Tag = (String) blankImage1.getTag();
		String blank2Tag = (String) blankImage2.getTag();
		String blank3Tag = (String) blankImage3.getTag();

		// The blank views' tags must be the strings 0, 1 and 2, and blankPos must match one of
		// them; otherwise the list keeps three entries and get(3) below throws.
		if (blankPos == Integer.parseInt(blank1Tag)) {

			blankImage1.setVisibility(View.INVISIBLE);
			blankImage2
					.setImageResource(FillGameData.PICTURE_IDS[baseSeq + 1][imgCateg]);
			blankImage3
					.setImageResource(FillGameData.PICTURE_IDS[baseSeq + 2][imgCateg]);

			optSequences.add(baseSeq);
			// The shuffle reorders the passed list in place, and that list is the optionSeqs
			// field.
			Collections.shuffle(optSequences);

			currentSeq = baseSeq;
			answerPos = optSequences.indexOf(baseSeq);
			answerTag = (String) blankImage1.getTag();
		} else if (blankPos == Integer.parseInt(blank2Tag)) {
			blankImage2.setVisibility(View.INVISIBLE);
			blankImage1
					.setImageResource(FillGameData.PICTURE_IDS[baseSeq][imgCateg]);
			blankImage3
					.setImageResource(FillGameData.PICTURE_IDS[baseSeq + 2][imgCateg]);

			optSequences.add(baseSeq + 1);
			Collections.shuffle(optSequences);

			currentSeq = baseSeq + 1;
			answerPos = optSequences.indexOf(baseSeq + 1);
			answerTag = (String) blankImage2.getTag();
		} else if (blankPos == Integer.parseInt(blank3Tag)) {
			blankImage3.setVisibility(View.INVISIBLE);
			blankImage1
					.setImageResource(FillGameData.PICTURE_IDS[baseSeq][imgCateg]);
			blankImage2
					.setImageResource(FillGameData.PICTURE_IDS[baseSeq + 1][imgCateg]);

			optSequences.add(baseSeq + 2);
			Collections.shuffle(optSequences);

			currentSeq = baseSeq + 2;
			answerPos = optSequences.indexOf(baseSeq + 2);
			answerTag = (String) blankImage3.getTag();
		}

		Log.i("insideSetImgs", "" + optSequences);

		// Option slot i shows the row at list index i, so answerPos is the slot that holds the
		// answer.
		optionImage1.setImageResource(FillGameData.PICTURE_IDS[(Integer) optSequences
				.get(0)][imgCateg]);
		optionImage2.setImageResource(FillGameData.PICTURE_IDS[(Integer) optSequences
				.get(1)][imgCateg]);
		optionImage3.setImageResource(FillGameData.PICTURE_IDS[(Integer) optSequences
				.get(2)][imgCateg]);
		optionImage4.setImageResource(FillGameData.PICTURE_IDS[(Integer) optSequences
				.get(3)][imgCateg]);

	}

	/**
	 * A tap is correct when the option's tag equals pos; for example, answerPos 2 matches the
	 * frame tagged 2. A correct tap puts the answer picture into the blank view named by
	 * answerTag, animates it and stores the row and column. A wrong tap counts only while
	 * answerPending is true.
	 */
	private void checkAnswer(String tagAnswer, int pos) {

		if (tagAnswer.equals(Integer.toString(pos))) {
			answerPending = false;
			resultBundle = new Bundle();

			switch (Integer.parseInt(answerTag)) {
			case 0:
				blankImage1
						.setImageResource(FillGameData.PICTURE_IDS[currentSeq][categoryIndex]);
				blankImage1.setVisibility(View.VISIBLE);
				blankImage1.startAnimation(textAnim);
				resultBundle.putInt("seq_num", currentSeq);
				resultBundle.putInt("img_categ", categoryIndex);
				// textAnim is shared across rounds, so each correct answer replaces the listener
				// with the one for its slot.
				textAnim.setAnimationListener(new DifficultModeAnimationListenerA(
						this));
				break;
			case 1:
				blankImage2
						.setImageResource(FillGameData.PICTURE_IDS[currentSeq][categoryIndex]);
				blankImage2.setVisibility(View.VISIBLE);
				blankImage2.startAnimation(textAnim);
				resultBundle.putInt("seq_num", currentSeq);
				resultBundle.putInt("img_categ", categoryIndex);
				textAnim.setAnimationListener(new DifficultModeAnimationListenerB(
						this));
				break;
			case 2:
				blankImage3
						.setImageResource(FillGameData.PICTURE_IDS[currentSeq][categoryIndex]);
				blankImage3.setVisibility(View.VISIBLE);
				blankImage3.startAnimation(textAnim);
				resultBundle.putInt("seq_num", currentSeq);
				resultBundle.putInt("img_categ", categoryIndex);
				textAnim.setAnimationListener(new DifficultModeAnimationListenerC(
						this));
				break;
			default:
				break;
			}
		} else if (answerPending) {

			resultBundle = new Bundle();
			// These markers make onCreateDialog choose the incorrect-answer layout.
			resultBundle.putInt("seq_num", -1);
			resultBundle.putInt("img_categ", -2);
			// Managed dialog: onCreateDialog runs the first time id 22 is shown, and
			// onPrepareDialog runs on every show.
			showDialog(22, resultBundle);

			if (chances > 0)
				chances--;

			playWrongSound();
		}
	}

	private void playWrongSound() {

		int[] wrong_sounds = { R.raw.try_again, R.raw.oops, R.raw.try_again,
				R.raw.oops, R.raw.try_again, R.raw.oops, };
		Random wRan = new Random();
		// Picks one of the six entries, which alternate between two sounds.
		int wrgChoice = wRan.nextInt(6);
		soundPlayer.playSound(wrong_sounds[wrgChoice]);
	}

	final void playCorrectSound() {

		int[] audio_files = { R.raw.hurray, R.raw.bingo, R.raw.hurray,
				R.raw.bingo, R.raw.hurray, R.raw.bingo, };
		Random aRan = new Random();
		int choice = aRan.nextInt(audio_files.length);
		soundPlayer.playSound(audio_files[choice]);
	}

	/**
	 * Turns score into a whole-number percentage of 72 and lights stars by band; a percentage
	 * between bands lights one star. For example, score 25 gives 2500 / 72 = 34 and two stars; 30
	 * gives 41, one star; 66 gives 91, five stars. Stars are only ever lit here, never dimmed.
	 */
	final void updateStars() {

		int starLevel = 0, maxScore = 72;
		int percent = score * 100 / maxScore;

		if (percent >= 15 && percent <= 20) {
			starLevel = 0;
		} else if (percent >= 30 && percent <= 40) {
			starLevel = 1;
		} else if (percent >= 51 && percent <= 60) {
			starLevel = 2;
		} else if (percent >= 71 && percent <= 80) {
			starLevel = 3;
		} else if (percent >= 91) {
			starLevel = 4;
		} else {
			starLevel = 0;
		}

		switch (starLevel) {
		case 0:
			starImage1.setImageResource(R.drawable.fill_blnk_star_ena);
			break;
		case 1:

			starImage1.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage2.setImageResource(R.drawable.fill_blnk_star_ena);

			break;
		case 2:

			starImage1.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage2.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage3.setImageResource(R.drawable.fill_blnk_star_ena);

			break;
		case 3:

			starImage1.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage2.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage3.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage4.setImageResource(R.drawable.fill_blnk_star_ena);

			break;
		case 4:

			starImage1.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage2.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage3.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage4.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage5.setImageResource(R.drawable.fill_blnk_star_ena);

			break;
		}
	}

	private void initStars() {

		starImage1 = (ImageView) findViewById(R.id.star1);
		starImage2 = (ImageView) findViewById(R.id.star2);
		starImage3 = (ImageView) findViewById(R.id.star3);
		starImage4 = (ImageView) findViewById(R.id.star4);
		starImage5 = (ImageView) findViewById(R.id.star5);

	}

	/**
	 * Creates the banner once, with AdMobActivity.instance as its context, or else detaches the
	 * existing banner by clearing its parent. It then adds the banner to adMobLayout and requests
	 * an ad with the emulator listed as a test device.
	 */
	private void loadAd() {
		adContainer = (LinearLayout) findViewById(R.id.adMobLayout);
		if(adView == null) {
			adView = new AdView(AdMobActivity.instance);
		} else {
			LinearLayout viewGroup = (LinearLayout) adView.getParent();
			viewGroup.removeAllViews();
		}
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		adContainer.addView(adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
	}

	private void playStarSound() {

		// A new MediaPlayer is created for every board animation, and its completion listener is
		// given soundPlayer.
		MediaPlayer player = MediaPlayer.create(DifficultModeActivity.this, R.raw._star);
		player.start();
		player.setOnCompletionListener(new ActivityCompletionListener(soundPlayer));
	}

	/**
	 * Destroys the banner, passes it to AdHelper, detaches it from its parent and from
	 * adContainer, and drops the reference before the base class runs.
	 */
	@Override
	protected void onDestroy() {

		adView.destroy();

		AdHelper.releaseAdView(adView);
		ViewGroup adParent = (ViewGroup) adView.getParent();
		adParent.removeView(adView);
		adContainer.removeView(adView);
		adView = null;

		super.onDestroy();
	}

	/**
	 * Builds an untitled dialog that does not close on an outside touch: the incorrect-answer
	 * layout when the bundle carries the -1 or -2 marker, otherwise the correct-answer layout. The
	 * views it finds are kept in fields for onPrepareDialog, because the platform creates each id
	 * only once.
	 */
	@Override
	protected Dialog onCreateDialog(int id, Bundle args) {

		Dialog dialog = new Dialog(DifficultModeActivity.this);
		int seqNumBun = args.getInt("seq_num");
		int categBun = args.getInt("img_categ");
		if (seqNumBun == -1 || categBun == -2) {

			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.answer_dialog);
			dialog.setCanceledOnTouchOutside(false);

			answerText = (TextView) dialog.findViewById(R.id.ansTextView);
			okButton = (Button) dialog.findViewById(R.id.okBtn);
			smileIcon = (ImageView) dialog.findViewById(R.id.smileIconImg);
			smileImage1 = (ImageView) dialog.findViewById(R.id.smileImg1);
			smileImage2 = (ImageView) dialog.findViewById(R.id.smileImg2);
		} else {

			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.difficult_correct_ans_dialog);
			dialog.setCanceledOnTouchOutside(false);
			correctOkButton = (Button) dialog.findViewById(R.id.diffCrtOkButton);
			answerImage = (ImageView) dialog.findViewById(R.id.diffAnsImg);
			wordText = (TextView) dialog.findViewById(R.id.diffWordText);

		}

		return dialog;
	}

	/**
	 * Fills the dialog on every show. Id 11 shows the answer picture and its name from the
	 * bundle's row and column, using views found by the correct-answer branch, and wires
	 * DifficultModeCorrectClick. Id 22 shows the incorrect message with sad faces and wires
	 * DifficultModeDismissClick.
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {

		super.onPrepareDialog(id, dialog, args);
		int seqNumBun = args.getInt("seq_num");
		int categBun = args.getInt("img_categ");

		switch (id) {

		case 11:

			answerImage.setImageResource(FillGameData.PICTURE_IDS[seqNumBun][categBun]);
			wordText.setText(FillGameData.PICTURE_NAMES[seqNumBun][categBun]);

			correctOkButton.setOnClickListener(new DifficultModeCorrectClick(this,
					dialog));

			break;
		case 22:

			answerText.setText("Incorrect Answer");

			smileIcon.setImageResource(R.drawable.smiley_sad);
			smileImage1.setImageResource(R.drawable.smiley_sad);
			smileImage2.setImageResource(R.drawable.smiley_sad);

			okButton.setOnClickListener(new DifficultModeDismissClick(this, dialog));
			break;

		}

	}

	/**
	 * Turns the hint panel from 0 to 90 degrees about its centre over 500 ms, speeding up as it
	 * goes, and holds the end position. LetterRevealAnimationListener receives letterIndex, which
	 * clickMethod supplies as currentSeq.
	 */
	private void flipHint(int letterIndex) {

		final FlipAnimation rotation = new FlipAnimation(0, 90,
				hintLayout.getWidth() / 2.0f, hintLayout.getHeight() / 2.0f);
		rotation.setDuration(500);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		hintLayout.startAnimation(rotation);
		rotation.setAnimationListener(new LetterRevealAnimationListener(this,
				letterIndex));

	}

}
