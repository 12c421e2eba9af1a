package com.learning.kidsabclite.fillgame;

import android.content.Intent;
import android.view.View;

class ScoreToMediumModeClickB implements View.OnClickListener{
    final ScoreActivityFill activity;
    ScoreToMediumModeClickB(final ScoreActivityFill activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View v) {
        final Intent i = new Intent(this.activity, MediumModeActivity.class);
        // An existing instance is reused and the activities above it are finished.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(i);
    }
    
}
