/*
 * Listener that hideSelectedCards attaches to the first card's vanish animation. When the
 * animation ends it makes that card's button invisible and sets firstCard to null, so firstCard
 * must still be set at that moment.
 */
package com.learning.memorygamelite;

import android.view.View;
import android.view.animation.Animation;

class FirstCardAnimationListener implements Animation.AnimationListener{
	final MemoryGameActivity memoryActivity;
	
	FirstCardAnimationListener(MemoryGameActivity memoryActivity){
		this.memoryActivity = memoryActivity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	    memoryActivity.firstCard.button.setVisibility(View.INVISIBLE);
	    memoryActivity.firstCard = null;			
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}
}
