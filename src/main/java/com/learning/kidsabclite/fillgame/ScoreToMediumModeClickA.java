package com.learning.kidsabclite.fillgame;

import android.content.Intent;
import android.view.View;

class ScoreToMediumModeClickA implements View.OnClickListener{
    final ScoreActivityFill activity;
    ScoreToMediumModeClickA(final ScoreActivityFill activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View v) {
        final Intent i = new Intent(this.activity, MediumModeActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing instance is reused and the
        // activities above it are finished.
        i.setFlags(67108864);
        this.activity.startActivity(i);
    }
    
}
