/*
 * Shows the end-of-game percentage and a 1-to-5 star rating computed from the "score" extra, and
 * wires the replay and menu buttons to their listeners.
 */
package com.learning.kidsabclite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

public class ScoreActivity extends Activity {
	
	private int starLevel;
	Bundle bundle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.continue_play_dialog);
		// Only "score" is read from the extras here.
		bundle = getIntent().getExtras();
		int score = bundle.getInt("score");
		TextView txt = (TextView) findViewById(R.id.scoreText);
		RatingBar ratBar = (RatingBar) findViewById(R.id.ratingBar);
		Button yesBtn = (Button) findViewById(R.id.yesBtn);
		Button noBtn= (Button) findViewById(R.id.noBtn);
		int percentage = 0;
		// Example: score 55 gives 5500 / 78 = 70, which falls in the 51 to 70 band, so starLevel
		// is 2 and the rating is 3.
		percentage = (score * 100)/78 ;
		txt.setText(Integer.toString(percentage) + "%");
		// Each band runs up to the next one. A percentage below 15 leaves starLevel at 0, which shows
		// a rating of 1.
		if ((percentage >= 15) && (percentage <= 29))
			starLevel = 0;
		else if ((percentage >= 30) && (percentage <= 50))
			starLevel = 1;
		else if ((percentage >= 51) && (percentage <= 70))
			starLevel = 2;
		else if ((percentage >= 71) && (percentage <= 90))
			starLevel = 3;
		else if (percentage >= 91)
			starLevel = 4;

		// The rating shown is starLevel + 1.
		switch (starLevel) {

		case 0:
			ratBar.setRating(1);	
			break;
		case 1:
			ratBar.setRating(2);	
			break;
		case 2:
			ratBar.setRating(3);	
			break;
		case 3:
			ratBar.setRating(4);	
			break;
		case 4:
			ratBar.setRating(5);	
			break;
		default:
			break;
		}
		
		yesBtn.setOnClickListener(new ScoreReplayListener(this));
		noBtn.setOnClickListener(new ScoreMenuListener(this));
	}

}
