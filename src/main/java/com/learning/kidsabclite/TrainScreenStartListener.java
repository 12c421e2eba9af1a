/*
 * Dialog button handler that stores a new StoreLauncher on TrainScreenActivity, calls its
 * openAppPage with the activity, then closes the dialog.
 */
package com.learning.kidsabclite;

import android.app.Dialog;
import android.view.View;
import com.learning.kidsabclite.classes.StoreLauncher;

class TrainScreenStartListener implements android.view.View.OnClickListener {

    final TrainScreenActivity activity;
    final Dialog dialog;

    TrainScreenStartListener(TrainScreenActivity trainScreenActivity, Dialog dialog) {
        activity = trainScreenActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // A new launcher replaces any earlier one on each click.
        activity.appStore = new StoreLauncher();
        activity.appStore.openAppPage(activity);
        dialog.dismiss();
    }
}
