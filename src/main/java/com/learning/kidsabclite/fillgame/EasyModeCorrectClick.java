/*
 * Handles a click in the easy-mode result dialog: it closes the dialog, adds the round's points to
 * the score and resets points to 3, then updates the score and may show an interstitial before
 * restarting the level.
 */
package com.learning.kidsabclite.fillgame;

import android.app.Dialog;
import android.view.View;

class EasyModeCorrectClick implements View.OnClickListener{
    final EasyModeActivity activity;
    final Dialog dialog;
    EasyModeCorrectClick(final EasyModeActivity activity, final Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
        this.activity.data.score = this.activity.data.score + this.activity.data.points;
        this.activity.data.points = 3;
        if (this.activity.data.score > 10) {
            this.activity.updateScore();
            // This is checked only when the score is above 10. For example, 27 + 3 = 30 shows the
            // interstitial, while 28 + 3 = 31 does not.
            if (this.activity.data.score % 30 == 0) {
                this.activity.showInterstitial();
            }
        }
        this.activity.restartLevel();
    }
    
}
