/*
 * Click handler for a GameMenuActivity dialog button that just closes the dialog it was built
 * with, leaving the activity unchanged.
 */
package com.learning.kidsabclite;

import android.app.Dialog;
import android.view.View;

class GameMenuDismissListener implements android.view.View.OnClickListener {

    final GameMenuActivity activity;
    final Dialog dialog;

    GameMenuDismissListener(GameMenuActivity gameMenuActivity, Dialog dialog) {
        activity = gameMenuActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
