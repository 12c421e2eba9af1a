/*
 * Dialog button handler that stores a new StoreLauncher on GameMenuActivity, calls its openAppPage
 * with the activity, then closes the dialog.
 */
package com.learning.kidsabclite;

import android.app.Dialog;
import android.view.View;
import com.learning.kidsabclite.classes.StoreLauncher;

class GameMenuStartListener implements android.view.View.OnClickListener {

    final GameMenuActivity activity;
    final Dialog dialog;

    GameMenuStartListener(GameMenuActivity gameMenuActivity, Dialog dialog) {
        activity = gameMenuActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // A new launcher replaces any earlier one on each click.
        activity.appStore = new StoreLauncher();
        activity.appStore.openAppPage(activity);
        dialog.dismiss();
    }
}
