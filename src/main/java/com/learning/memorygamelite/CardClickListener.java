/*
 * Turns a tap on a face-down card button into a two-stage flip and records the tapped position as
 * the first or second card of a pair. The first quarter turn starts here, CardFlipListener places
 * the face and plays the second, and once a second distinct card is recorded a HideCardsTask asks
 * the activity's match handler to judge the pair one second later. The static isFlipping flag and
 * lock in MemoryGameActivity are shared with those classes.
 */
package com.learning.memorygamelite;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;

import com.learning.kidsabclite.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Handles taps on cards. Only one card flips at a time, because taps are ignored while isFlipping
 * is set.
 */
class CardClickListener implements OnClickListener {
    final MemoryGameActivity activity;
    // One timer thread serves every pair of the game.
    private final Timer hideTimer = new Timer(false);

    CardClickListener(MemoryGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds the face by overlaying the card's image, found through cardValues and cardImages,
     * onto the card_inner bitmap, and keeps it in cardFaceDrawable for CardFlipListener before
     * starting the first 250 ms quarter turn.
     */
    private void revealCard(View view, Button button, int column,
                            int row) {
        Drawable drawable = this.activity.getResources().getDrawable(
                ((Integer) this.activity.cardImages.get(this.activity.cardValues[column][row])).intValue());
        this.activity.firstBitmap = BitmapFactory.decodeResource(
                this.activity.getResources(), R.drawable.card_inner);
        this.activity.secondBitmap = MemoryGameActivity.drawableToBitmap(drawable);
        this.activity.secondBitmap = this.activity.overlayBitmap(
                this.activity.firstBitmap, this.activity.secondBitmap);
        this.activity.cardFaceDrawable = new BitmapDrawable(
                this.activity.secondBitmap);
        FlipAnimation animation = new FlipAnimation(0.0F, 90.0F,
                this.activity.pivotX, this.activity.pivotY);
        animation.setDuration(250L);
        animation.setFillAfter(true);
        animation.setInterpolator(new AccelerateInterpolator());
        // A hardware layer is only requested above API level 11.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        view.startAnimation(animation);
        animation.setAnimationListener(new CardFlipListener(this, button,
                view));
        if (this.activity.firstCard == null) {
            this.activity.firstCard = new CardSlot(button, column,
                    row);
        } else if ((this.activity.firstCard.column != column)
                || (this.activity.firstCard.row != row)) {
            // A different position completes the pair; tapping the first card again replays the
            // flip but records nothing and is not counted.
            this.activity.secondCard = new CardSlot(button, column,
                    row);
            // Grows once per completed pair, so it counts tries, not taps.
            this.activity.openedCount += 1;
            TimerTask hideTask = new HideCardsTask(this);
            // The one second delay keeps both faces visible before the pair is judged.
            hideTimer.schedule(hideTask, 1000L);
        }
    }

    /**
     * Drops the tap while a flip is running, when the tag is not ON (matched cards are tagged
     * OFF), or while both cards of a pair are held; after a mismatch checkMatch frees them.
     */
    public void onClick(View view) {
        String tag = view.getTag().toString();
        if (!MemoryGameActivity.isFlipping) {
            if (tag.equals("ON")) {
                synchronized (MemoryGameActivity.lock) {
                    if ((activity.firstCard == null)
                            || (activity.secondCard == null)) {
                        // Cleared by CardFlipListener once the first half ends, so taps in between
                        // are dropped.
                        MemoryGameActivity.isFlipping = true;
                        // the view id encodes the card position as column * 100 + row
                        int id = view.getId();
                        // For example, id 203 gives column 2 and row 3, so a row index must
                        // stay below 100.
                        int column = id / 100;
                        int row = id % 100;
                        activity.pivotX = (view.getWidth() / 2.0F);
                        activity.pivotY = (view.getHeight() / 2.0F);
                        if ((activity.soundPlayer == null)
                                && (MemoryGameActivity.isFlipping)) {
                            activity.soundPlayer = new BaseClassMemory(
                                    activity);
                        }
                        activity.soundPlayer.playSound(R.raw.click);
                        revealCard(view, (Button) view, column, row);
                    }
                }
            }
        }
    }
}
