/*
 * Closes the dialog, then calls openDeveloperPage on the activity's existing appStore. No launcher
 * is created here, so appStore must already be set.
 */
package com.learning.kidsabclite;

import android.app.Dialog;
import android.view.View;

class HomeScreenOptionListener implements android.view.View.OnClickListener {

    final HomeScreenActivity activity;
    final Dialog dialog;

    HomeScreenOptionListener(HomeScreenActivity homeScreenActivity, Dialog dialog) {
        activity = homeScreenActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        activity.appStore.openDeveloperPage(activity);
    }
}
