/*
 * Score screen shown after a game. It reads the "ID", "TRIES" and "TOTAL_CARDS" extras, shows the
 * tries and a score derived from them, and offers buttons to go home or to replay the same
 * category.
 */
package com.learning.memorygamelite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.learning.kidsabclite.HomeScreenActivity;
import com.learning.kidsabclite.R;

public class ScoreActivityMemory extends Activity{
	
	private int tries = 0;
	private int totalCards = 0;
	private int gameId = -1;
	
	 /**
	  * Integer arithmetic evaluated left to right: with 12 cards and 8 tries, 12*50=600, /8=75,
	  * *12=900, *100=90000, /3600=25, *10=250. triesCount must be nonzero, since integer division
	  * by zero throws.
	  */
	 private int calculateScore(int triesCount){
			return totalCards*50/triesCount*totalCards*100/3600*10;			
	    }
	 
	 public void home(View v){
		 Intent intent = new Intent(ScoreActivityMemory.this, HomeScreenActivity.class);
		 // CLEAR_TOP returns to an existing HomeScreenActivity and finishes the activities above
		 // it in the task.
		 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 startActivity(intent);  
		}
	 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.score); 
       
        RelativeLayout headerLayout= (RelativeLayout)findViewById(R.id.headerScore);
        headerLayout.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        
        TextView textScore= (TextView)findViewById(R.id.textScore); 
        TextView textTries= (TextView)findViewById(R.id.textTries); 
        
        Intent intent = getIntent();
        if(intent!=null) {        
        	gameId = intent.getIntExtra("ID",-1);
	        Bundle extras = intent.getExtras();
	     	// If the extras are missing, tries and totalCards stay at 0.
	     	if (extras != null) {
	     		tries = extras.getInt("TRIES");
	     		totalCards = extras.getInt("TOTAL_CARDS");
	     	}
        }
        
        textTries.setText(("Tries: "+Integer.toString(tries)).trim());
         
        textScore.setText(("Scores: "+Integer.toString(calculateScore(tries))).trim());	
        
        
    }
    
    public void playAgain(View v){    	
    	Intent intent = new Intent(ScoreActivityMemory.this, MemoryGameActivity.class);
    	// NO_HISTORY keeps the new game off the back stack once the user leaves it; passing the
    	// same gameId replays the same category.
    	intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	intent.putExtra("ID",gameId);
    	startActivity(intent);
    }      
}
