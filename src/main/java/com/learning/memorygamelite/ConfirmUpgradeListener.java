package com.learning.memorygamelite;

import android.app.Dialog;
import android.view.View;

import com.learning.kidsabclite.classes.StoreLauncher;

/**
 * OK button of the paid-version dialog. It opens the store page through StoreLauncher, keeps the
 * launcher in activity.appStore, then dismisses the dialog.
 */
class ConfirmUpgradeListener implements View.OnClickListener{
    final HomeActivity activity;
    final Dialog paidVersionDialog;
    
    ConfirmUpgradeListener(HomeActivity activity, Dialog paidVersionDialog){
		this.activity = activity;
		this.paidVersionDialog = paidVersionDialog;
    }

    @Override
	public void onClick(View v) {
		activity.appStore = new StoreLauncher();
        activity.appStore.openAppPage(activity);	
		paidVersionDialog.dismiss();		
	}
}
