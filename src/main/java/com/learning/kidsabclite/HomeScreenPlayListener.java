/*
 * Closes the dialog, then calls openAppPage on the activity's existing appStore. No launcher is
 * created here, so appStore must already be set.
 */
package com.learning.kidsabclite;

import android.app.Dialog;
import android.view.View;

class HomeScreenPlayListener implements android.view.View.OnClickListener {

    final HomeScreenActivity activity;
    final Dialog dialog;

    HomeScreenPlayListener(HomeScreenActivity homeScreenActivity, Dialog dialog) {
        activity = homeScreenActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        activity.appStore.openAppPage(activity);
    }
}
