/*
 * Listener that hideSelectedCards attaches to the second card's vanish animation. When the
 * animation ends it makes that card's button invisible and sets secondCard to null, so secondCard
 * must still be set at that moment.
 */
package com.learning.memorygamelite;

import android.view.View;
import android.view.animation.Animation;

class SecondCardAnimationListener implements Animation.AnimationListener{
	final MemoryGameActivity memoryActivity;
	
	SecondCardAnimationListener(MemoryGameActivity memoryActivity){
		this.memoryActivity = memoryActivity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	   memoryActivity.secondCard.button.setVisibility(View.INVISIBLE);
	   memoryActivity.secondCard = null;			
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}
}
