/*
 * Sends the user back to HomeScreenActivity. The intent is built at click time from the fragment's
 * current activity, so the fragment must still be attached when tapped.
 */
package com.learning.kidsabclite.screens;

import android.content.Intent;
import android.view.View;

import com.learning.kidsabclite.HomeScreenActivity;

class HomeClickListener implements View.OnClickListener {
	final AlphabetPageFragment apf;

	HomeClickListener(AlphabetPageFragment apf) {
		this.apf = apf;
	}

	public void onClick(View v) {
		Intent intent = new Intent(apf.getActivity(), HomeScreenActivity.class);
		// Clears the activities above the home screen
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		apf.getActivity().startActivity(intent);
	}
}
