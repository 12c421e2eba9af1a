/*
 * Closes the dialog it was built with when clicked. Score, chances and the round on the
 * difficult-mode screen are left unchanged.
 */
package com.learning.kidsabclite.fillgame;

import android.app.Dialog;
import android.view.View;

class DifficultModeDismissClick implements View.OnClickListener
{
    final DifficultModeActivity activity;
    final Dialog dialog;
    
    DifficultModeDismissClick(final DifficultModeActivity activity, final Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
