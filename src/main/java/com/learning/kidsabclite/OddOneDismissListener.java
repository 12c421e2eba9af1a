/*
 * Click handler for an OddOneActivity dialog button that only closes the dialog it was given and
 * changes no game state.
 */
package com.learning.kidsabclite;

import android.app.Dialog;
import android.view.View;

class OddOneDismissListener implements android.view.View.OnClickListener {

    final OddOneActivity activity;
    final Dialog dialog;

    OddOneDismissListener(OddOneActivity oddOneActivity, Dialog dialog) {
        activity = oddOneActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
