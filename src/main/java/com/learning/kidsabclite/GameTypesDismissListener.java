/*
 * Click handler for a GameTypesActivity dialog button that just closes the dialog it was built
 * with, leaving the activity unchanged.
 */
package com.learning.kidsabclite;

import android.app.Dialog;
import android.view.View;

class GameTypesDismissListener implements android.view.View.OnClickListener {

    final GameTypesActivity activity;
    final Dialog dialog;

    GameTypesDismissListener(GameTypesActivity gameTypesActivity, Dialog dialog) {
        activity = gameTypesActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
