/*
 * Judges an opened pair when the HideCardsTask message arrives. Equal values in cardValues hide
 * both cards and lower the remaining count, while unequal ones turn both back and free the
 * selection. Matching the last pair opens the score screen with the tries and the card total. Each
 * check runs under the shared lock, on the thread of the Looper this handler is bound to.
 */
package com.learning.memorygamelite;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.learning.kidsabclite.R;

class MatchHandler extends Handler
{
    private final MemoryGameActivity activity;

    MatchHandler(MemoryGameActivity activity)
    {
        this.activity = activity;
    }

    public void checkMatch()
    {
        int secondValue = activity.cardValues[activity.secondCard.column][activity.secondCard.row];
        int firstValue = activity.cardValues[activity.firstCard.column][activity.firstCard.row];
        if (secondValue == firstValue)
        {
            if (activity.soundPlayer == null)
                activity.soundPlayer = new BaseClassMemory(activity);
            activity.soundPlayer.playSound(R.raw.vanish);
            // An OFF tag makes onClick ignore further taps on these buttons.
            activity.firstCard.button.setTag("OFF");
            activity.secondCard.button.setTag("OFF");
            activity.hideSelectedCards();
            // Each match removes two cards, so the game ends when this reaches 0.
            activity.remainingCards = (-2 + activity.remainingCards);
            if (activity.remainingCards == 0)
            {
                Intent intent = new Intent(activity, ScoreActivityMemory.class);
                Bundle bundle = new Bundle();
                bundle.putInt("TRIES", activity.openedCount);
                bundle.putInt("TOTAL_CARDS", MemoryGameActivity.columnCount
                        * MemoryGameActivity.rowCount);
                intent.putExtra("ID", activity.gameId);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                activity.showInterstitialAd();
            }
        }
        else
        {
            activity.secondCard.button
                    .setBackgroundDrawable(activity.cardBackDrawable);
            activity.firstCard.button
                    .setBackgroundDrawable(activity.cardBackDrawable);
            // Freeing both slots lets onClick accept taps again.
            activity.firstCard = null;
            activity.secondCard = null;
        }
        activity.triesText.setText(
				"Tries :".concat(Integer.toString(activity.openedCount)).trim());
    }

    public void handleMessage(Message message) {
        synchronized (MemoryGameActivity.lock) {
            checkMatch();
        }
    }

}
