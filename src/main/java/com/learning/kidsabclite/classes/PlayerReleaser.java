/*
 * Frees a MediaPlayer once its playback completes; SoundPlayer2.playSound registers one as
 * listener after each successful start.
 */
package com.learning.kidsabclite.classes;

import android.media.MediaPlayer;

class PlayerReleaser implements MediaPlayer.OnCompletionListener {
    final SoundPlayer2 soundPlayer;

    PlayerReleaser(SoundPlayer2 soundPlayer)
    {
        super();
        this.soundPlayer = soundPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        mp.release();
    }
}
