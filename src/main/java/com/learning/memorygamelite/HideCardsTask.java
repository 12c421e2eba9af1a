/*
 * Runs on the game's timer thread a second after a pair is opened and only posts message 0 to the
 * match handler, which does the comparison itself.
 */
package com.learning.memorygamelite;

import android.util.Log;

import java.util.TimerTask;

class HideCardsTask extends TimerTask
{
    final CardClickListener owner;

    HideCardsTask(CardClickListener owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        try
        {
            synchronized (MemoryGameActivity.lock)
            {
                this.owner.activity.matchHandler.sendEmptyMessage(0);
                return;
            }
        }
        catch (Exception e)
        {
            Log.e("E1", e.getMessage());
        }
    }
}
