/*
 * Click handler for a HomeScreenActivity dialog button that just closes the dialog it was built
 * with, leaving the activity unchanged.
 */
package com.learning.kidsabclite;

import android.app.Dialog;
import android.view.View;

class HomeScreenDismissListener implements android.view.View.OnClickListener {

    final HomeScreenActivity activity;
    final Dialog dialog;

    HomeScreenDismissListener(HomeScreenActivity homeScreenActivity, Dialog dialog) {
        activity = homeScreenActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
