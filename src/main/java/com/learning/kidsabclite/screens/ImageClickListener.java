/*
 * On tap, plays the sound for the page's letter and category, passing sndIndex 0, which only
 * category 600 reads.
 */
package com.learning.kidsabclite.screens;

import android.view.View;

class ImageClickListener implements View.OnClickListener {
	final AlphabetPageFragment apf;
	final int position;
	final int selectedCategory;

	ImageClickListener(AlphabetPageFragment apf, int position, int selectedCategory) {
		this.apf = apf;
		this.position = position;
		this.selectedCategory = selectedCategory;
	}

	public void onClick(View v) {
		apf.playSound(position, selectedCategory, 0);
	}
}
