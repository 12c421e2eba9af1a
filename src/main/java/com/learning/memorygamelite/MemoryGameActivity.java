/*
 * Runs one memory-matching round on a 4 by 3 grid of card buttons, with banner and interstitial
 * ads. onCreate reads the category id, sizes cells from the screen and loads and shuffles that
 * category's images; setupBoard then builds the button grid, and populateCardValues gives each
 * cell a pair value. Card clicks go to CardClickListener, and hideSelectedCards animates the two
 * selected cards away through two animation listeners that null firstCard and secondCard.
 * rowCount, columnCount, cardSize and the scratch bitmap are static, so they are shared by every
 * instance and keep their last values between games.
 */
package com.learning.memorygamelite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.learning.AdHelper;
import com.learning.kidsabclite.AdMobActivity;
import com.learning.kidsabclite.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MemoryGameActivity extends Activity{
	
	 /**
	  * Set to the cell count by populateCardValues; it is -1 until a board exists.
	  */
	 int remainingCards = -1;

	 Bitmap firstBitmap = null;
	 Bitmap secondBitmap = null;
	 /**
	  * Holds the most recent bitmap built by overlayBitmap or drawableToBitmap; each call
	  * overwrites it.
	  */
	 private static Bitmap scratchBitmap;
	
	 int gameId = -1;
	 
	 private AdView bannerAd;
	 private InterstitialAd interstitialAd;
	 private LinearLayout adLayout;	
	 
	 
	 Drawable cardFaceDrawable = null;
	 
	  /**
	   * Returns a new bitmap the size of firstBitmap, with secondBitmap drawn centered on top. For
	   * example, a 200x200 base with a 100x100 overlay puts the overlay at (100-50, 100-50) = (50,
	   * 50). Integer halving truncates, so a 101-wide overlay on 200 also starts at 100 - 50 = 50.
	   */
	  Bitmap overlayBitmap(Bitmap firstBitmap, Bitmap secondBitmap){
		  
		  scratchBitmap = Bitmap.createBitmap(firstBitmap.getWidth(),firstBitmap.getHeight(),firstBitmap.getConfig()); 
		  Canvas canvas = new Canvas(scratchBitmap);
		  canvas.drawBitmap(firstBitmap, new Matrix(), null);
		  canvas.drawBitmap(secondBitmap, firstBitmap.getWidth()/2  - secondBitmap.getWidth()/2, firstBitmap.getHeight()/2 - secondBitmap.getHeight()/2, null);

	    return scratchBitmap;
	  }
	  
	  /**
	   * Computed in onCreate from the display size, before setupBoard reads them.
	   */
	  private int sideMargin;	
	  private int maxCellWidth;
	  private int maxCellHeight;
			  
	  private Context context;
	  private TableLayout boardLayout;
	  
	  /**
	   * Builds one row of columnCount square buttons. cardSize is recomputed here as the smaller
	   * of the two cell bounds so that cards stay square, and drawableToBitmap later scales to
	   * that size.
	   */
	  private TableRow createRow(int row) {
		    TableRow.LayoutParams tableRowParams;	   
		    
		    cardSize = Math.min(maxCellWidth, maxCellHeight);
		    tableRowParams = new TableRow.LayoutParams(cardSize, cardSize);
		    
		    TableRow tableRow = new TableRow(context);
		    tableRow.setHorizontalGravity(Gravity.CENTER);

		    for (int column = 0; column < columnCount; column++) {
		         Button view = (Button)createCardButton(column, row);
		         tableRow.addView(view, tableRowParams);
		    }
		    return tableRow;
	 }

	 TextView triesText ;
	   
	   /**
	    * Rebuilds the board inside TableRow03. It records the grid size statically, allocates
	    * cardValues as [column][row], replaces any previous board, creates rowCount rows, then
	    * assigns pair values and resets openedCount. clickListener, cardBackDrawable and context
	    * must already be set, because createCardButton uses them.
	    */
	   private void setupBoard(int columnCount, int rowCount) {
	
		    	MemoryGameActivity.rowCount = rowCount;
		    	MemoryGameActivity.columnCount = columnCount;
			    	
		        //called everytime we start a new game
			    cardValues = new int[columnCount][rowCount];
			    //remove all views from the row before adding the board to it
			    TableRow boardRow = (TableRow)findViewById(R.id.TableRow03);
			    boardRow.removeAllViews();
			    
			    TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
			    params.setMargins(sideMargin, 0, sideMargin, 0);
			    
			    // The new TableLayout replaces the one onCreate found by id, so from here on
			    // boardLayout refers to the generated board.
			    boardLayout = new TableLayout(context);
			    boardRow.addView(boardLayout, params);
			    
			    for (int row = 0; row < rowCount; row++) {
			        TableRow tableRow = createRow(row);
			        boardLayout.addView(tableRow);
			    }
	
			    //next card is null
			    firstCard = null;
			     
			    // Needs cardValues allocated and rowCount and columnCount set above, since it
			    // fills every cell from them.
			    populateCardValues();
			        
			    openedCount = 0;
		 }

		   
		 /**
		  * Static grid size written by setupBoard; both are -1 until the first board is built.
		  */
		 static int rowCount = -1;
		 static int columnCount = -1;

		    
		 Drawable cardBackDrawable;
		 List cardImages;
		    
		/**
		 * A BitmapDrawable returns its own bitmap at its native size. Any other drawable is drawn
		 * at its intrinsic size and then scaled to a cardSize square, which needs a positive
		 * intrinsic width and height and needs createRow to have already set cardSize.
		 */
		static Bitmap drawableToBitmap(Drawable drawable) {
	    
			Bitmap bitmap;
			if (drawable instanceof BitmapDrawable) {
	            bitmap = ((BitmapDrawable)drawable).getBitmap();
	        } else {
	            int width = drawable.getIntrinsicWidth();
	            int height = drawable.getIntrinsicHeight();
	            scratchBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	            
	            Canvas canvas = new Canvas(scratchBitmap);
	            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
	            drawable.draw(canvas);
	            scratchBitmap = Bitmap.createScaledBitmap(scratchBitmap, cardSize, cardSize, true);
	            bitmap = scratchBitmap;
	        }
		    
			return bitmap;
		}
		
	    private View createCardButton(int column, int row) {
	        Button view = new Button(context);
	            
	        view.setBackgroundDrawable(cardBackDrawable);
	        // Encodes the position in the id, so column 2, row 1 gives 201; ids stay distinct
	        // while there are fewer than 100 rows.
	        view.setId(column*100+row);
	        view.setOnClickListener(clickListener);
	        view.setTag("ON");
	        return view;
	    }
	 
		/**
		 * Fills cardImages with the drawable ids of category gameId and sets that category's card
		 * back: 0 is animals, 1 transports, 2 fruits and 3 alphabets. Any other id leaves the list
		 * empty and the back unchanged. The list must be non-null on entry, as shuffleCards makes
		 * it, because a null list stays null and the add calls would then throw.
		 */
		private void loadCardImages(int gameId){
		    	// A non-null list is swapped for a fresh empty one, so repeated calls never append
		    	// a second set of images.
		    	if(cardImages!=null){
		    		cardImages = null;
		    		cardImages = new ArrayList();
		    	}
		    	
		    	switch (gameId) {
		 		
				case 0:
		        	
		        	cardBackDrawable = getResources().getDrawable(R.drawable.back_animals);
		        	cardImages.add(R.drawable.an_s_ant);
		    		cardImages.add(R.drawable.an_s_bear);
		    		cardImages.add(R.drawable.an_s_cat);
		    		cardImages.add(R.drawable.an_s_elephant);
		    		cardImages.add(R.drawable.an_s_hippo);
		    		cardImages.add(R.drawable.an_s_giraffe);
		    		cardImages.add(R.drawable.an_s_fox);
		    		cardImages.add(R.drawable.an_s_jaguar);
		    		cardImages.add(R.drawable.an_s_dog);
		    		cardImages.add(R.drawable.an_s_kangaroo);
		    		cardImages.add(R.drawable.an_s_lion);
		    		cardImages.add(R.drawable.an_s_monkey);
		    		cardImages.add(R.drawable.an_s_iguaa);
		    		cardImages.add(R.drawable.an_s_newt);
		    		
		    		cardImages.add(R.drawable.an_s_owl);
		    		cardImages.add(R.drawable.an_s_parrot);
		    		cardImages.add(R.drawable.an_s_quail);
		    		cardImages.add(R.drawable.an_s_rabbit);
		    		cardImages.add(R.drawable.an_s_sheep);
		    		cardImages.add(R.drawable.an_s_tiger);
		    		cardImages.add(R.drawable.an_s_unicorn);
		    		cardImages.add(R.drawable.an_s_vulture);
		    		cardImages.add(R.drawable.an_s_wolf);
		    		cardImages.add(R.drawable.an_s_xray_fish);
		    		cardImages.add(R.drawable.an_s_yak);
		    		cardImages.add(R.drawable.an_s_zebra);
		        	break;
					
				case 1:
		        	
		        	cardBackDrawable = getResources().getDrawable(R.drawable.back);
		        	cardImages.add(R.drawable.tr_s_airplane);
		    		cardImages.add(R.drawable.tr_s_bus);
		    		cardImages.add(R.drawable.tr_s_car);
		    		cardImages.add(R.drawable.tr_s_cycle);
		    		cardImages.add(R.drawable.tr_s_dumper);
		    		cardImages.add(R.drawable.tr_s_electric_train);
		    		cardImages.add(R.drawable.tr_s_fire_engine);
		    		cardImages.add(R.drawable.tr_s_glider);
		    		cardImages.add(R.drawable.tr_s_locomotive);
		    		cardImages.add(R.drawable.tr_s_helicopter);
		    		cardImages.add(R.drawable.tr_s_jeep);
		    		cardImages.add(R.drawable.tr_s_kayak);
		    		cardImages.add(R.drawable.tr_s_motorbike);
		    		cardImages.add(R.drawable.tr_s_navy_cruiser);
		    		cardImages.add(R.drawable.tr_s_ominibus);
		    		cardImages.add(R.drawable.tr_s_parachute);
		    		cardImages.add(R.drawable.tr_s_raft);
		    		cardImages.add(R.drawable.tr_s_scooter);
		    		cardImages.add(R.drawable.tr_s_tractor);
		    		cardImages.add(R.drawable.tr_s_unicycle);
		    		cardImages.add(R.drawable.tr_s_van);
		    		cardImages.add(R.drawable.tr_s_wagon);
		    		cardImages.add(R.drawable.tr_s_yatch);
		    		cardImages.add(R.drawable.tr_s_zepplin);
		        	break;
					
				case 2:
		        	
		    		cardBackDrawable = getResources().getDrawable(R.drawable.back_fruits);
		        	cardImages.add(R.drawable.fv_s_apple);
		    		cardImages.add(R.drawable.fv_s_banana);
		    		cardImages.add(R.drawable.fv_s_oragne);
		    		cardImages.add(R.drawable.fv_s_date);
		    		cardImages.add(R.drawable.fv_s_eggplant);
		    		cardImages.add(R.drawable.fv_s_feijoa);
		    		cardImages.add(R.drawable.fv_s_grapes);
		    		cardImages.add(R.drawable.fv_s_honeydew);
		    		cardImages.add(R.drawable.fv_s_nectarine);
		    		cardImages.add(R.drawable.fv_s_kiwi);
		    		cardImages.add(R.drawable.fv_s_lemon);
		    		cardImages.add(R.drawable.fv_s_mango);
		    		cardImages.add(R.drawable.fv_s_raddish);
		    		cardImages.add(R.drawable.fv_s_carrot);
		    		cardImages.add(R.drawable.fv_s_pineapple);
		    		cardImages.add(R.drawable.fv_s_quince);
		    		cardImages.add(R.drawable.fv_s_strawberry);
		    		cardImages.add(R.drawable.fv_s_tomato);
		    		cardImages.add(R.drawable.fv_s_ugni);
		    		cardImages.add(R.drawable.fv_s_yam);
		    		cardImages.add(R.drawable.fv_s_zucchini);
		        	break;
					
				case 3:
		        	
		        	cardBackDrawable = getResources().getDrawable(R.drawable.back_alphabets);
		        	cardImages.add(R.drawable.a);
		    		cardImages.add(R.drawable.b);
		    		cardImages.add(R.drawable.c);
		    		cardImages.add(R.drawable.d);
		    		cardImages.add(R.drawable.e);
		    		cardImages.add(R.drawable.f);
		    		cardImages.add(R.drawable.g);
		    		cardImages.add(R.drawable.h);
		    		cardImages.add(R.drawable.i);
		    		cardImages.add(R.drawable.j);
		    		cardImages.add(R.drawable.k);
		    		cardImages.add(R.drawable.l);
		    		cardImages.add(R.drawable.m);
		    		cardImages.add(R.drawable.n);
		    		cardImages.add(R.drawable.o);
		    		cardImages.add(R.drawable.p);
		    		cardImages.add(R.drawable.q);
		    		cardImages.add(R.drawable.r);
		    		cardImages.add(R.drawable.s);
		    		cardImages.add(R.drawable.t);
		    		cardImages.add(R.drawable.u);
		    		cardImages.add(R.drawable.v);
		    		cardImages.add(R.drawable.w);
		    		cardImages.add(R.drawable.x);
		    		cardImages.add(R.drawable.y);
		    		cardImages.add(R.drawable.z);
		        	break;
				
				default:
					break;
				}
		    	
		    	
		    }
	  
	    /**
	     * Both are static, so every instance of this activity shares them.
	     */
	    static final Object lock = new Object();
	    static boolean isFlipping = false;

	    /**
	     * Shows the interstitial only once it has finished loading; before that the call does
	     * nothing.
	     */
	    final void showInterstitialAd() {
	        if (interstitialAd.isLoaded()) {
	            interstitialAd.show();
	        }
	    }


	    /**
	     * Loads the card images of the selected game and shuffles them.
	     */
	    
		private void shuffleCards(){
			// Creating the list first lets the non-null check in loadCardImages pass; the shuffle
			// then randomizes the order of the image ids.
			cardImages = new ArrayList();
			loadCardImages(gameId);
	    	Collections.shuffle(cardImages);
	    }
	  	    
		static int cardSize = -1;
		
	    int [][] cardValues;
		
		//assign a random pair value to every box of the board
		private void populateCardValues(){
			
			// Gives every cell a pair value from 0 to size/2 - 1, with each value on exactly two
			// cells. The numbers 0 to size-1 are removed from a list in random order and reduced
			// modulo size/2, so on the 4x3 board both k and k+6 become k. Cells are filled from
			// index size-1 down to 0, where index i is column i%columnCount, row i/columnCount;
			// with 4 columns, i=7 is column 3, row 1. Any exception is only logged, and unfilled
			// cells keep 0.
			try {
				int size = rowCount*columnCount;
				remainingCards = rowCount*columnCount;
				Log.i("loadBoxs()", "size="+size);
			
				List<Integer> list = new ArrayList<Integer>();
				
				for(int i=0;i<size;i++)
					list.add(i);
				Random r = new Random();
				
				int n=0;			
				for(int i=size-1;i>=0;i--){
					// The list holds i+1 numbers at this point; nextInt(i) picks an index from 0
					// to i-1, and at i=0 the one remaining number is taken.
					if(i>0)
						n = r.nextInt(i);
					else
						n=0;			
					// remove(int) removes by position and returns the stored number, so each of 0
					// to size-1 is used exactly once.
					n = list.remove(n);	
					// For example, with size 12 and removed number 9, 9 % 6 gives pair value 3.
					cardValues[i%columnCount][i/columnCount] = n%(size/2);
					Log.i("loadBoxs()", "box["+i%columnCount+"]["+i/columnCount+"]="+cardValues[i%columnCount][i/columnCount]);
				}
			} catch (Exception e) {
				Log.e("loadBoxs()", ""+e);
			}
		}
	    
		/**
		 * The two currently selected cards, each null when its slot is empty. The animation
		 * listeners clear them once the hide animation ends.
		 */
		CardSlot firstCard;
		CardSlot secondCard;
		int openedCount;
		
		 /**
		  * Starts the vanish animation on both selected cards, so firstCard and secondCard must
		  * both be non-null. Each card gets its own loaded Animation so that each can carry its
		  * own listener, which hides that card and clears its slot when done.
		  */
		 final void hideSelectedCards(){
		
			Animation firstCardAnim = AnimationUtils.loadAnimation(context, R.anim.rot_scale_anim);
			Animation secondCardAnim = AnimationUtils.loadAnimation(context, R.anim.rot_scale_anim);
			firstCardAnim.setAnimationListener(new FirstCardAnimationListener(this));
			secondCardAnim.setAnimationListener(new SecondCardAnimationListener(this));	
			firstCard.button.startAnimation(firstCardAnim);
			secondCard.button.startAnimation(secondCardAnim);
			
			
		}
	  
	  MatchHandler matchHandler;
	  BaseClassMemory soundPlayer;
	
	  /**
	   * Puts the banner into adMobLayout. An existing AdView is reused after its old parent's
	   * children are cleared, and a new one is built on AdMobActivity.instance, which must be set
	   * before this runs. The request marks the emulator as a test device.
	   */
	  private void loadBannerAd() {
		  	adLayout = (LinearLayout)findViewById(R.id.adMobLayout);
		    if(bannerAd == null) {
		        bannerAd = new AdView(AdMobActivity.instance);
		    } else {
		        ((LinearLayout)bannerAd.getParent()).removeAllViews();
		    }

		    bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

			  //set the ad size
			  bannerAd.setAdSize(AdSize.BANNER);
			  adLayout.addView(bannerAd);
			  
			  //Request an official Test Ad
			  //Add your device_id to the testDevice to view a test add automatically
			  AdRequest adRequest=new AdRequest.Builder()
			                       .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			                       .build();			
			  bannerAd.loadAd(adRequest);
		}
	  
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   
	   Intent intent = getIntent();
       if (intent!=null) {
		       	// The category id comes from HomeActivity or ScoreActivityMemory; without it the
		       	// id stays -1, which loads no images.
		       	gameId = intent.getIntExtra("ID",-1);
	   }
	   
	   Display display = getWindowManager().getDefaultDisplay(); 
	   int w = display.getWidth();  // deprecated
	   int h = display.getHeight();  // deprecated	
	   
	   // The cell bounds assume 4 columns and 3 rows, matching setupBoard(4,3). For a 1200x720
	   // screen, sideMargin is 200, maxCellWidth is (1200-400-30)/4 = 192 and maxCellHeight is
	   // (720-240-10)/3 = 156, so createRow makes 156-pixel cards.
	   sideMargin = w/6;
	   int topBottomMargin = h/6;
	   maxCellWidth = (w-(sideMargin*2)-30)/4;
	   maxCellHeight = (h-(topBottomMargin*2)-10)/3;
		
	   matchHandler = new MatchHandler(this);
	   
	   
	   // The layout must be in place before loadBannerAd and the findViewById calls below.
	   setContentView(R.layout.activity_base);

	   loadBannerAd();
	   
	   shuffleCards();
	   // The card back and the click listener must be set before setupBoard, because
	   // createCardButton gives both to every new button.
	   cardBackDrawable = getResources().getDrawable(R.drawable.back);
	   clickListener = new CardClickListener(this);
	   boardLayout = (TableLayout) findViewById(R.id.TableLayout03);
	   triesText = (TextView)findViewById(R.id.textTries);   
	   // context comes from the inflated layout and is used by createRow and createCardButton, so
	   // it has to be set before setupBoard.
	   context = boardLayout.getContext();
	   setupBoard(4,3);
	        
	   // Loading starts here, and showInterstitialAd shows the ad only after the load completes.
	   interstitialAd = new InterstitialAd(getApplicationContext());
	   interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		  
	   AdRequest adRequest = new AdRequest.Builder().build();
	   interstitialAd.loadAd(adRequest); 
	   soundPlayer = new BaseClassMemory(this);
	        
	  }
	  
	  


	@Override
	    protected void onDestroy() {
	        // Destroys and detaches the banner and then drops the reference; clearing the
	        // interstitial listener stops it from calling back into the destroyed activity.
	        bannerAd.destroy();
	        
	        AdHelper.releaseAdView(bannerAd);
	        
	        ((ViewGroup)bannerAd.getParent()).removeView(bannerAd);            
	        adLayout.removeView(bannerAd); //remove the child 
	        
	        bannerAd = null;
	        interstitialAd.setAdListener(null);
	        super.onDestroy();
	    }

	    
	 float pivotX;
	 float pivotY;
	    
	    private CardClickListener clickListener;
	    
}
