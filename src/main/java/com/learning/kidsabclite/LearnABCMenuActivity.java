package com.learning.kidsabclite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.learning.AdHelper;

/**
 * Activity to show various sub menu options of the Learning ABC option 
 */

public class LearnABCMenuActivity extends Activity
{
	// Instance of the ad view
	
	
	private LinearLayout adLayout;
	/**
	 * Set by setupAd; onDestroy relies on it being non-null.
	 */
	private AdView adView;
	
	//Method to set up ad
    
    private void setupAd()
    {
   	
     	//Find the Ad Container
     	 adLayout = (LinearLayout)findViewById(R.id.adMobLayout);
     	
     	//Creating an Ad View if not present
     	if(adView == null)
     		adView = new AdView(AdMobActivity.instance);
     	
     	//Or deleting the present contents
     	else
     		((LinearLayout)adView.getParent()).removeAllViews();
     	
     		
     	//Setting ad Id
     	 adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
     	
     	//If the screen is large
     	if(getResources().getBoolean(R.bool.is_large))	
     	  adView.setAdSize(AdSize.FULL_BANNER);
     	
     	//Otherwise
     	else
     	   adView.setAdSize(AdSize.BANNER);
     		
     		
     		
     	//Attaching Ad-view to ad-container
     	adLayout.addView(adView);
         
         
         //Creating an ad request
     	
     	AdRequest adRequest = new AdRequest.Builder()
            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
            .build();
          
      
         //Loading request on the Ad view
 		adView.loadAd(adRequest);
   			
    }

    // *********** Activity Methods ********************
    
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.learn_abc_menu_layout1);
		
		//Animating the root linear layout
		
		LinearLayout rootLayout = (LinearLayout)this.findViewById(R.id.rootLearnAbcOptRelLay);
		Animation scaleAnimation = AnimationUtils.loadAnimation(this,
				                                              R.anim.learnabcscaleanim);
		// The scale animation starts on the root layout each time the menu is created.
		rootLayout.startAnimation(scaleAnimation);
		
		//Methods to initialize ad
		setupAd();

	}
	
	//Clearing some resources when Activity will no longer be needed

	protected void onDestroy(){
		//Clearing the ad view
		adView.destroy();
		
		// Runs after destroy and before the view is removed from its parent.
		AdHelper.releaseAdView(adView);
		
		//Removing ad view from its parent
		((ViewGroup)adView.getParent()).removeView(adView);
		
		//Removing ad view from ad container
		adLayout.removeView(adView);
		
		//Freeing ad view
		adView=null;
		
		super.onDestroy();
	}

	// *********** Implementation of the button click ************
    public void openActivity(View view) {
        // A fresh bundle is made on each click, so keys never carry over between buttons.
        Bundle extras = new Bundle();
        switch (view.getId()) {
            case R.id.alphabetBookBtn:

                Intent intent = new Intent(this, FragTrainItemClickActivity.class);
                // Sending the placement as alphabet book

                intent.putExtra("position", 0);
                // No from_detail is sent, so FragTrainItemClickActivity reads it as 0. It then
                // plays letter 0 directly with chart type 600.
                intent.putExtra("charType", 600);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case R.id.trainViewBtn:

                startActivity(new Intent(this, TrainScreenActivity.class));
                break;

            case R.id.fruitsVegBtn:
                Intent fruitChartIntent = new Intent(this, AlphabetChartActivity.class);
                // Each chart button sends its own key with its own code: fruit 100, animal 200,
                // transport 300, objects 400.
                extras.putInt("fruit_chart", 100);
                fruitChartIntent.putExtras(extras);
                startActivity(fruitChartIntent);
                break;

            case R.id.objectsBtn:
                Intent objectChartIntent = new Intent(this, AlphabetChartActivity.class);
                extras.putInt("object_chart", 400);
                objectChartIntent.putExtras(extras);
                startActivity(objectChartIntent);
                break;
            case R.id.animZooBtn:
                Intent animalChartIntent = new Intent(this, AlphabetChartActivity.class);
                extras.putInt("animal_chart", 200);
                animalChartIntent.putExtras(extras);
                startActivity(animalChartIntent);
                break;

            case R.id.abcTransptBtn:
                Intent transportChartIntent = new Intent(this, AlphabetChartActivity.class);
                extras.putInt("transport_chart", 300);
                transportChartIntent.putExtras(extras);
                startActivity(transportChartIntent);
                break;

        }
    }

}
