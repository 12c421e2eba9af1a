/*
 * Dialog button handler that stores a new StoreLauncher on EasyGameActivity, calls its openAppPage
 * with the activity, then closes the dialog.
 */
package com.learning.kidsabclite;

import android.app.Dialog;
import android.view.View;
import com.learning.kidsabclite.classes.StoreLauncher;

class EasyGameStartListener implements View.OnClickListener {

    final EasyGameActivity activity;
    final Dialog dialog;

    EasyGameStartListener(EasyGameActivity easyGameActivity, Dialog dialog) {
        activity = easyGameActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // A fresh launcher is assigned on each click, replacing any earlier one on the activity.
        activity.appStore = new StoreLauncher();
        activity.appStore.openAppPage(activity);
        dialog.dismiss();
    }
}
