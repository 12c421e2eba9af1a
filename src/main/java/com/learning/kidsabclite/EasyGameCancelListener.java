/*
 * Click handler for an EasyGameActivity dialog button that only closes the dialog it was given and
 * leaves game state unchanged.
 */
package com.learning.kidsabclite;

import android.app.Dialog;
import android.view.View;

class EasyGameCancelListener implements View.OnClickListener {

    final EasyGameActivity activity;
    final Dialog dialog;

    EasyGameCancelListener(EasyGameActivity easyGameActivity, Dialog dialog) {
        activity = easyGameActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
