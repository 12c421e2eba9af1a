/*
 * Home screen that starts the memory game for a chosen category and builds the paid-version
 * dialog. Each category click handler stores an id and passes it as the "ID" extra to
 * MemoryGameActivity, whose loadCardImages maps 0 to animals, 1 to transports, 2 to fruits and 3
 * to alphabets. onCreate loads the font used by the dialog's message text, so it must run before
 * onCreateDialog.
 */
package com.learning.memorygamelite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.learning.kidsabclite.R;
import com.learning.kidsabclite.classes.StoreLauncher;

public class HomeActivity extends Activity{
	
	/**
	 * Filled in by ConfirmUpgradeListener when the user accepts the upgrade.
	 */
	StoreLauncher appStore;
	
	private int selectedGame = -1;
	private Typeface typeface;
	
	private void startGame(int gameId){
		Intent intent = new Intent(HomeActivity.this, MemoryGameActivity.class);
    	intent.putExtra("ID",gameId);
    	startActivity(intent);
	}
	
	public void alphabetsGames(View v){
		selectedGame = 3;
		startGame(selectedGame);
	}
	
	public void animalsGame(View v){
		selectedGame = 0;
		startGame(selectedGame);
	}
	
	public void fruitsGame(View v){
		selectedGame = 2;
		startGame(selectedGame);
	}

	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home); 
        typeface = Typeface.createFromAsset(getAssets(), "comic.ttf");
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = new Dialog(this);
        // Only id 0 is set up here; any other id returns a plain, empty dialog.
        switch(id) {
        case 0:{
        	   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
               dialog.setContentView(R.layout.paid_version_dialog);
               // With outside touches ignored, the user has to press OK or cancel to close it.
               dialog.setCanceledOnTouchOutside(false);
               
               TextView messageText =(TextView)dialog.findViewById(R.id.text1);
               messageText.setTypeface(typeface);
        	
        		Button okButton = (Button)dialog.findViewById(R.id.okBtn1);
                okButton.setOnClickListener(new ConfirmUpgradeListener(this, dialog));
                
                Button cancelButton = (Button)dialog.findViewById(R.id.cancelBtn1);
                cancelButton.setOnClickListener(new CancelDialogListener(this, dialog));               
                break;
        	}
        }
        return dialog;
    }
	
	public void transportsGame(View v){
		selectedGame = 1;
		startGame(selectedGame);
	}
}
