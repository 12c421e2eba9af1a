/*
 * Finishes a card flip started by TrainClickFragment.flipCard. When the first quarter turn ends,
 * it loads the side item image for the stored position and for the fragment's subIndex as it
 * stands at that moment. It then turns the image back from -90 to 0 degrees around the pivot
 * flipCard saved, over 250 ms with deceleration.
 */
package com.learning.kidsabclite.screens;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.learning.kidsabclite.FlipAnimation;
import com.learning.kidsabclite.classes.ItemSource;

class FlipAnimationListener implements Animation.AnimationListener {
	private TrainClickFragment fragment;
	private int position;

	FlipAnimationListener(TrainClickFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		fragment.loadBitmap(ItemSource.sideItemImages[position][fragment.subIndex]);
		FlipAnimation rotation = new FlipAnimation(-90, 0, fragment.pivotX, fragment.pivotY);
		rotation.setDuration(250);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new DecelerateInterpolator());
		fragment.middleImage.startAnimation(rotation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
