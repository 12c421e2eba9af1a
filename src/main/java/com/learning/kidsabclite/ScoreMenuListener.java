/*
 * Returns from the score screen to GameMenuActivity. With CLEAR_TOP, if a menu instance already
 * exists in the task, the activities above it are removed.
 */
package com.learning.kidsabclite;

import android.content.Intent;
import android.view.View;

class ScoreMenuListener implements android.view.View.OnClickListener {

    final ScoreActivity activity;

    ScoreMenuListener(ScoreActivity scoreActivity) {
        activity = scoreActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity, GameMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
