package com.learning.kidsabclite.classes;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

/**
 * Each call builds a fresh MediaPlayer, so overlapping calls can play at the same time.
 */
public class SoundPlayer2 {

    private Context context;

    public SoundPlayer2(Context context){
        this.context = context;
    }

    /**
     * position indexes the chosen sound table, and subIndex is the second index, read only for
     * category 600. An unlisted categoryId leaves uri null. Every exception is only logged, so
     * callers never learn of a failure.
     */
    public void playSound(int position, int categoryId, int subIndex) {

        Uri uri = null;

        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // Category codes select which raw sound table to read from
            if(categoryId == 100)
                uri = Uri.parse("android.resource://" + "com.learning.kidsabclite/" + SoundResources.fruitLetters[position]);
            else if(categoryId == 200)
                uri = Uri.parse("android.resource://" + "com.learning.kidsabclite/" + SoundResources.animalLetters[position]);
            else if(categoryId == 300)
                uri = Uri.parse("android.resource://" + "com.learning.kidsabclite/" + SoundResources.transportLetters[position]);
            else if(categoryId == 400)
                uri = Uri.parse("android.resource://" + "com.learning.kidsabclite/" + SoundResources.objectLetters[position]);
            else if(categoryId == 600)
                uri = Uri.parse("android.resource://" + "com.learning.kidsabclite/" + SoundResources.letterSounds[position][subIndex]);

            mediaPlayer.setDataSource(context, uri);

            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.prepare();
                mediaPlayer.start();
            }

            // PlayerReleaser frees this per-call player when playback completes.
            mediaPlayer
                    .setOnCompletionListener(new PlayerReleaser(this));

        }
        catch (IOException e) {
            mediaPlayer.release();
            Log.e("Error:::", "prepare() failed");
        }
        catch (Exception e) {
            mediaPlayer.release();
            Log.e("Error:::", e.getMessage());
        }
    }



}
