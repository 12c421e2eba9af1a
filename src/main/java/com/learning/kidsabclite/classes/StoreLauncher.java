package com.learning.kidsabclite.classes;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

public class StoreLauncher {
	private Uri uri;
	private Intent intent;
	private Context context;

	/**
	 * Returns false only when getPackageInfo throws NameNotFoundException for the store package.
	 */
	private boolean isMarketInstalled() {
		PackageManager packageManager = context.getPackageManager();
		boolean app_installed = false;
		try {
			packageManager.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	public void openAppPage(Context context) {
		this.context = context;
		if (isMarketInstalled()) {
			uri = Uri.parse("market://details?id=com.learning.kidsabc");
			intent = new Intent(Intent.ACTION_VIEW, uri);
			// Only the market path catches ActivityNotFoundException and shows a toast; the web
			// path below has no such catch.
			try {
				this.context.startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(this.context, "Couldn't Launch Market", Toast.LENGTH_LONG).show();
			}
		} else {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.learning.kidsabc"));
			// NO_HISTORY keeps the opened page off the back stack once the user leaves it.
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			this.context.startActivity(intent);
		}
	}

	public void openDeveloperPage(Context context) {
		this.context = context;
		if (isMarketInstalled()) {
			uri = Uri.parse("market://search?q=pub:exampledev");
			intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				this.context.startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(this.context, "Couldn't Launch Market", Toast.LENGTH_LONG).show();
			}
		} else {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=exampledev"));
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			this.context.startActivity(intent);
		}
	}
}
