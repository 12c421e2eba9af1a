/*
 * Runs a letter-matching game: each round picks a letter not yet asked and a random image
 * category, shows the letter with four images, and checks which image the child taps. Images are
 * addressed in the FlashcardData arrays as category * 26 + letter, so one index picks one image in
 * one of four categories. The round state lives in sequenceNumber, imageCategory, correctPosition
 * and remainingSequence; startOddOneGame sets it, and clickMethod and checkAnswer read it. Results
 * appear through managed dialogs: checkAnswer passes a bundle, onCreateDialog builds the layout
 * and keeps its views in fields, and onPrepareDialog fills those views. When every letter has been
 * used, the score and points go to ScoreActivity.
 */
package com.learning.kidsabclite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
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
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.learning.AdHelper;
import com.learning.kidsabclite.classes.ActivityCompletionListener;
import com.learning.kidsabclite.classes.BaseClass;
import com.learning.kidsabclite.classes.FlashcardData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class OddOneActivity extends Activity  {

	/**
	 * Position (0 to 3) of the matching image in the current four-image list, set by showChoices;
	 * it stays -1 until the first round is shown.
	 */
	private int correctPosition = -1;
	private TextView answerText;
	private Button answerOkButton;
	private Button correctOkButton;
	private ImageView smileIcon;
	private ImageView smileImage1;
	private ImageView smileImage2;
	private ImageView correctAnswerImage;
	private BaseClass soundPlayer;
	private AdView adView;
	private LinearLayout adLayout;
	/**
	 * Letter of the current round, 0 to 25, used both as an index into FlashcardData.letters and
	 * as the offset inside a category.
	 */
	private int sequenceNumber;
	/**
	 * Category of the current round, 0 to 3; together with sequenceNumber it gives the image index
	 * imageCategory * 26 + sequenceNumber.
	 */
	private int imageCategory;
	ImageView image1;
	ImageView image2;
	ImageView image3;
	ImageView image4;
	private TextView alphaText;
	private ImageView starImage1, starImage2, starImage3, starImage4, starImage5;
	/**
	 * Letters not yet asked. initViews creates it, resetGame fills it with 0 to 25, and
	 * pickSequenceNumber removes one entry per round.
	 */
	private ArrayList remainingSequence;
	private Animation topBottomAnimation;
	private Animation btmTopAnimation;
	float centerX;
	float centerY;
	/**
	 * Starts at 3 and drops by one per wrong answer, down to 0; its value is passed to
	 * ScoreActivity.
	 */
	int points = 3;
	int score = 0;
	int remainingRounds = 26;
	/**
	 * Flipped on every round, so rounds alternate between a shuffled and an ascending order of the
	 * four images.
	 */
	private boolean showShuffled = true;
	private TextView wordText;

	/**
	 * Method invoked when the game actually must "start"
	 */
	final void startOddOneGame() {

		// The letter must be picked before buildChoices and setAlphaText, which both use it. The
		// category must be set before buildChoices, which reads the imageCategory field directly.
		sequenceNumber = pickSequenceNumber();
		imageCategory = pickImageCategory();
		List choices = buildChoices(sequenceNumber);
		setAlphaText(sequenceNumber);
		showChoices(imageCategory, choices, sequenceNumber);
		soundPlayer.playSound(R.raw.click);
		animateFramesOut();
	}

	private void setAlphaText(int sequenceNum) {

		alphaText.setText(FlashcardData.letters[sequenceNum]);
	}

	private void showChoices(int category, List choices, int sequenceNum) {

		// Example: category 2 and letter 5 give image index 2 * 26 + 5 = 57.
		int correctImageIndex = category * 26 + sequenceNum;
		// Appends the correct index to the three distractors from buildChoices, so the list holds
		// four entries.
		choices.add(Integer.valueOf(category * 26 + sequenceNum));
		if (showShuffled) {
			Collections.shuffle(choices);
			showShuffled = !showShuffled;
		} else {
			// In the sorted order, the correct image's position equals its rank among the four
			// indexes by value.
			Collections.sort(choices);
			showShuffled = !showShuffled;
		}

		// The int is autoboxed, so indexOf matches by Integer equality and finds where the correct
		// index landed after shuffling or sorting.
		correctPosition = choices.indexOf(correctImageIndex);

		// Entries 0 to 3 go to image1 to image4 in order, so a list position matches an image slot
		// on screen.
		int idx1 = (Integer) choices.get(0);
		image1.setImageResource(FlashcardData.images1[idx1 ]);

		int idx2 = (Integer) choices.get(1);
		image2.setImageResource(FlashcardData.images1[idx2]);

		int idx3 = (Integer) choices.get(2);
		image3.setImageResource(FlashcardData.images1[idx3]);

		int idx4= (Integer) choices.get(3);
		image4.setImageResource(FlashcardData.images1[idx4]);
	}

	/**
	 * An answer counts as correct only when the tag string equals correctPos written in
	 * decimal. Wrong answers lower points but never below 0. The -1/-2 values in the bundle make
	 * onCreateDialog build the wrong-answer layout.
	 */
	private void checkAnswer(String value, int correctPos) {

		Bundle bundle = new Bundle();
		if(value.equals(Integer.toString(correctPos))) {
			Log.d("score", "score" + score);
			playCorrectSound();
			// Only the correct branch carries the real letter and category, which onPrepareDialog
			// uses to show the matched image and word.
			bundle.putInt("seq_num", sequenceNumber);
			bundle.putInt("img_category", imageCategory);
			showDialog(CORRECT_ANS_DIALOG, bundle);
		} else {
			if (points > 0) points--;
			playWrongSound();
			bundle.putInt("seq_num", -1);
			bundle.putInt("img_category", -2);			
			showDialog(WRONG_ANS_DIALOG, bundle);
		}
	}

	/**
	 * Picks three random images, none of which shows the given letter in any
	 * of the four image categories.
	 */
	private List buildChoices(int sequenceNum) {

		int exclude1 = 0;
		int exclude2 = 0;
		int exclude3 = 0;
		int exclude4 = 0;
		// Distractors are drawn from the whole images1 array, across all categories.
		int len = FlashcardData.images1.length;

		List choices = new ArrayList ();
		Random random = new Random();

		int imageIndex = imageCategory * 26 + sequenceNum;
		int cat = 0;
		// The four ranges map an image index to its category. For example, 57 falls in 52 to 77,
		// which gives cat 2.
		if (imageIndex > 77) 
			cat = 3;
		else if (imageIndex < 26) 
			cat = 0;
		else if (imageIndex > 25 && imageIndex < 52) 
			cat = 1;
		else if (imageIndex > 51 && imageIndex < 78) 
			cat = 2;

		// Each case fills the four excluded indexes with the same letter in categories 0 to 3, 26
		// apart. Example for cat 3 with index 80: exclude3 = 80, exclude2 = 54, exclude1 = 28,
		// exclude4 = 2.
		switch (cat) {

		case 0:
			exclude1 = imageIndex;
			exclude2 = exclude1 + 26;
			exclude3 = exclude2 + 26;
			exclude4 = exclude3 + 26;
			break;
		case 1:
			exclude2 = imageIndex;
			exclude1 = exclude2 - 26;
			exclude3 = exclude2 + 26;
			exclude4 = exclude3 + 26;
			break;
		case 2:
			exclude3 = imageIndex;
			exclude2 = exclude3 - 26;
			exclude1 = exclude2 - 26;
			exclude4 = exclude3 + 26;
			break;
		case 3:
			exclude3 = imageIndex;
			exclude2 = exclude3 - 26;
			exclude1 = exclude2 - 26;
			exclude4 = exclude1 - 26;
			break;
		default:
			exclude1 = 0;
			exclude2 = 0;
			exclude3 = 0;
			exclude4 = 0;
		}

		// The loop keeps drawing until it holds three distinct candidates, none equal to an
		// excluded index, so images1 needs at least seven entries for it to end.
		while (choices.size() < 3) {
			
			int candidate = random.nextInt(len);
			// candidate is autoboxed, so contains compares Integer values, not references.
			if ((choices.contains(candidate)) || (candidate == exclude1) || (candidate == exclude2) || (candidate == exclude3) || (candidate == exclude4) )
				continue;
			else
				choices.add(candidate);
		}

		return choices;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.alpha_image_select_layout);
		// Plays the description sound at start; ActivityCompletionListener receives soundPlayer
		// for when that sound finishes.
		MediaPlayer m = MediaPlayer.create(this,R.raw.descp_sound);
		m.start();

		soundPlayer = new BaseClass(this);
		m.setOnCompletionListener(new ActivityCompletionListener(soundPlayer));
		// initViews must run first: it creates remainingSequence, which resetGame fills and
		// startOddOneGame then draws from.
		initViews();
		resetGame();
		startOddOneGame();
		loadAd();
	}

	private void initViews() {

		alphaText = (TextView) findViewById(R.id.alphaTextView);
		image1 = (ImageView) findViewById(R.id.image1);
		image2 = (ImageView) findViewById(R.id.image2);
		image3 = (ImageView) findViewById(R.id.image3);
		image4 = (ImageView) findViewById(R.id.image4);

		// Gives the four image views hardware layers on API levels above 11 (Honeycomb) for the
		// animations that follow.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
			image1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
			image2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
			image3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
			image4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}

		RelativeLayout frame1 = (RelativeLayout) findViewById(R.id.frame1);
		RelativeLayout frame2 = (RelativeLayout) findViewById(R.id.frame2);
		RelativeLayout frame3 = (RelativeLayout) findViewById(R.id.frame3);
		RelativeLayout frame4 = (RelativeLayout) findViewById(R.id.frame4);

		initStars();

		remainingSequence = new ArrayList();
		// One Animation object drives two frames, so frame1 and frame2 move together, and the same
		// holds for frame3 and frame4.
		topBottomAnimation = AnimationUtils.loadAnimation(OddOneActivity.this, R.anim.frame_top_btm_trans);
		frame1.startAnimation(topBottomAnimation);
		frame2.startAnimation(topBottomAnimation);
		btmTopAnimation = AnimationUtils.loadAnimation(OddOneActivity.this, R.anim.frame_btm_top_trans);
		frame3.startAnimation(btmTopAnimation);
		frame4.startAnimation(btmTopAnimation);
		Animation topAnimation = AnimationUtils.loadAnimation(OddOneActivity.this, R.anim.text_trans_anim);
		alphaText.startAnimation(topAnimation);
		startFrameAnimation();
		
		animateFramesOut();
	}
	
	private void startFrameAnimation() {
		
		
		// The box view gets the frame_anim drawable as its background. The callback and visibility
		// are set before start() so the drawable can advance its frames.
		ImageView smiley = (ImageView) findViewById(R.id.box);
		smiley.setBackgroundResource(R.drawable.frame_anim);
		AnimationDrawable smileAnim = (AnimationDrawable) smiley.getBackground();
		smileAnim.setCallback(smiley);
		smileAnim.setVisible(true,true);
		smileAnim.start();
	}
		

	private void resetGame() {

		score = 0;
		points = 3;
		// Puts the letter indexes 0 to 25 back as the pool for a new game.
		for (int i = 0 ; i < 26 ; i++)
			remainingSequence.add(i);
	}
	
	private void animateFramesOut() {
		
		topBottomAnimation = AnimationUtils.loadAnimation(OddOneActivity.this, R.anim.frame_top_btm_trans);
		btmTopAnimation = AnimationUtils.loadAnimation(OddOneActivity.this, R.anim.frame_btm_top_trans);
		
		// The pivot comes from image1's size alone, and all four images share this rotation and
		// its pivot.
		centerX = image1.getWidth() / 2.0f;
		centerY = image1.getHeight() / 2.0f;

		// Flip all four images from 0 to 90 degrees around the image centre
		FlipAnimation rotation =
				new FlipAnimation(0, 90, centerX, centerY);
		rotation.setDuration(500);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		image1.startAnimation(rotation);
		image2.startAnimation(rotation);
		image3.startAnimation(rotation);
		image4.startAnimation(rotation);
		// All four views share one FlipAnimation instance, and therefore this one listener.
		rotation.setAnimationListener(new OddOneFlipListener(this));
	}
	
	private void initStars() {

		starImage1 = (ImageView) findViewById(R.id.star1);
		starImage2 = (ImageView) findViewById(R.id.star2);
		starImage3 = (ImageView) findViewById(R.id.star3);
		starImage4 = (ImageView) findViewById(R.id.star4);
		starImage5 = (ImageView) findViewById(R.id.star5);
	}

	private int pickSequenceNumber() {

		Random random = new Random();
		
		
		int sequenceNumber = 0; 
		
		
		// With no letters left, the game ends: the score screen starts with score and points, this
		// activity finishes, and the method returns 0.
		if (remainingSequence.size() == 0) {
			Bundle bundle = new Bundle();
			Intent intent = new Intent(this, ScoreActivity.class);
			bundle.putInt("score", score);
			bundle.putInt("point", points);
			intent.putExtras(bundle);
			// FLAG_ACTIVITY_NO_HISTORY keeps the score screen out of the back stack once the user
			// leaves it.
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(intent);
			finish();
		}
		else {
			int size = remainingSequence.size();
			
			if (size > 0) 
				sequenceNumber =  random.nextInt(size);

			// remove(int) removes by position and returns the stored letter. Example: for [3, 7,
			// 9] and a random value of 1, it returns 7 and leaves [3, 9].
			sequenceNumber = (Integer) remainingSequence.remove(sequenceNumber);
			remainingRounds--;
		}
		
		return sequenceNumber;
	}

	private int pickImageCategory() {
		
		
		Random random = new Random();
		
		// Returns a category from 0 to 3, one per group of 26 images.
		return random.nextInt(4);
	}

	final void updateStars() {

		int percent = 0;
		
		// Integer division is used, so a score of 40 gives 51.
		percent = ((score*100)/78) ;
		
		TextView scoreTextView = (TextView) findViewById(R.id.scoreText);

		// Stays 0 for any percent outside the listed bands, such as 0, 25 or 45, so one star is
		// still lit.
		int starToLight = 0;

		if ((percent >= 15) && (percent <= 20))
			starToLight = 0;
		else if ((percent >= 30) && (percent <= 40))
			starToLight = 1;
		else if ((percent >= 51) && (percent <= 60))
			starToLight = 2;
		else if ((percent >= 71) && (percent <= 80))
			starToLight = 3;
		else if (percent >= 91)
			starToLight = 4;

		// Stars are lit cumulatively from the first, and none is ever turned off. Example: score
		// 60 gives 6000 / 78 = 76, which is case 3, so four stars.
		switch (starToLight) {

		case 0:
			starImage1.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreTextView.setText("Score:" + Integer.toString(percent) + "%");  
			break;
		case 1:
			starImage1.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage2.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreTextView.setText("Score:" + Integer.toString(percent) + "%");  
			break;
		case 2:
			starImage1.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage2.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage3.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreTextView.setText("Score:" + Integer.toString(percent) + "%");  
			break;
		case 3:
			starImage1.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage2.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage3.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage4.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreTextView.setText("Score:" + Integer.toString(percent) + "%");  
			break;
		case 4:
			starImage1.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage2.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage3.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage4.setImageResource(R.drawable.fill_blnk_star_ena);
			starImage5.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreTextView.setText("Score:" + Integer.toString(percent) + "%");  
			break;
		default:
			break;
		}
	}

	private void playCorrectSound() {

		// Picks one of the two cheering sounds at random each time.
		int soundArray[] = {R.raw.hurray, R.raw.bingo};
		Random random = new Random();
		int index = random.nextInt(soundArray.length);
		soundPlayer.playSound(soundArray[index]);
	}

	private void playWrongSound() {

		int soundArray[] = {R.raw.oops, R.raw.try_again};
		Random random = new Random();
		int index = random.nextInt(soundArray.length);
		soundPlayer.playSound(soundArray[index]);
	}

	private void loadAd() {

		adLayout = (LinearLayout) findViewById(R.id.adMobLayout);

		// On the first call a new AdView is built with AdMobActivity.instance as its context;
		// later calls reuse it after detaching it.
		if (adView == null) {
			adView = new AdView(AdMobActivity.instance);			
		} else {
			// the ad view is still attached to an old layout; detach it here
			// and re-attach it below.
			LinearLayout parentView = (LinearLayout) adView.getParent();
			parentView.removeAllViews();
		}
		
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		adLayout.addView(adView);

		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		// Start loading the ad.
		adView.loadAd(adRequest);
	}

	public void clickMethod(View v) {

		// Only the four image ids lead to an answer check, and any other view id is ignored.
		switch (v.getId()) {

		case R.id.image1:
			checkAnswer((String) v.getTag(), correctPosition);
			break;			
		case R.id.image2:
			checkAnswer((String) v.getTag(), correctPosition);
			break;
		case R.id.image3:
			checkAnswer((String) v.getTag(), correctPosition);
			break;
		case R.id.image4:
			checkAnswer((String) v.getTag(), correctPosition);
			break;
		}
	}

	/**
	 * These ids key Android's managed dialogs, so each id's dialog is created once and then only
	 * prepared again on later showings.
	 */
	private static final int CORRECT_ANS_DIALOG = 0;	
	private static final int WRONG_ANS_DIALOG = 11;

	@Override
	protected Dialog onCreateDialog(int id, Bundle args) {

		Dialog dialog = new Dialog(this);
		// Reads the bundle passed by checkAnswer through showDialog.
		int seqIndex = args.getInt("seq_num");
		int imgCategory = args.getInt("img_category");
		// The sentinels -1 and -2 select the wrong-answer layout, and any other values select the
		// correct-answer layout.
		if (seqIndex == -1 || imgCategory == -2) { 
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.answer_dialog);
		// These dialog views are kept in fields because onPrepareDialog fills them on every
		// showing, after creation has run only once.
		answerOkButton = (Button)dialog.findViewById(R.id.okBtn);
		dialog.setCanceledOnTouchOutside(false);
		answerText = (TextView) dialog.findViewById(R.id.ansTextView);
		smileIcon = (ImageView) dialog.findViewById(R.id.smileIconImg);
		smileImage1 = (ImageView) dialog.findViewById(R.id.smileImg1);
		smileImage2 = (ImageView) dialog.findViewById(R.id.smileImg2);
		} else {
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.difficult_correct_ans_dialog);
			dialog.setCanceledOnTouchOutside(false);
			correctOkButton = (Button)dialog.findViewById(R.id.diffCrtOkButton);
			correctAnswerImage = (ImageView) dialog.findViewById(R.id.diffAnsImg);
			wordText = (TextView) dialog.findViewById(R.id.diffWordText);
		}
		return dialog;
	}

	@Override
	protected void onDestroy() {

		// The parent is read before adView is set to null, so the view can still be detached from
		// its layout.
		adView.destroy();
		// dispose of the ad view when we are done with it
		AdHelper.releaseAdView(adView);
		ViewGroup parentViewGroup = (ViewGroup) adView.getParent();
		parentViewGroup.removeView(adView);
		adLayout.removeView(adView);
		adView = null;
		super.onDestroy();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog, Bundle bundle) {

		super.onPrepareDialog(id, dialog, bundle);		
		int seqIndex = bundle.getInt("seq_num");
		int imgCategory = bundle.getInt("img_category");
		switch(id) {

		case CORRECT_ANS_DIALOG:
			// Example: category 1 and letter 4 give image index 30, and words1 is read at the same
			// index.
			int imageIndex = imgCategory * 26 + seqIndex;
			correctAnswerImage.setImageResource(FlashcardData.images1[imageIndex]); 
			wordText.setText(FlashcardData.words1[seqIndex + imgCategory*26]);
			correctOkButton.setOnClickListener(new OddOneContinueListener(this, dialog));
			break;	
		case WRONG_ANS_DIALOG:
			answerText.setText("InCorrect Answer");
			smileIcon.setImageResource(R.drawable.smiley_sad);
			smileImage1.setImageResource(R.drawable.smiley_sad);
			smileImage2.setImageResource(R.drawable.smiley_sad);
			answerOkButton.setOnClickListener(new OddOneDismissListener(this, dialog));
			break;
		default:
			Toast.makeText(this, "Error in onPrepareDialog()", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
