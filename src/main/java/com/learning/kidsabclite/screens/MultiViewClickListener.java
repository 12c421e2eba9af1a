/*
 * Opens FragTrainItemClickActivity for this page's letter. The constructor builds the Intent and
 * Bundle once and needs the fragment attached to an activity. Each click rewrites the same keys
 * (alphabet_clicked, from_detail 500, charType) and starts the activity.
 */
package com.learning.kidsabclite.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.learning.kidsabclite.FragTrainItemClickActivity;

class MultiViewClickListener implements View.OnClickListener {
	final AlphabetPageFragment apf;
	final int position;
	final Bundle extras;
	final Intent intent;
	
	MultiViewClickListener(AlphabetPageFragment apf,int position) {
		this.apf = apf;
		this.position = position;
		extras = new Bundle();
		intent = new Intent(apf.getActivity(), FragTrainItemClickActivity.class);
	}

	public void onClick(View v) {
		apf.selectedAlphabet = position;
		extras.putInt("alphabet_clicked", apf.selectedAlphabet);
		extras.putInt("from_detail", 500);
		extras.putInt("charType", apf.chartType);
		intent.putExtras(extras);
		apf.getActivity().startActivity(intent);
	}
}
