/*
 * Restarts the easy game from the score screen, using CLEAR_TOP to remove any activities above an
 * existing game instance.
 */
package com.learning.kidsabclite;

import android.content.Intent;
import android.view.View;

class ScoreReplayListener implements android.view.View.OnClickListener {

    final ScoreActivity activity;

    ScoreReplayListener(ScoreActivity scoreActivity) {
        activity = scoreActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity, EasyGameActivity.class);
        // The "easy" key is written into the score activity's own bundle, so that bundle keeps it
        // after this click.
        activity.bundle.putString("easy", "EASY");
        intent.putExtras(activity.bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
