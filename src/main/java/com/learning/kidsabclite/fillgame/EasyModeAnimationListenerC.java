package com.learning.kidsabclite.fillgame;

import android.view.animation.Animation;

/**
 * When an animation on the easy-mode screen ends, this listener shows dialog 22 with the
 * activity's args, plays the success sound and sets answerPending to true. Start and repeat events
 * do nothing.
 */
class EasyModeAnimationListenerC implements Animation.AnimationListener{
    final EasyModeActivity activity;
    EasyModeAnimationListenerC(final EasyModeActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(final Animation animation) {
        this.activity.showDialog(22, this.activity.args);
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
