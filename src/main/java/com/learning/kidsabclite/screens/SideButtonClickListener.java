/*
 * Passes the clicked side button, whose tag holds its item index, and the fragment's page position
 * to flipCard.
 */
package com.learning.kidsabclite.screens;

import android.view.View;

class SideButtonClickListener implements View.OnClickListener {

	private TrainClickFragment fragment;

	SideButtonClickListener(TrainClickFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.flipCard(v, fragment.position);
	}
}
