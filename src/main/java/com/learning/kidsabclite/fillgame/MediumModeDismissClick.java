/*
 * Closes the dialog it was built with when clicked. The medium-mode progress and round are left
 * unchanged.
 */
package com.learning.kidsabclite.fillgame;

import android.app.Dialog;
import android.view.View;

class MediumModeDismissClick implements View.OnClickListener{
    final MediumModeActivity activity;
    final Dialog dialog;
    MediumModeDismissClick(final MediumModeActivity activity, final Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
