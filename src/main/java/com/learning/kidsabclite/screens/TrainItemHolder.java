/*
 * Caches a train cell's wagon layout and its letter and engine images, kept as the view tag.
 */
package com.learning.kidsabclite.screens;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class TrainItemHolder {
	RelativeLayout bogiLayout;
	ImageView letterView;
	ImageView engineView;
}
