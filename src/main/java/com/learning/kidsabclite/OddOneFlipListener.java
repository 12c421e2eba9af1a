/*
 * Completes the card flip in OddOneActivity. When the first animation ends, all four images turn
 * from -90 degrees to face-on about the activity's center point, over 500 ms with a decelerating
 * ease.
 */
package com.learning.kidsabclite;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

class OddOneFlipListener implements Animation.AnimationListener {

    final OddOneActivity activity;

    OddOneFlipListener(OddOneActivity oddOneActivity) {
        activity = oddOneActivity;
    }

    public void onAnimationEnd(Animation animation) {
        FlipAnimation flipAnimation = new FlipAnimation(-90F, 0.0F, activity.centerX, activity.centerY);
        flipAnimation.setDuration(500L);
        // fillAfter keeps the images at their final angle after the one shared animation stops.
        flipAnimation.setFillAfter(true);
        flipAnimation.setInterpolator(new DecelerateInterpolator());
        activity.image1.startAnimation(flipAnimation);
        activity.image2.startAnimation(flipAnimation);
        activity.image3.startAnimation(flipAnimation);
        activity.image4.startAnimation(flipAnimation);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {

    }
}
