package com.learning.kidsabclite.fillgame;

import android.app.Dialog;
import android.view.View;

import com.learning.kidsabclite.classes.StoreLauncher;

class GameModeRewardClick implements View.OnClickListener{
    final GameModeActivity activity;
    final Dialog dialog;
    GameModeRewardClick(final GameModeActivity activity, final Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View v) {
        // Each click replaces appStore with a new StoreLauncher and opens the app page, then
        // closes the dialog.
        this.activity.appStore = new StoreLauncher();
        this.activity.appStore.openAppPage(this.activity);
        this.dialog.dismiss();
    }
}
