/*
 * Runs a quiz that matches a shown letter to one of four pictures, in an easy or a medium mode
 * chosen from intent extras in onCreate. Each round takes the next letter index from
 * remainingIndices, picks three distractor picture indices and adds the correct one. It shows them
 * on four image views and records the correct slot in correctPosition. A tap reaches
 * onOptionClicked through clickMethod, which plays a sound and opens a managed dialog, id 0 for a
 * correct answer and 11 for a wrong one; onCreateDialog picks the layout and onPrepareDialog fills
 * it from the Bundle. A banner ad is attached at startup and an interstitial is loaded for
 * updateScore to show.
 */
package com.learning.kidsabclite;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import com.google.android.gms.ads.InterstitialAd;
import com.learning.AdHelper;
import com.learning.kidsabclite.classes.ActivityCompletionListener;
import com.learning.kidsabclite.classes.BaseClass;
import com.learning.kidsabclite.classes.FlashcardData;
import com.learning.kidsabclite.classes.StoreLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class EasyGameActivity extends Activity{


	private TextView answerText,wordText,paidText;
	private Button okButton,correctOkButton,paidOkButton,paidCancelButton;
	private ImageView smileIcon,smileImage1,smileImage2,answerImage;
	private LinearLayout adContainer;
	private AdView adView;
	private InterstitialAd interstitialAd;
	private BaseClass soundManager;
	ImageView optionImage1,optionImage2,optionImage3,optionImage4;
	/**
	 * Filled by pickDistractors with three indices; showImageOptions then adds the correct letter
	 * index, so after a round it holds four.
	 */
	private ArrayList choices = new ArrayList(); //Contains question and options
	private ImageView frameBox,star1,star2,star3,star4,star5;

	private Animation frameTopBottomAnim,frameBottomTopAnim,textAnim;
	float pivotX, pivotY;
	StoreLauncher appStore;
	/**
	 * difficulty comes from the easy extra and fallbackDifficulty from the medium extra; the
	 * medium branches are taken only when difficulty is null.
	 */
	String difficulty="EASY",fallbackDifficulty; 
	private TextView alphaText;
	

	/**
	 * lives is set to 3 by resetGame and is not decremented below 0; remainingQuestions loses one
	 * per takeNextIndex call.
	 */
	int lives,score,remainingQuestions=26;
	private ArrayList remainingIndices;
	/**
	 * Slot 0 to 3 of the correct picture among the four options; -1 until the first round has been
	 * shown.
	 */
	private int correctPosition = -1;
	private int easyCategory,mediumCategory,chapter;
	/**
	 * Letter indices of the current easy and medium rounds, also passed to the correct-answer
	 * dialog as seq_num.
	 */
	private int mediumSeqNum,easySeqNum;
	private Bundle args;
	/**
	 * Read position in remainingIndices, advanced by one per takeNextIndex call.
	 */
	private int nextIndex;
	private boolean shuffleOptions=true;
	
   
   /**
    * Returns three distinct row indices into images, none equal to targetIndex. The loop only
    * ends once three are found, so images needs at least four rows.
    */
   private ArrayList pickDistractors(int targetIndex) {
	    int maxIndex = FlashcardData.images.length;
	    Random random = new Random();
	    ArrayList distractors = new ArrayList();

	    int size = 0;
	    while (size < 3) {
	        // Duplicates and the target are redrawn, so the list keeps its draw order, which
	        // showImageOptions later shuffles or sorts.
	        int candidate = random.nextInt(maxIndex);
	        if (!distractors.contains(candidate) && candidate != targetIndex) {
	            distractors.add(candidate);
	            size++;
	        }
	    }

	    return distractors;
	} 
   
   
   private void showInterstitial() {
		// Does nothing if the interstitial requested in onCreate has not finished loading.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

   
	//Show image options
	private void showImageOptions(int letterIndex,int randomCategory,
			ArrayList distractorIndices) {
		// This changes the caller's list, which now holds three distractors plus the correct
		// index.
		distractorIndices.add(letterIndex);

		// Shuffling puts the correct picture in a random slot. With shuffleOptions false, the
		// ascending sort puts it where its value falls: letter 5 with distractors 9, 2 and 14
		// sorts to 2, 5, 9, 14, slot 1.
		if (shuffleOptions) {
			Collections.shuffle(distractorIndices);
		}
		else
		{
			Collections.sort(distractorIndices);
		}
		
		// indexOf compares boxed Integers by value; the result is the slot whose view tag must
		// match for a correct answer.
		correctPosition = distractorIndices.indexOf(letterIndex);
		

		// Each option shows its row's picture from the single category chosen for the round.
		optionImage1.setImageResource(FlashcardData.images[(Integer)distractorIndices.get(0)][randomCategory]);
		optionImage2.setImageResource(FlashcardData.images[(Integer)distractorIndices.get(1)][randomCategory]);
		optionImage3.setImageResource(FlashcardData.images[(Integer)distractorIndices.get(2)][randomCategory]);
		optionImage4.setImageResource(FlashcardData.images[(Integer)distractorIndices.get(3)][randomCategory]);

	}
	
	private void showMediumOptions(int mediumCategory,List distractorIndices,int letterIndex)
	{
		// images1 is flat, with 26 entries per category: category 2, letter 3 gives 2*26+3 =
		// 55.
		int correctImageIndex=mediumCategory*26+letterIndex;
		
		
		// The int is boxed when added, so indexOf(correctImageIndex) finds it by Integer equality.
		distractorIndices.add(correctImageIndex);
		if (shuffleOptions) {
			Collections.shuffle(distractorIndices);
		}
		else
		{
			Collections.sort(distractorIndices);
		}
		
		correctPosition = distractorIndices.indexOf(correctImageIndex);

		optionImage1.setImageResource(FlashcardData.images1[(Integer)distractorIndices.get(0)]);
		optionImage2.setImageResource(FlashcardData.images1[(Integer)distractorIndices.get(1)]);
		optionImage3.setImageResource(FlashcardData.images1[(Integer)distractorIndices.get(2)]);
		optionImage4.setImageResource(FlashcardData.images1[(Integer)distractorIndices.get(3)]);
	
	}
   
   
    
	/**
	 * A tap counts as correct only when the view's tag string equals correctPosition in decimal,
	 * so the option views must carry tags "0" to "3" in option order. With correctPosition 2, only
	 * a view tagged "2" matches.
	 */
	private void onOptionClicked(String imageTag,int corrPosition) {
		args = new Bundle();
		if (imageTag.equals(Integer.toString(corrPosition))) {
			// Both correct-answer branches store the round's letter and category for
			// onPrepareDialog, choosing the mode from difficulty the same way onCreate does.
			if(difficulty!=null){
			if(difficulty.equalsIgnoreCase("EASY"))
			{
			    playCorrectSound();
				args.putInt("seq_num", easySeqNum);
				args.putInt("img_category", easyCategory);
				showDialog(0, args);
			}
			}
			else
			{
				if(fallbackDifficulty.equalsIgnoreCase("MEDIUM"))
				{
					 playCorrectSound();
			    args.putInt("seq_num", mediumSeqNum);
			    args.putInt("img_category", mediumCategory);
			    showDialog(0, args);
				}
			}
		} else {
			// A wrong answer costs a life, skipped at 0. It sends the -1/-2 markers that make
			// onCreateDialog build the answer_dialog layout.
			if(lives>0)
			lives--;
			playWrongSound();
			args.putInt("seq_num", -1);
			args.putInt("img_category", -2);
			showDialog(11, args);
		}
	}



	
	/**
	 * Must run before resetGame, which adds to the remainingIndices list created here.
	 */
	private void initViews() {
		alphaText = (TextView) findViewById(R.id.alphaTextView);
		remainingIndices = new ArrayList();
		adContainer = (LinearLayout) findViewById(R.id.adMobLayout);

		optionImage1 = (ImageView) findViewById(R.id.image1);
		optionImage2 = (ImageView) findViewById(R.id.image2);
		optionImage3 = (ImageView) findViewById(R.id.image3);
		optionImage4 = (ImageView) findViewById(R.id.image4);

		int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		// Hardware layers are requested only on API levels above HONEYCOMB (11), the level at
		// which setLayerType was added.
		if (currentapiVersion > android.os.Build.VERSION_CODES.HONEYCOMB) {
			optionImage1.setLayerType(ImageView.LAYER_TYPE_HARDWARE, null);
			optionImage2.setLayerType(ImageView.LAYER_TYPE_HARDWARE, null);
			optionImage3.setLayerType(ImageView.LAYER_TYPE_HARDWARE, null);
			optionImage4.setLayerType(ImageView.LAYER_TYPE_HARDWARE, null);
		}
		
        
		final RelativeLayout frame1 = (RelativeLayout) findViewById(R.id.frame1);
		final RelativeLayout frame2 = (RelativeLayout) findViewById(R.id.frame2);
		final RelativeLayout frame3 = (RelativeLayout) findViewById(R.id.frame3);
		final RelativeLayout frame4 = (RelativeLayout) findViewById(R.id.frame4);
        findStarViews();
        frameBox = (ImageView) findViewById(R.id.box);
		
		// Frames 1 and 2 share one Animation instance and frames 3 and 4 another, so each pair
		// moves together.
		frameTopBottomAnim = AnimationUtils.loadAnimation(this, R.anim.frame_top_btm_trans);
		frame1.startAnimation(frameTopBottomAnim);
		frame2.startAnimation(frameTopBottomAnim);
		
		frameBottomTopAnim = AnimationUtils.loadAnimation(this, R.anim.frame_btm_top_trans);
		frame3.startAnimation(frameBottomTopAnim);
		frame4.startAnimation(frameBottomTopAnim);
		
		textAnim = AnimationUtils.loadAnimation(this, R.anim.text_trans_anim);
		alphaText.startAnimation(textAnim);
		startFrameAnimation();

	}
	
	private void showLetter(int index) {
		alphaText.setText(FlashcardData.letters[index]);
	}
	
	//Medium game
	private List pickMediumDistractors(int correctIndex)
	{
		int maxIndex = FlashcardData.images1.length;
		int exclude1 = 0, exclude2 = 0, exclude3 = 0, exclude4 = 0;

		List distractorIndices = new ArrayList();
		Random random = new Random();
		 // Position of the letter within images1 when taken from block chapter; the four
		 // exclusions below are derived from it.
		 int index=chapter*26+correctIndex;
		// The four exclude values are the same letter's slot in each of the four 26-entry blocks.
		// Index 30 excludes 4, 30, 56 and 82, so no distractor shows this letter in any category.
		if(index<26) 
		{
			exclude1 = index + 26;
			exclude2 = exclude1 + 26;
			exclude3 = exclude2 + 26;
			exclude4 = index;
			
		}
		if(index>25&&index<52)
		{
			exclude1 = index;
			exclude2 = index + 26;
			exclude3 = exclude2 + 26;
			exclude4 = exclude1 - 26;
		}
		if(index>51&&index<78) 
		{
			exclude1 = index;
			exclude2 = exclude1 - 26;
			exclude3 = exclude2 - 26;
			exclude4 = index + 26;
		}
		if(index>77)
		{
			exclude1 = index - 26;
			exclude2 = exclude1 - 26; 
			exclude3 = exclude2 - 26; 
			exclude4 = index;
		}

		// Candidates are drawn from all of images1, so distractors can come from any category
		// block, while the correct picture comes from mediumCategory.
		while (distractorIndices.size() < 3) {
			int candidate = random.nextInt(maxIndex);
			if (!distractorIndices.contains(candidate)
					&& candidate != exclude1 
					&& candidate != exclude2
					&& candidate != exclude3
					&& candidate != exclude4
					) {
				distractorIndices.add(candidate);
			}
		}

		return distractorIndices;	

	}
	
	
	/**
	 * The AnimationDrawable is the view's background, so the background resource must be set
	 * before the cast. setVisible(true, true) restarts it from its first frame.
	 */
	private void startFrameAnimation() {
		frameBox = (ImageView) findViewById(R.id.box);
		frameBox.setBackgroundResource(R.drawable.frame_anim);
		AnimationDrawable animationDrawable = (AnimationDrawable) frameBox
				.getBackground();
		animationDrawable.setCallback(frameBox);
		animationDrawable.setVisible(true, true);
		animationDrawable.start();
	}
	
	
	/**
	 * Adds 0 to letters.length-1 in order, so rounds present the letters in sequence; each call
	 * appends another full run.
	 */
	private void resetGame() {
		lives = 3;
		score = 0;
		final int length = FlashcardData.letters.length;
		for (int i = 0; i < length; i++) {
			remainingIndices.add(i);
		}
		
	}
	
	private void findStarViews() {
		star1 = (ImageView) findViewById(R.id.star1);
		star2 = (ImageView) findViewById(R.id.star2);
		star3 = (ImageView) findViewById(R.id.star3);
		star4 = (ImageView) findViewById(R.id.star4);
		star5 = (ImageView) findViewById(R.id.star5);
	}
	

	/**
	 * The category is chosen only here. nextEasyRound reuses easyCategory, so every easy round
	 * draws its pictures from the same column.
	 */
	private void startEasyRound() {
		easySeqNum = takeNextIndex();
		easyCategory = randomCategory();
		choices = pickDistractors(easySeqNum);
		showLetter(easySeqNum);
		showImageOptions(easySeqNum, easyCategory, choices);
		animateOptionsOut();
		
	}
	
	final void nextEasyRound() 
	{
		easySeqNum = takeNextIndex();		
		choices = pickDistractors(easySeqNum);
		showLetter(easySeqNum);
		showImageOptions(easySeqNum, easyCategory, choices);
		soundManager.playSound(R.raw.click);
		animateOptionsOut(); 
	}
	
	/**
	 * Unlike the easy mode, each medium round picks a fresh category.
	 */
	final void startMediumRound()
	{
	mediumSeqNum=takeNextIndex();
	mediumCategory =randomCategory();
	List options=pickMediumDistractors(mediumSeqNum);
	showLetter(mediumSeqNum);
	showMediumOptions(mediumCategory,options, mediumSeqNum);
	soundManager.playSound(R.raw.click);
	animateOptionsOut();
	}
	
	//Returns next index from the ArrayList
	private int takeNextIndex() {
		// Each call consumes one entry of remainingIndices, so it may be called at most as many
		// times as resetGame added entries.
		args = new Bundle();
		int nextIndexValue = (Integer) remainingIndices.get(nextIndex);

		nextIndex++;
		remainingQuestions--;

		return nextIndexValue;
	}
	
	/**
	 * One of four categories: an images column or an images1 block.
	 */
	private int randomCategory() {
		Random random = new Random();
		return random.nextInt(4);
	}	
	
	final void updateScore() {
		int stars = 0;
		// Integer percent of 78 points, truncated: score 40 gives 4000/78 = 51.
		int percent = score * 100 / 78; //score in percent
		
		TextView scoreTextView = (TextView) findViewById(R.id.scoreText);
		// Stars come from fixed percent bands: 30 to 40 gives 1, 51 to 60 gives 2, 71 to 80 gives
		// 3, and 91 or more gives 4; any other percent, such as 45, gives 0.
		if(percent<15 || percent>20)
		{
			if(percent>=30 && percent<=40)
				stars=1;
			else if(percent>=51 && percent<=60)
				stars=2;
			else if(percent>=71 && percent<=80)
				stars=3;
			else if(percent>=91)
				stars=4;
		}
		
		// Each case fills stars+1 star images, so even 0 stars lights star1. Only the 2-star case
		// tries to show the interstitial.
		switch (stars) {
		case 0:
			star1.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreTextView.setText("Score:"+ Integer.toString(percent)+"%");
			break;

		case 1:
			star1.setImageResource(R.drawable.fill_blnk_star_ena);
			star2.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreTextView.setText("Score:"+ Integer.toString(percent) +"%");
			break;

		case 2:
			star1.setImageResource(R.drawable.fill_blnk_star_ena);
			star2.setImageResource(R.drawable.fill_blnk_star_ena);
			star3.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreTextView.setText("Score:"+ Integer.toString(percent) +"%");
			showInterstitial();
			break;

		case 3:
			star1.setImageResource(R.drawable.fill_blnk_star_ena);
			star2.setImageResource(R.drawable.fill_blnk_star_ena);
			star3.setImageResource(R.drawable.fill_blnk_star_ena);
			star4.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreTextView.setText("Score:"+ Integer.toString(percent) +"%");
			break;

		case 4:
			star1.setImageResource(R.drawable.fill_blnk_star_ena);
			star2.setImageResource(R.drawable.fill_blnk_star_ena);
			star3.setImageResource(R.drawable.fill_blnk_star_ena);
			star4.setImageResource(R.drawable.fill_blnk_star_ena);
			star5.setImageResource(R.drawable.fill_blnk_star_ena);
			scoreTextView.setText("Score:"+Integer.toString(percent)+"%");
			break;
		default:
			break;
		}
	
	}
	
	private void animateOptionsOut() {

		frameTopBottomAnim = AnimationUtils.loadAnimation(this, R.anim.frame_top_btm_trans);
		
		frameBottomTopAnim = AnimationUtils.loadAnimation(this, R.anim.frame_btm_top_trans);
		
		textAnim = AnimationUtils.loadAnimation(this, R.anim.text_trans_anim);
		alphaText.startAnimation(textAnim);

		//Animation for card flipping
         pivotX = (optionImage1.getWidth()) / 2f;
        pivotY = (optionImage1.getHeight()) / 2f;
		// FlipAnimation is built with 0 and 90 and a pivot at half of optionImage1's current size.
		// The same instance and pivot serve all four images, and setFillAfter keeps the final
		// state once it ends.
		final FlipAnimation flipAnimation = new FlipAnimation(0, 90, pivotX,
				pivotY);
		flipAnimation.setDuration(500);
		flipAnimation.setFillAfter(true);
		flipAnimation.setInterpolator(new AccelerateInterpolator());
		
		optionImage1.startAnimation(flipAnimation);
		optionImage2.startAnimation(flipAnimation);
		optionImage3.startAnimation(flipAnimation);
		optionImage4.startAnimation(flipAnimation);
		
		
		
		// EasyGameFlipListener receives this flip's callbacks; it is attached after the four
		// animations have been started.
		flipAnimation.setAnimationListener(new EasyGameFlipListener(this));
	}
	

	private void playCorrectSound()
    {
    // Six entries alternating two sounds, so each sound is picked with probability one half.
    final int [] sounds={R.raw.hurray,R.raw.bingo,
    		R.raw.hurray,R.raw.bingo,
    		R.raw.hurray,R.raw.bingo,
    		};
    	Random rand = new Random();
    	final int index=rand.nextInt(sounds.length);
    	soundManager.playSound(sounds[index]);
    }
	
	private void playWrongSound()
	{
	    
    	// As in playCorrectSound, the two sounds alternate, so each is equally likely.
    	final int [] sounds={R.raw.try_again,R.raw.oops,
    			R.raw.try_again,R.raw.oops,
    			R.raw.try_again,R.raw.oops,
    		};
    	Random rand = new Random();
    	final int index=rand.nextInt(sounds.length);
    	soundManager.playSound(sounds[index]);
    	
	}
	
	private void loadBannerAd() {
		adContainer = (LinearLayout) findViewById(R.id.adMobLayout);
		// An existing adView is detached from its old parent first, since a View can be added to
		// only one parent.
		if (adView == null) {
			adView = new AdView(AdMobActivity.instance);
		} else {
			LinearLayout parent = (LinearLayout) adView.getParent();
			parent.removeAllViews();
		}
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);

		adContainer.addView(adView);

		// Initiate a generic request to load it with an ad
		final AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
	}
	
	
	//Game Play Click
	public void clickMethod(View v)
	{
		// All four option views go to the same handler; their tags tell them apart.
		switch(v.getId())
		{
		case R.id.image1:
			onOptionClicked((String) v.getTag(), correctPosition);
			break;
		case R.id.image2:
			onOptionClicked((String) v.getTag(), correctPosition);
			break;
		case R.id.image3:
			onOptionClicked((String) v.getTag(), correctPosition);
			break;
		case R.id.image4:
			onOptionClicked((String) v.getTag(), correctPosition);
			break;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alpha_image_select_layout);
		
		loadBannerAd();
		
	
		// The intro sound plays through its own MediaPlayer, whose completion listener receives
		// soundManager.
		final MediaPlayer mp=MediaPlayer.create(this, R.raw.descp_sound);
		mp.start();
		// The rounds play their sounds through soundManager, so it is set before the first one.
		soundManager=new BaseClass(this);
		mp.setOnCompletionListener(new ActivityCompletionListener(soundManager));
		difficulty=getIntent().getStringExtra("easy");
		fallbackDifficulty=getIntent().getStringExtra("medium");
		
		// A non-null easy extra other than EASY starts no round. The medium branch needs the
		// medium extra to equal MEDIUM exactly, case included, while onOptionClicked and
		// onPrepareDialog compare it ignoring case.
		if(difficulty!=null){
		if(difficulty.equalsIgnoreCase("EASY"))
		{
		initViews();
		resetGame();
		startEasyRound();
		
		}}
		else
		{
			if(fallbackDifficulty.equals("MEDIUM"))
			{
				initViews();
				resetGame();
				startMediumRound();
			}
		
		}
		
		// Loaded with the application context; showInterstitial checks isLoaded before showing it.
		interstitialAd=new InterstitialAd(getApplicationContext());
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest=new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	
	@Override
	protected Dialog onCreateDialog(int id, Bundle args) {
		final Dialog myDialog = new Dialog(this);
		int seqIndex = args.getInt("seq_num");
		int imgCategory = args.getInt("img_category");
		if (seqIndex == -1 || imgCategory == -2) {
			myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			myDialog.setContentView(R.layout.answer_dialog);
			okButton = (Button) myDialog.findViewById(R.id.okBtn);
			myDialog.setCanceledOnTouchOutside(false);
			answerText=(TextView)myDialog.findViewById(R.id.ansTextView);
			smileIcon=(ImageView)myDialog.findViewById(R.id.smileIconImg);
			smileImage1=(ImageView)myDialog.findViewById(R.id.smileImg1);
			smileImage2=(ImageView)myDialog.findViewById(R.id.smileImg2);
			
			
		} else if(seqIndex == -3 || imgCategory == -4) {
			myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			myDialog.setContentView(R.layout.paid_version_dialog);
			paidText=(TextView)myDialog.findViewById(R.id.text1);
			myDialog.setCanceledOnTouchOutside(false);
			paidOkButton = (Button) myDialog.findViewById(R.id.okBtn1);
			paidCancelButton=(Button)myDialog.findViewById(R.id.cancelBtn1);
		}
		else
		{
			myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			myDialog.setContentView(R.layout.difficult_correct_ans_dialog);
			myDialog.setCanceledOnTouchOutside(false);
			correctOkButton = (Button) myDialog.findViewById(R.id.diffCrtOkButton);
			answerImage = (ImageView) myDialog.findViewById(R.id.diffAnsImg);
			wordText = (TextView) myDialog.findViewById(R.id.diffWordText);
		}
		return myDialog;
	}

	@Override
	protected void onDestroy() {
		// The ad view is destroyed and detached from its container before the field is cleared.
		adView.destroy();
		AdHelper.releaseAdView(adView);
		((ViewGroup) adView.getParent()).removeView(adView);
		adContainer.removeView(adView);
		adView = null;
		
		interstitialAd.setAdListener(null);
		
		
		super.onDestroy();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
		super.onPrepareDialog(id, dialog, args);
		// Runs before every display, so the picture and word shown follow the Bundle of each
		// answer rather than the first.
		int seqIndex = args.getInt("seq_num");
		int imgCategory = args.getInt("img_category");
		Typeface typeFace;
		switch (id) {
		case 0:
			if(difficulty!=null){
			if(difficulty.equalsIgnoreCase("EASY"))
			{
			// images and words are indexed [letter][category], as in showImageOptions.
			answerImage.setImageResource(FlashcardData.images[seqIndex][imgCategory]);
			wordText.setText(FlashcardData.words[seqIndex][imgCategory]);
			}
			}
			else
			{
				if(fallbackDifficulty.equalsIgnoreCase("MEDIUM"))
				{
					// Medium pictures and words use the flat index category*26+letter, the same
					// one showMediumOptions used for the correct option.
					answerImage.setImageResource(FlashcardData.images1[imgCategory*26+seqIndex]);
					wordText.setText(FlashcardData.words1[seqIndex+imgCategory*26]);
				}
			}
			
			correctOkButton.setOnClickListener(new EasyGameContinueListener(this, dialog));
			break;
					
		case 11: 
			answerText.setText("InCorrect Answer");
			smileIcon.setImageResource(R.drawable.smiley_sad);
			smileImage1.setImageResource(R.drawable.smiley_sad);
			smileImage2.setImageResource(R.drawable.smiley_sad);
			
			okButton.setOnClickListener(new EasyGameDismissListener(this, dialog));
			break;
			
		// The font is created from assets each time this dialog is prepared.
		case 33:
			typeFace=Typeface.createFromAsset(getAssets(), "comic.ttf");
			paidText.setTypeface(typeFace);
			paidOkButton.setOnClickListener(new EasyGameStartListener(this, dialog));
			paidCancelButton.setOnClickListener(new EasyGameCancelListener(this, dialog));
            break;
		default:
			Toast.makeText(this, "Error in onPrepareDialog()", Toast.LENGTH_SHORT).show();
			break;
        }
    }
	
}
