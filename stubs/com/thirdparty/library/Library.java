package com.thirdparty.library;

import android.support.v4.app.Fragment;

/**
 * Stand-in for an outside library's interface: it is told of each fragment whose views are gone.
 */
public interface Library {
	void releaseFragment(Fragment fragment);
}
