package com.learning.kidsabclite.classes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.learning.kidsabclite.R;

public class MoreAppsActivity extends Activity {

	/**
	 * listing 3, 4, 5 or 6 opens a single app page, and any other value keeps the developer page.
	 */
	public static void openStore(Context context, int listing) {
		// Both defaults point at the developer's listing, and each case below replaces the pair
		// together, so the two URLs always name the same page; for example, listing 4 moves both
		// to one app's details page.
		String sUrl = "https://play.google.com/store/apps/developer?id=exampledev";
		String sUrl_mar = "market://search?q=pub:exampledev";
		switch (listing) {
			case 4:
				sUrl = "https://play.google.com/store/apps/details?id=com.learn.NumbersLite";
				sUrl_mar = "market://details?id=com.learn.NumbersLite";
				break;
			case 5:
				sUrl = "https://play.google.com/store/apps/details?id=com.kids.writeabc.lite";
				sUrl_mar = "market://details?id=com.kids.writeabc.lite";
				break;
			case 3:
				sUrl = "https://play.google.com/store/apps/details?id=exampledev.kids.words.games";
				sUrl_mar = "market://details?id=exampledev.kids.words.games";
				break;
			case 6:
				sUrl = "https://play.google.com/store/apps/details?id=com.spanish.kidsabclite";
				sUrl_mar = "market://details?id=com.spanish.kidsabclite";
				break;
		}
		if (isMarketInstalled(context)) {
			Intent intent = null;
			Uri uri = Uri.parse(sUrl_mar);
			intent = new Intent(Intent.ACTION_VIEW, uri);
			// NO_HISTORY keeps the opened store screen off the back stack once the user leaves it.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_NO_HISTORY);
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(context, "Couldn't Launch Market", Toast.LENGTH_LONG).show();
			}
		} else {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(sUrl));
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			context.startActivity(intent);
		}
	}

	private static boolean isMarketInstalled(Context c) {
		PackageManager packageManager = c.getPackageManager();
		boolean app_installed = false;
		try {
			// getPackageInfo throws NameNotFoundException when the package is absent, and that is
			// the only way this method returns false.
			packageManager.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	public void launchStore(View view) {
		// The tag must be a numeric string such as "4"; any other text makes parseInt throw.
		int tag = Integer.parseInt(view.getTag().toString());
		openStore(this, tag);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_apps);
	}

}
