package com.learning.kidsabclite;

import android.app.Application;
import android.content.Context;

import com.thirdparty.library.Library;
import com.thirdparty.library.LibraryFactory;

public class KidsApplication extends Application {
	private Library libraryInstance;
	
	@Override
	public void onCreate() {
		super.onCreate();
	    libraryInstance = LibraryFactory.create(this);
	}
	
	/**
	 * The cast requires KidsApplication to be the app's Application class. The instance is null
	 * until its onCreate has run.
	 */
	public static Library getLibraryInstance(Context context) {
	    return ((KidsApplication)context.getApplicationContext()).libraryInstance;
	}
}
