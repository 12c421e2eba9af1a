/*
 * A single static call that empties an AdView of its child views; passing null throws
 * NullPointerException.
 */
package com.learning;

import com.google.android.gms.ads.AdView;

/**
 * Releases a destroyed banner: its ad views are removed so that nothing it held keeps the screen
 * alive. The banner itself stays attached; the caller detaches it.
 */
public class AdHelper {

	public static void releaseAdView(AdView adView) {
		adView.removeAllViews();
	}
}
