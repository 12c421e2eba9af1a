/*
 * Shows one page of a pager: a main image with three texts and four side buttons, all filled from
 * the ItemSource tables at the page's position. newInstance stores the position in the arguments,
 * onCreate reads it back, and onCreateView builds the views from it. Tapping a side button sets
 * subIndex from the button's tag, plays that item's sound and flips the main image to its picture
 * through FlipAnimationListener. Tapping the main image replays the sound for the current
 * subIndex. onDestroyView frees the player, bitmap, animations and view tree.
 */
package com.learning.kidsabclite.screens;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.learning.kidsabclite.FlipAnimation;
import com.learning.kidsabclite.KidsApplication;
import com.learning.kidsabclite.R;
import com.learning.kidsabclite.classes.ItemSource;
import com.learning.kidsabclite.classes.SoundResources;
import com.learning.kidsabclite.classes.TypefaceCache;

import java.io.IOException;
import java.io.InputStream;

public class TrainClickFragment extends Fragment implements ItemSource {

	/**
	 * Walks the tree depth first, detaching each background drawable's callback so the drawable no
	 * longer refers to its view, then empties every ViewGroup. AdapterView is skipped because its
	 * removeAllViews throws UnsupportedOperationException.
	 */
	private void releaseViews(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}

		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				releaseViews(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

	private void setupViews(View view, int position) {
		TextView middleTxt1 = (TextView) view.findViewById(R.id.middleTxt1);
		TextView middleTxt2 = (TextView) view.findViewById(R.id.middleTxt2);
		TextView middleTxt3 = (TextView) view.findViewById(R.id.middleTxt3);
		middleImage = (ImageView) view.findViewById(R.id.middleImg1);

		ImageView leftTopimg = (ImageView) view.findViewById(R.id.sideBLftTopImg);
		ImageView leftDownimg = (ImageView) view.findViewById(R.id.sideBLftDownImg);
		ImageView rightTopimg = (ImageView) view.findViewById(R.id.sideBRgtTopImg);
		ImageView rightDownimg = (ImageView) view.findViewById(R.id.sideBRgtDownImg);

		leftDownimg.setOnClickListener(new SideButtonClickListener(this));
		leftTopimg.setOnClickListener(new SideButtonClickListener(this));
		rightDownimg.setOnClickListener(new SideButtonClickListener(this));
		rightTopimg.setOnClickListener(new SideButtonClickListener(this));

		LinearLayout sideLLLft = (LinearLayout) view.findViewById(R.id.sideBLft);
		LinearLayout sideLLRgt = (LinearLayout) view.findViewById(R.id.sideBRgt);

		middleTxt1.setText(primaryTexts[position]);
		middleTxt2.setText(secondaryTexts[position]);
		middleTxt3.setText(captionTexts[position]);

		middleTxt1.setTextColor(getResources().getColor(textColors[position]));
		// The second text takes its color from the mirror index, so with, say, 26 colors, position
		// 0 uses color 25 and position 3 uses color 22.
		middleTxt2.setTextColor(getResources().getColor(textColors[textColors.length - position - 1]));
		middleTxt3.setTextColor(getResources().getColor(textColors[position]));

		middleTxt1.setTypeface(typeface);
		middleTxt2.setTypeface(typeface);
		middleTxt3.setTypeface(typeface);

		sideLLLft.startAnimation(sideAnimation);
		sideLLRgt.startAnimation(sideAnimation);
		middleTxt3.setAnimation(textAnimation);

		// middleImage must already be set, as it is above, because loadBitmap puts the bitmap on
		// it as its background.
		loadBitmap(mainImages[position]);
		middleImage.setTag(position);
		leftTopimg.setImageResource(sideButtonImages[position][0]);
		leftDownimg.setImageResource(sideButtonImages[position][1]);
		rightTopimg.setImageResource(sideButtonImages[position][2]);
		rightDownimg.setImageResource(sideButtonImages[position][3]);

		// The tag is the index of the side item within the current position
		leftTopimg.setTag("0");
		leftDownimg.setTag("1");
		rightTopimg.setTag("2");
		rightDownimg.setTag("3");
	}

	/**
	 * Center of the main image, saved by flipCard for the second half of the flip in
	 * FlipAnimationListener.
	 */
	float pivotY;
	float pivotX;
	/**
	 * Column of letterSounds and of the side item tables for the last tapped side button, 0 to 3;
	 * it stays 0 until a button is tapped.
	 */
	int subIndex = 0;
	ImageView middleImage;

	void flipCard(View view, int position) {
		// A tag of "2" sets subIndex to 2, which picks the third side item's name, image and
		// sound.
		subIndex = Integer.parseInt(view.getTag().toString());
		middleImage = (ImageView) rootView.findViewById(R.id.middleImg1);
		TextView middleTxt3 = (TextView) rootView.findViewById(R.id.middleTxt3);
		// onDestroyView nulls textAnimation, so it is loaded again if a click comes after that.
		if (textAnimation == null) {
			textAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.right_left_train_trans);
		}
		middleTxt3.startAnimation(textAnimation);
		middleTxt3.setText(sideItemNames[position][subIndex]);
		pivotX = middleImage.getWidth() / 2.0F;
		pivotY = middleImage.getHeight() / 2.0F;
		// First half of the flip: the image turns from 0 to 90 degrees, edge on, and fill-after
		// holds it there until the listener swaps the bitmap and turns it back.
		FlipAnimation rotation = new FlipAnimation(0, 90, pivotX, pivotY);
		rotation.setDuration(250);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		middleImage.startAnimation(rotation);
		playAudio(position, 600, subIndex);
		rotation.setAnimationListener(new FlipAnimationListener(this, position));
	}

