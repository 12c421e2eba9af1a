/*
 * Installs LeakCanary when the app starts and hands out its watcher through any context's
 * application context.
 */
package com.learning.kidsabclite;

import android.app.Application;
import android.content.Context;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class KidsApplication extends Application {
	private RefWatcher refWatcher;
	
	@Override
	public void onCreate() {
		super.onCreate();
	    refWatcher = LeakCanary.install(this);
	}
	
	/**
	 * The cast holds only while this class is the app's Application.
	 */
	public static RefWatcher getRefWatcher(Context context) {
	    return ((KidsApplication)context.getApplicationContext()).refWatcher;
	}
}
