/*
 * Handles a click in the difficult-mode result dialog: it adds the remaining chances to the score,
 * resets chances to 3, closes the dialog, refreshes the stars once the score passes 10, and starts
 * a new round.
 */
package com.learning.kidsabclite.fillgame;

import android.app.Dialog;
import android.view.View;

class DifficultModeCorrectClick implements View.OnClickListener{
    final DifficultModeActivity activity;
    final Dialog dialog;
    DifficultModeCorrectClick(final DifficultModeActivity activity, final Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View v) {
        this.activity.score = this.activity.score + this.activity.chances;
        this.activity.chances = 3;
        this.dialog.dismiss();
        // The test is strict: a score of 9 with 2 chances left becomes 11 and updates the stars,
        // but a score of exactly 10 does not.
        if (this.activity.score > 10) {
            this.activity.updateStars();
        }
        this.activity.resetRound();
    }
    
}
