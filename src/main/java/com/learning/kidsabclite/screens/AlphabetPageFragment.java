/*
 * Shows one letter page of a pager: the upper and lower letter, a word and a picture for the
 * chosen category, each animated when the page is built. newInstance stores position and chart
 * type in the arguments, onCreate reads them into fields, and onCreateView inflates the page,
 * loads the typeface and animations, then calls populateView, bindImageClick and bindButtonClicks.
 * Tapping the picture reaches playSound through ImageClickListener. onDestroyView releases the
 * player, strips the view tree and frees the decoded bitmap.
 */
package com.learning.kidsabclite.screens;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.learning.kidsabclite.R;
import com.learning.kidsabclite.classes.ItemSource;
import com.learning.kidsabclite.classes.SoundResources;
import com.learning.kidsabclite.classes.TypefaceCache;

import java.io.IOException;
import java.io.InputStream;

public class AlphabetPageFragment extends Fragment implements ItemSource {
	private int position;
	private Typeface typeface;
	private Animation leftRightAnim;
	private Animation rightLeftAnim;
	private Animation scaleAnim;
	/**
	 * Holds only the player made by the latest playSound call; each call replaces it with a new
	 * one.
	 */
	private MediaPlayer mediaPlayer;
	private ImageView pictureImage;
	/**
	 * Holds the decoded picture shown in pictureImage, kept so releaseImage can recycle it once
	 * the view no longer draws it.
	 */
	private Bitmap bitmap;
	private View rootView;
	
	/**
	 * These fields are package-private so that MultiViewClickListener can read chartType and write
	 * selectedAlphabet from the page's position.
	 */
	int selectedAlphabet, chartType;

	/**
	 * Arguments travel in a Bundle under "position" and "chart_type"; onCreate reads them back
	 * into the fields.
	 */
	public static Fragment newInstance(int position, int chartType) {
		AlphabetPageFragment f = new AlphabetPageFragment();
		Bundle b = new Bundle();
		b.putInt("position", position);
		b.putInt("chart_type", chartType);
		f.setArguments(b);
		return f;
	}

	/**
	 * Builds an android.resource URI in this package from the sound table of the category at index
	 * (100 fruit, 200 animal, 300 transport, 400 object). Category 600 picks sndIndex from the
	 * letter's row in letterSounds. prepare() runs synchronously before start(), and the
	 * completion listener releases the player when playback ends. Any exception releases the
	 * player and logs the error.
	 */
	void playSound(int index, int selectedCategory, int sndIndex) {
		Uri uri = null;

		try {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

			if (selectedCategory == 100) {
				uri = Uri
						.parse("android.resource://com.learning.kidsabclite/"
								+ SoundResources.fruitLetters[index]);
			} else if (selectedCategory == 200) {
				uri = Uri
						.parse("android.resource://com.learning.kidsabclite/"
								+ SoundResources.animalLetters[index]);
			} else if (selectedCategory == 300) {
				uri = Uri
						.parse("android.resource://com.learning.kidsabclite/"
								+ SoundResources.transportLetters[index]);
			} else if (selectedCategory == 400) {
				uri = Uri
						.parse("android.resource://com.learning.kidsabclite/"
								+ SoundResources.objectLetters[index]);
			} else if (selectedCategory == 600) {
				uri = Uri
						.parse("android.resource://com.learning.kidsabclite/"
								+ SoundResources.letterSounds[index][sndIndex]);
			}

			mediaPlayer.setDataSource(getActivity(),uri);
			if(!mediaPlayer.isPlaying()) {
				mediaPlayer.prepare();
				mediaPlayer.start();
			}
	     	mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
	     		     	
		} catch (IOException e) {
			mediaPlayer.release();
			Log.e("Error:::", "prepare() failed");
		} catch (Exception e) {
			mediaPlayer.release();
			Log.e("Error:::", e.getMessage());
		}
	}
	
