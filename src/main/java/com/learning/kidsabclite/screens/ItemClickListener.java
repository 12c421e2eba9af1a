/*
 * Replays the per-item sound, type 600, for the fixed page position and for whichever side item
 * subIndex holds when the main image is clicked.
 */
package com.learning.kidsabclite.screens;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

	private TrainClickFragment fragment;
	private int position;

	ItemClickListener(TrainClickFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		fragment.playAudio(position, 600, fragment.subIndex);
	}

}
