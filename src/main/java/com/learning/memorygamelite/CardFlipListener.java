/*
 * Finishes a card flip once its first quarter turn ends: it puts the composed face on the button
 * and turns the card from edge-on at -90 degrees back to flat, continuing where the first half
 * stopped at 90.
 */
package com.learning.memorygamelite;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;

class CardFlipListener implements AnimationListener
{
    final Button button;
    final CardClickListener cardListener;
    final View view;

    CardFlipListener(CardClickListener cardListener , Button button , View view)
    {
        this.cardListener = cardListener;
        this.button = button;
        this.view = view;
    }

    public void onAnimationEnd(Animation animation)
    {
        this.button.setBackgroundDrawable(this.cardListener.activity.cardFaceDrawable);
        this.button.setMaxHeight(MemoryGameActivity.cardSize);
        this.button.setMaxWidth(MemoryGameActivity.cardSize);
        FlipAnimation flipAnimation = new FlipAnimation(-90.0F, 0.0F, this.cardListener.activity.pivotX, this.cardListener.activity.pivotY);
        flipAnimation.setDuration(250L);
        flipAnimation.setFillAfter(true);
        flipAnimation.setInterpolator(new DecelerateInterpolator());
        this.view.startAnimation(flipAnimation);
        // The composed face is kept in cardFaceDrawable, so the source bitmaps are no longer
        // needed.
        this.cardListener.activity.secondBitmap = null;
        this.cardListener.activity.firstBitmap = null;
        // Cleared here rather than after the second half, so the next tap is accepted as soon as
        // the face is placed, even while this last animation still runs.
        MemoryGameActivity.isFlipping = false;
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
    }
}
