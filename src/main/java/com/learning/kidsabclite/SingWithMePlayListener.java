/*
 * Dialog button handler that closes the dialog and loads the bundled sing-along video into the
 * activity's VideoView. The activity itself receives the prepared and completion callbacks.
 */
package com.learning.kidsabclite;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

class SingWithMePlayListener implements android.view.View.OnClickListener {

    final SingWithMeActivity activity;
    final Dialog dialog;

    SingWithMePlayListener(SingWithMeActivity singWithMeActivity, Dialog dialog) {
        activity = singWithMeActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        // The listeners are set before the URI so they are already in place when loading begins.
        activity.videoView.setOnPreparedListener(activity);
        activity.videoView.setOnCompletionListener(activity);
        // Builds an android.resource URI for raw/sing_with_me_video inside this app's own package.
        Uri uri = Uri.parse((new StringBuilder("android.resource://")).append(activity.getPackageName()).append("/raw/sing_with_me_video").toString());
        activity.videoView.setVideoURI(uri);
    }
}
