/*
 * Skips the splash screen. It stops the splash video if one exists, opens HomeScreenActivity, and
 * finishes the splash so Back does not return to it.
 */
package com.learning.kidsabclite;

import android.content.Intent;
import android.view.View;

class SplashSkipListener implements View.OnClickListener {

    final SplashScreenActivity activity;

    SplashSkipListener(SplashScreenActivity splashScreenActivity) {
        activity = splashScreenActivity;
    }

    public void onClick(View view) {
        if (activity.splashVideo != null) {
            activity.splashVideo.stopPlayback();
        }
        Intent intent = new Intent(activity, HomeScreenActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
