/*
 * Click handler for a TrainScreenActivity dialog button that just closes the dialog it was built
 * with, leaving the activity unchanged.
 */
package com.learning.kidsabclite;

import android.app.Dialog;
import android.view.View;

class TrainScreenDismissListener implements android.view.View.OnClickListener {

    final TrainScreenActivity activity;
    final Dialog dialog;

    TrainScreenDismissListener(TrainScreenActivity trainScreenActivity, Dialog dialog) {
        activity = trainScreenActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
