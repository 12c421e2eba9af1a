/*
 * Runs when the player continues after an easy-game round dialog. It adds the round's remaining
 * lives to the score. Then it either starts another round or, once no questions remain, hands
 * score and lives to ScoreActivity and ends the game activity.
 */
package com.learning.kidsabclite;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class EasyGameContinueListener implements View.OnClickListener {

    final EasyGameActivity activity;
    final Dialog dialog;

    EasyGameContinueListener(EasyGameActivity easyGameActivity, Dialog dialog) {
        this.activity = easyGameActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        activity.score = activity.score + activity.lives;
        if (activity.remainingQuestions > 0) {
            // Lives are reset for the next round; the score screen gets the lives left.
            activity.lives = 3;
            // A non-null difficulty other than "EASY" starts no round. When difficulty is null,
            // fallbackDifficulty is read and must not be null.
            if (activity.difficulty != null) {
                if (activity.difficulty.equalsIgnoreCase("EASY")) {
                    // Example: score 13 plus 3 lives gives 16, over 15, so updateScore runs before
                    // the next round; 12 plus 3 gives 15 and skips it.
                    if (activity.score > 15) {
                        activity.updateScore();
                    }
                    activity.nextEasyRound();
                }
            } else if (activity.fallbackDifficulty.equalsIgnoreCase("MEDIUM")) {
                if (activity.score > 15) {
                    activity.updateScore();
                }
                activity.startMediumRound();
            }
        } else {
            Bundle bundle = new Bundle();
            Intent scoreIntent = new Intent(activity, ScoreActivity.class);
            bundle.putInt("score", activity.score);
            bundle.putInt("point", activity.lives);
            scoreIntent.putExtras(bundle);
            // NO_HISTORY keeps the score screen off the back stack once the user leaves it.
            scoreIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            activity.startActivity(scoreIntent);
            activity.finish();
        }

    }
}
