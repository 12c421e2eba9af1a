package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads banner (no ad service is reached here): loading an ad shows a
 * plain placeholder view of the banner's size.
 */
public class AdView extends FrameLayout {

	private String adUnitId;
	private AdSize adSize;
	private AdRequest request;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * Adds a blank view; the real AdView fetches an ad.
	 */
	public void loadAd(AdRequest request) {
		this.request = request;
		if (getChildCount() == 0 && adSize != null) {
			addView(new View(getContext()), new LayoutParams(adSize.width, adSize.height));
		}
	}

	public void destroy() {
		request = null;
	}
}
