/*
 * When the animation it listens to ends, this listener starts a FlipAnimation on hintLayout with
 * the arguments -90 and 0 and the layout's centre point. It then sets hintText to the letter at
 * index, so the letter is in place while hintLayout animates.
 */
package com.learning.kidsabclite.fillgame;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.learning.kidsabclite.FlipAnimation;

class LetterRevealAnimationListener implements Animation.AnimationListener{
    final DifficultModeActivity activity;
    final int index;
    LetterRevealAnimationListener(final DifficultModeActivity activity, final int index) {
        super();
        this.activity = activity;
        this.index = index;
    }
    
    @Override
    public void onAnimationEnd(final Animation animation) {
        // The centre is read at the moment the animation ends. For example, a layout 200 wide and
        // 100 high uses the pivot (100, 50).
        final FlipAnimation rotation = new FlipAnimation(-90.0f, 0.0f, this.activity.hintLayout.getWidth() / 2.0f, this.activity.hintLayout.getHeight() / 2.0f);
        rotation.setDuration(500L);
        // setFillAfter(true) keeps the final transformation applied after the animation finishes.
        rotation.setFillAfter(true);
        rotation.setInterpolator(new DecelerateInterpolator());
        this.activity.hintLayout.startAnimation(rotation);
        // index must be between 0 and 25, or this lookup throws ArrayIndexOutOfBoundsException.
        this.activity.hintText.setText(FillGameData.LETTERS[this.index]);
    }
    
    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
    
    @Override
    public void onAnimationStart(final Animation animation) {
    }
    
}
