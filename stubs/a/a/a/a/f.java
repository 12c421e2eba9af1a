package a.a.a.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for an outside SDK's start call, under the names the app calls it by: it keeps the
 * application context and the kits it is handed.
 */
public final class f {

	private static Context context;
	private static final List<Object> kits = new ArrayList<Object>();

	private f() {
	}

	public static void a(Context c, Object... handed) {
		context = c.getApplicationContext();
		kits.addAll(Arrays.asList(handed));
	}
}
