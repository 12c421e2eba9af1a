/*
 * Finishes a two-part card flip in EasyGameActivity. When the first animation ends, it turns all
 * four option images from -90 degrees back to face-on around the activity's pivot point, easing
 * out over half a second.
 */
package com.learning.kidsabclite;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

class EasyGameFlipListener implements android.view.animation.Animation.AnimationListener {

    final EasyGameActivity activity;

    EasyGameFlipListener(EasyGameActivity easyGameActivity) {
        activity = easyGameActivity;
    }

    public void onAnimationEnd(Animation animation) {
        FlipAnimation flipAnimation = new FlipAnimation(-90F, 0.0F, activity.pivotX, activity.pivotY);
        flipAnimation.setDuration(500L);
        // One animation object drives all four images, and fillAfter leaves them at 0 degrees when
        // it ends.
        flipAnimation.setFillAfter(true);
        flipAnimation.setInterpolator(new DecelerateInterpolator());
        activity.optionImage1.startAnimation(flipAnimation);
        activity.optionImage2.startAnimation(flipAnimation);
        activity.optionImage3.startAnimation(flipAnimation);
        activity.optionImage4.startAnimation(flipAnimation);
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart(Animation animation) {
    }
}
