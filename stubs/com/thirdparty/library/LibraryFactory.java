package com.thirdparty.library;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an outside library's factory: the library it makes keeps only a weak reference to
 * each released fragment, so it never keeps a fragment alive.
 */
public final class LibraryFactory {

	private LibraryFactory() {
	}

	public static Library create(Context context) {
		return new Library() {
			private final List<WeakReference<Fragment>> released = new ArrayList<WeakReference<Fragment>>();

			@Override
			public void releaseFragment(Fragment fragment) {
				released.add(new WeakReference<Fragment>(fragment));
			}
		};
	}
}