	/**
	 * Walks the tree depth first, detaching each background drawable's callback so it no longer
	 * refers to its view, then removes the children. Children are visited before removeAllViews
	 * because getChildAt can no longer reach them afterwards. AdapterView is skipped because its
	 * removeAllViews throws UnsupportedOperationException.
	 */
	private void recycleViews(View view) {
	    if(view.getBackground() != null)   {
	        view.getBackground().setCallback(null);
	    }       
	    
	    if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
	        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
	        	recycleViews(((ViewGroup) view).getChildAt(i));
	        }
	        ((ViewGroup) view).removeAllViews();
	    }             
	}

	/**
	 * Fills the page from the per-letter arrays at position. For example, position 0 in category
	 * 200 shows "A", "a", animalImages[0] and animalNames[0].
	 */
	private void populateView(View rootView, int position, int selectedCategory){		
		TextView upperLetter = (TextView) rootView.findViewById(R.id.alphTextVPItems);
		TextView lowerLetter = (TextView) rootView.findViewById(R.id.alphText2VPItems);
		// pictureImage is assigned here, before loadImage, because loadImage draws into it.
		pictureImage = (ImageView) rootView.findViewById(R.id.animalsImgVPItems);
		TextView imageText = (TextView) rootView.findViewById(R.id.wordTextVPItems);
		
		upperLetter.setText(upperLetters[position]);
		lowerLetter.setText(lowerLetters[position]);
		int image = 0;
		if(selectedCategory == 100){
			image = fruitImages[position];
			imageText.setText(fruitNames[position]);
		} else if(selectedCategory == 200){
			image = animalImages[position];
			imageText.setText(animalNames[position]);
		} else if(selectedCategory == 300){
			image = transportImages[position];
			imageText.setText(transportNames[position]);
		} else if(selectedCategory == 400){
			image = objectImages[position];
			imageText.setText(objectNames[position]);
		}
		loadImage(image);
		// The upper letter and the word share the letter's color from letterColors; the lower
		// letter is always blue.
		upperLetter.setTextColor(getResources().getColor(letterColors[position]));
		lowerLetter.setTextColor(Color.BLUE);
		imageText.setTextColor(getResources().getColor(letterColors[position]));
		
		upperLetter.setTypeface(typeface);
		lowerLetter.setTypeface(typeface);
		imageText.setTypeface(typeface);
		
		upperLetter.startAnimation(leftRightAnim);
		lowerLetter.startAnimation(leftRightAnim);
		imageText.startAnimation(rightLeftAnim);
		pictureImage.startAnimation(scaleAnim);
	}
	
	private void bindImageClick(View v, int position, int selectedCategory){
		pictureImage = (ImageView) v.findViewById(R.id.animalsImgVPItems);
		pictureImage.setOnClickListener(new ImageClickListener(this, position, selectedCategory));
	}
	
	private void bindButtonClicks(View v, int position){
		v.findViewById(R.id.multiViewBtn).setOnClickListener(new MultiViewClickListener(this, position));
		
		v.findViewById(R.id.homeBtn).setOnClickListener(new HomeClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.single_alpha_descp_viewpager_items, container,false);
		// The pager listeners find the current page by this tag.
		rootView.setTag("myview" + position);
		// The typeface and animations are loaded before populateView, which applies them.
		typeface = TypefaceCache.getTypeface(getActivity());
		leftRightAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.left_right_alphabet_trans);
		rightLeftAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.right_left_train_trans);
		scaleAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.image_scale_anim);

		populateView(rootView, position, chartType);
		bindImageClick(rootView, position, chartType);
		bindButtonClicks(rootView, position);
		
		return rootView;
	}
	/**
	 * Clears the ImageView before recycling, so the view never draws a recycled bitmap. The null
	 * checks let this run more than once.
	 */
	public void releaseImage(){
		if(pictureImage != null){
			pictureImage.setImageBitmap(null);
			pictureImage = null;
		}
		if(bitmap != null){
			bitmap.recycle();
			bitmap = null;
		}
	}
	/**
	 * pictureImage must already be set; the decoded bitmap is kept in the bitmap field.
	 */
	public void loadImage(int res){
		// decodeStream reads the whole resource at full size. It returns null if decoding fails,
		// and the view then shows no bitmap.
		InputStream stream = getResources().openRawResource(res);
		bitmap = BitmapFactory.decodeStream(stream);
		try {
			stream.close();
		} catch (IOException e) {
			Log.e("Error:::", "close() failed");
		}
	    pictureImage.setImageBitmap(bitmap);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Missing keys default to 0. getArguments() must be non-null, which newInstance ensures.
		position = getArguments().getInt("position", 0);
		chartType = getArguments().getInt("chart_type", 0);
	}
	
	/**
	 * Releases the player, drops the held references and strips the view tree before
	 * super.onDestroyView(). rootView must have been set by onCreateView.
	 */
	@Override
	public void onDestroyView() {		
		if(mediaPlayer != null){
			mediaPlayer.release();
			mediaPlayer = null;
		}
		typeface = null;
		leftRightAnim = null;
		rightLeftAnim = null;		
		scaleAnim = null;
		
		// This runs while rootView still holds the view from onCreateView. releaseImage follows,
		// so the bitmap is recycled after the tree is stripped.
		recycleViews(rootView.findViewById(R.id.rootViewPgrItemsRelLay));
		releaseImage();
		
		super.onDestroyView();
	}
}
