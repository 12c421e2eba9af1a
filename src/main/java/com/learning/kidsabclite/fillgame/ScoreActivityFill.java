/*
 * Shows the score screen: it reads score, from_mode and back_mode from the launching Intent,
 * prints the score as a percentage of 72, and maps that to a one-to-five star rating. from_mode,
 * and after a back press back_mode, decide which click handlers the yes and no buttons get, so
 * each play mode has its own pair of handlers.
 */
package com.learning.kidsabclite.fillgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.learning.kidsabclite.R;

public class ScoreActivityFill extends Activity {

	private int starLevel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.continue_play_dialog);

		TextView scoreText;
		Button yesButton, noButton;
		RatingBar ratingBar;

		int score;

		/*
		 * Getting Score, from_mode and back_mode from extras
		 */
		Intent contentIntent = getIntent();

		// The launching Intent must carry extras, because every value below is read from them; a
		// missing score is read as 0.
		Bundle extras = contentIntent.getExtras();

		score = extras.getInt("score");

		String fromMode = extras.getString("from_mode");

		String backMode = extras.getString("back_mode");

		/*
		 * Loading Views from XML
		 */

		scoreText = (TextView) findViewById(R.id.scoreText);

		ratingBar = (RatingBar) findViewById(R.id.ratingBar);

		yesButton = (Button) findViewById(R.id.yesBtn); // positive button

		noButton = (Button) findViewById(R.id.noBtn); // negative button

		// Example: score 54 gives 5400 / 72 = 75, which is shown as "75%" and rated four stars.
		int percent = (score * 100) / 72;

		scoreText.setText(percent + "" + "%");

		if (percent >= 15 && percent <= 29) {
			starLevel = 0;
		} else if (percent >= 30 && percent <= 50) {
			starLevel = 1;
		} else if (percent >= 51 && percent <= 70) {
			starLevel = 2;
		} else if (percent >= 71 && percent <= 90) {
			starLevel = 3;
		} else if (percent >= 91) {
			starLevel = 4;
		}

		// Each band runs up to the next one. starLevel is a field starting at 0, so a percentage
		// below 15 gives rating 1.
		switch (starLevel) {
		case 0:
			ratingBar.setRating(1);
			break;

		case 1:
			ratingBar.setRating(2);
			break;

		case 2:
			ratingBar.setRating(3);
			break;

		case 3:
			ratingBar.setRating(4);
			break;

		case 4:
			ratingBar.setRating(5);
			break;

		}

		/*
		 * Setting OnClick for the buttons for each return Mode.
		 */
		if (fromMode != null && fromMode.equalsIgnoreCase("easy")) {

			yesButton.setOnClickListener(new ScoreToEasyModeClickB(this));
			noButton.setOnClickListener(new ScoreToGameModeClickC(this));

		} else if (fromMode != null && fromMode.equalsIgnoreCase("medium")) {

			yesButton.setOnClickListener(new ScoreToMediumModeClickB(this));
			noButton.setOnClickListener(new ScoreToGameModeClickD(this));

		}

		// The four from_mode strings are distinct, so at most one of these blocks sets the
		// listeners.
		if (fromMode != null && fromMode.equalsIgnoreCase("difficult")) {

			yesButton.setOnClickListener(new ScoreToDifficultyClickA(this));
			noButton.setOnClickListener(new ScoreToGameModeClickA(this));

		}

		if (fromMode != null && fromMode.equalsIgnoreCase("backpressed")) {

			// After a back press only the yes button depends on back_mode; an unrecognised
			// back_mode leaves yes without a listener, while no still gets ScoreToGameModeClickB.
			if (backMode != null && backMode.equalsIgnoreCase("easyback")) {

				yesButton.setOnClickListener(new ScoreToEasyModeClickA(this));

			} else if (backMode != null && backMode.equalsIgnoreCase("backmed")) {

				yesButton.setOnClickListener(new ScoreToMediumModeClickA(this));

			} else if (backMode != null
					&& backMode.equalsIgnoreCase("difficultback")) {

				yesButton.setOnClickListener(new ScoreToDifficultyClickB(this));

			}

			noButton.setOnClickListener(new ScoreToGameModeClickB(this));

		}

	}

}
