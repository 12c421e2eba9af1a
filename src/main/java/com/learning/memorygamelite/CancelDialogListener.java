/*
 * Click listener for the paid-version dialog's cancel button; clicking only dismisses the dialog
 * given at construction and opens nothing.
 */
package com.learning.memorygamelite;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener{
    final HomeActivity activity;
    final Dialog paidVersionDialog;
    
    CancelDialogListener(HomeActivity activity, Dialog paidVersionDialog){
		this.activity = activity;
		this.paidVersionDialog = paidVersionDialog;
    }

	@Override
	public void onClick(View v) {
		paidVersionDialog.dismiss();		
	}
}
