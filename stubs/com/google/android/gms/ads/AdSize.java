package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads banner sizes, in pixels.
 */
public final class AdSize {

	/**
	 * Pixels here; the real sizes are dp.
	 */
	public static final AdSize BANNER = new AdSize(320, 50);
	public static final AdSize FULL_BANNER = new AdSize(468, 60);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
