/*
 * When an animation on the difficult-mode screen ends, this listener shows dialog 11 with the
 * activity's resultBundle, plays the correct sound and sets answerPending to true. Start and
 * repeat events do nothing.
 */
package com.learning.kidsabclite.fillgame;

import android.view.animation.Animation;

class DifficultModeAnimationListenerB implements Animation.AnimationListener{
    final DifficultModeActivity activity;
    DifficultModeAnimationListenerB(final DifficultModeActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(final Animation animation) {
        this.activity.showDialog(11, this.activity.resultBundle);
        this.activity.playCorrectSound();
        this.activity.answerPending = true;
    }
    
    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
    
    @Override
    public void onAnimationStart(final Animation animation) {
    }
    
}
