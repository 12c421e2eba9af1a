/*
 * Click handler that finishes SingWithMeActivity, closing the screen.
 */
package com.learning.kidsabclite;

import android.view.View;

class SingWithMeFinishListener implements View.OnClickListener {

    final SingWithMeActivity activity;

    SingWithMeFinishListener(SingWithMeActivity singWithMeActivity) {
        activity = singWithMeActivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
