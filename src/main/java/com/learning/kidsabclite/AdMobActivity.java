/*
 * Starting it once leaves a finished activity in the static instance field, whose context the
 * screens later read when they build banners.
 */
package com.learning.kidsabclite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The one long-lived context that every ad banner is built on. It shows nothing: it keeps itself
 * in instance and finishes at once, so the splash video stays in view.
 */
public class AdMobActivity extends Activity {

	public static AdMobActivity instance;

	public static void start(Context context) {
		context.startActivity(new Intent(context, AdMobActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before finish, so the reference outlives the activity's short life.
		instance = this;
		finish();
	}
}
