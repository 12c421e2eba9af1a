/*
 * When an animation on the difficult-mode screen ends, this listener shows dialog 11 with
 * resultBundle and sets answerPending to true before playing the correct sound. Start and repeat
 * events do nothing.
 */
package com.learning.kidsabclite.fillgame;

import android.view.animation.Animation;

class DifficultModeAnimationListenerC implements Animation.AnimationListener{
    final DifficultModeActivity activity;
    DifficultModeAnimationListenerC(final DifficultModeActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(final Animation animation) {
        this.activity.showDialog(11, this.activity.resultBundle);
        this.activity.answerPending = true;
        this.activity.playCorrectSound();
    }
    
    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
    
    @Override
    public void onAnimationStart(final Animation animation) {
    }
    
}
