package vendor.sdk.core;

import android.content.Context;

/**
 * Stand-in for a vendor SDK's start: it keeps the application context and does nothing else.
 */
public final class SdkInitializer {

	private static Context applicationContext;

	private SdkInitializer() {
	}

	public static void initialize(Context context) {
		applicationContext = context.getApplicationContext();
	}
}
