package com.learning.kidsabclite.fillgame;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was built with when clicked, and does nothing else on the game mode screen.
 */
class GameModeDismissClick implements View.OnClickListener{
    final GameModeActivity activity;
    final Dialog dialog;
    GameModeDismissClick(final GameModeActivity activity, final Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
