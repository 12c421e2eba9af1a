/*
 * Handles a click in the medium-mode result dialog: it closes the dialog, adds the round's points
 * to progress.score and resets points to 3. Past a score of 10 it refreshes the stars and may show
 * an interstitial, then starts a new round.
 */
package com.learning.kidsabclite.fillgame;

import android.app.Dialog;
import android.view.View;

class MediumModeCorrectClick implements View.OnClickListener{
    final MediumModeActivity activity;
    final Dialog dialog;
    MediumModeCorrectClick(final MediumModeActivity activity, final Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
        this.activity.progress.score = this.activity.progress.score + this.activity.progress.points;
        this.activity.progress.points = 3;
        if (this.activity.progress.score > 10) {
            this.activity.updateScoreStars();
            // This is checked only when the score is above 10. For example, a score of 27 plus 3
            // points reaches 30 and shows the interstitial, but 33 does not.
            if (this.activity.progress.score % 30 == 0) {
                this.activity.showInterstitial();
            }
        }
        this.activity.newRound();
    }
    
}
