/*
 * Closes the dialog it was built with when clicked. The easy-mode score, points and level are left
 * unchanged.
 */
package com.learning.kidsabclite.fillgame;

import android.app.Dialog;
import android.view.View;

class EasyModeDismissClick implements View.OnClickListener{
    final EasyModeActivity activity;
    final Dialog dialog;
    EasyModeDismissClick(final EasyModeActivity activity, final Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