	private void setupImageClick(View view, int position) {
		middleImage = (ImageView) view.findViewById(R.id.middleImg1);
		middleImage.setOnClickListener(new ItemClickListener(this, position));
	}

	View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.train_click_items, container, false);
		// The pager listeners find the current page by this tag.
		rootView.setTag("myview" + position);
		// Both animations are loaded before setupViews, which starts them on the side columns and
		// the caption.
		sideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.mult_descp_side_tb_trans_);
		textAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.right_left_train_trans);
		// This may be null when the font asset fails to load; setTypeface(null) then falls back to
		// the default face.
		typeface = TypefaceCache.getTypeface(getActivity());
		setupViews(rootView, position);
		setupImageClick(rootView, position);
		return rootView;
	}

	private Animation sideAnimation, textAnimation;
	private Typeface typeface;
	private MediaPlayer mediaPlayer = null;

	// type selects the sound table: 100, 200, 300 and 400 are per-letter tables, 600 the per-item table
	public void playAudio(int position, int type, int subIndex) {
		Uri myUri = null;
		try {
			// Every call makes a new player and overwrites the field. An earlier player is
			// released by its own completion listener when its clip ends, and onDestroyView
			// releases only the one held here.
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			if (type == 100) {
				myUri = Uri.parse("android.resource://com.learning.kidsabclite/" + SoundResources.fruitLetters[position]);
			} else if (type == 200) {
				myUri = Uri.parse("android.resource://com.learning.kidsabclite/" + SoundResources.animalLetters[position]);
			} else if (type == 300) {
				myUri = Uri.parse("android.resource://com.learning.kidsabclite/" + SoundResources.transportLetters[position]);
			} else if (type == 400) {
				myUri = Uri.parse("android.resource://com.learning.kidsabclite/" + SoundResources.objectLetters[position]);
			} else if (type == 600) {
				// An unknown type leaves myUri null; a bad index throws and lands in the general
				// catch, which releases the player.
				myUri = Uri.parse("android.resource://com.learning.kidsabclite/" + SoundResources.letterSounds[position][subIndex]);
			}
			mediaPlayer.setDataSource(getActivity(), myUri);
			if (!mediaPlayer.isPlaying()) {
				mediaPlayer.prepare();
				mediaPlayer.start();
			}
			mediaPlayer.setOnCompletionListener(new ReleaseOnCompletionListener(this));
		} catch (IOException e) {
			mediaPlayer.release();
			Log.e("Error:::", "prepare() failed");
		} catch (Exception ne) {
			mediaPlayer.release();
			Log.e("Error:::", ne.getMessage());

		}
	}

	/**
	 * Clears the background before recycling so the view stops drawing the bitmap, since drawing a
	 * recycled bitmap throws.
	 */
	public void recycle() {
		if (middleImage != null) {
			middleImage.setBackgroundDrawable(null);
		}
		if (bitmapDrawable != null) {
			bitmap.recycle();
		}
		bitmapDrawable = null;
	}

	int position;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires arguments such as those newInstance sets; a missing key gives position 0.
		position = getArguments().getInt("position", 0);
	}

	private Bitmap bitmap;
	private BitmapDrawable bitmapDrawable;

	public static Fragment newInstance(int position) {
		TrainClickFragment scrFragment = new TrainClickFragment();
		Bundle args = new Bundle();
		args.putInt("position", position);
		scrFragment.setArguments(args);
		return scrFragment;
	}

	/**
	 * Decodes the raw resource at full size, closes the stream and makes the result the main
	 * image's background, so middleImage must already be set.
	 */
	public void loadBitmap(int resId) {
		InputStream stream = getResources().openRawResource(resId);
		bitmap = BitmapFactory.decodeStream(stream);
		try {
			stream.close();
		} catch (IOException e) {
			Log.e("Error:::", "close() failed");
		}
		bitmapDrawable = new BitmapDrawable(bitmap);
		middleImage.setBackgroundDrawable(bitmapDrawable);
	}

	@Override
	public void onDestroyView() {
		// Frees the latest player and drops the cached animations and typeface before the views go
		// away.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		typeface = null;
		textAnimation = null;
		sideAnimation = null;
		recycle();
		super.onDestroyView();
		// The view tree is emptied after super.onDestroyView, starting from the content container
		// found in rootView.
		releaseViews(rootView.findViewById(R.id.content));
		KidsApplication.getRefWatcher(getActivity()).watch(this);
	}
}
