/*
 * Immutable pairing of one card's button with its column and row on the board grid.
 */
package com.learning.memorygamelite;

import android.widget.Button;

class CardSlot {
	 public final int column;
	 public final int row;
	 public final Button button;

	 public CardSlot(Button button, int column, int row) {
	         this.column = column;
	         this.row = row;
	         this.button = button;
	 }
}
