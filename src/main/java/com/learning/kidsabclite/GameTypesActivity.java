package com.learning.kidsabclite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.learning.AdHelper;
import com.learning.kidsabclite.fillgame.GameModeActivity;
import com.learning.memorygamelite.HomeActivity;

/**
 * Activity to bring in various game types available     
 */

public class GameTypesActivity extends Activity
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
    
    
	// ********************** Activity Methods ********************

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.types_of_games_layout);
		
		//Methods to initialize ad
		setupAd();

	}

	// **************** Dialog Creation ********************

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = new Dialog(this);
		switch (id)
		{
		// The only dialog this screen builds. It is shown for the fill game button and has a
		// single button that dismisses it.
		case 0:
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.cust_dialog);
			// Touching outside does not close it, so the OK button is the only way out.
			dialog.setCanceledOnTouchOutside(false);
			final Button okBtn = (Button) dialog.findViewById(R.id.okBtn);
			okBtn.setOnClickListener(new GameTypesDismissListener(this, dialog));
			break;
		default:
			break;
		}
		return dialog;

	}

	// Clearing some resources when Activity will no longer be needed

	protected void onDestroy()
	{
		//Clearing the ad view
		adView.destroy();
		
		// Runs after destroy and before the view is removed from its parent.
		AdHelper.releaseAdView(adView);
		
		//Removing ad view from its parent
		((ViewGroup) adView.getParent()).removeView(adView);
		
		//Removing ad view from ad container
		adLayout.removeView(adView);
		
		//Freeing ad view
		adView = null;
		super.onDestroy();
	}

	// *************** Listener for button click *************

	public void openActivity(View view)
	{
		// Clicks from views with other ids are ignored.
		switch (view.getId())
		{
		case R.id.memGameBtn:
			startActivity(new Intent(this, HomeActivity.class));
			break;
		case R.id.matchGameBtn:
			startActivity(new Intent(this, GameMenuActivity.class));
			break;
		case R.id.oddGameBtn:
			startActivity(new Intent(this, GameModeActivity.class));
			break;
		// This button shows dialog 0 instead of starting a game activity.
		case R.id.fillGameBtn:
			showDialog(0);
			break;
		}
	}
}
