/*
 * Loads the font asset arialrb.TTF once and shares it through a static table. When loading fails
 * it returns null and caches nothing, so the next call tries again.
 */
package com.learning.kidsabclite.classes;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypefaceCache {
	private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

	public static Typeface getTypeface(Context c) {
		Typeface tf = cache.get("arialrb.TTF");
		if (tf == null) {
			try {
				tf = Typeface.createFromAsset(c.getAssets(), "arialrb.TTF");
			} catch (Exception e) {
				return null;
			}
			cache.put("arialrb.TTF", tf);
		}
		return tf;
	}
}
