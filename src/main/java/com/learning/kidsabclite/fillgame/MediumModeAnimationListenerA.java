/*
 * When an animation on the medium-mode screen ends, this listener shows dialog 22 with the
 * activity's extras, plays the success sound and sets answerPending to true. Start and repeat
 * events do nothing.
 */
package com.learning.kidsabclite.fillgame;

import android.view.animation.Animation;

class MediumModeAnimationListenerA implements Animation.AnimationListener{
    final MediumModeActivity activity;
    MediumModeAnimationListenerA(final MediumModeActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(final Animation animation) {
        this.activity.showDialog(22, this.activity.extras);
        this.activity.playSuccessSound();
        this.activity.answerPending = true;
    }
    
    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
    
    @Override
    public void onAnimationStart(final Animation animation) {
    }
    
}
