/*
 * Runs after an odd-one-out round dialog and adds the round's remaining points to the score. It
 * then starts the next round or, once no rounds remain, sends score and points to ScoreActivity
 * and finishes the game.
 */
package com.learning.kidsabclite;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OddOneContinueListener implements android.view.View.OnClickListener {

    final OddOneActivity activity;
    final Dialog dialog;

    OddOneContinueListener(OddOneActivity oddOneActivity, Dialog dialog) {
        activity = oddOneActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        activity.score = activity.score + activity.points;
        if (activity.remainingRounds > 0) {
            // Points are reset for the next round; the score screen gets the points left.
            activity.points = 3;
            // Example: score 14 plus 3 points is 17, so updateStars runs before startOddOneGame;
            // 12 plus 3 is 15 and does not.
            if (activity.score > 15) {
                activity.updateStars();
            }
            activity.startOddOneGame();
        } else {
            Bundle bundle = new Bundle();
            Intent scoreIntent = new Intent(activity, ScoreActivity.class);
            bundle.putInt("score", activity.score);
            bundle.putInt("point", activity.points);
            scoreIntent.putExtras(bundle);
            // NO_HISTORY keeps the score screen out of the back stack.
            scoreIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            activity.startActivity(scoreIntent);
            activity.finish();
        }
    }
}
