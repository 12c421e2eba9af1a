/*
 * Click handler for an EasyGameActivity dialog button that only closes the dialog it was given and
 * changes no game state.
 */
package com.learning.kidsabclite;

import android.app.Dialog;
import android.view.View;

class EasyGameDismissListener implements View.OnClickListener {

    final EasyGameActivity activity;
    final Dialog dialog;

    EasyGameDismissListener(EasyGameActivity easyGameActivity, Dialog dialog) {
        activity = easyGameActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
