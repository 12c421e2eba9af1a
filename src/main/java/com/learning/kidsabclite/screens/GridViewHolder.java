/*
 * Caches a chart cell's letter texts and picture, kept as the view's tag.
 */
package com.learning.kidsabclite.screens;

import android.widget.ImageView;
import android.widget.TextView;

class GridViewHolder {
	TextView upperText;
	TextView lowerText;
	ImageView image;
}
