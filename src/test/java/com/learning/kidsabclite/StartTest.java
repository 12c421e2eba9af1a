/*
 * Starts the app as a device would: the launcher activity is resolved through the package manager,
 * SplashScreenActivity is built from that intent, and shadows report which activities it starts.
 * One test follows the ad start, the intro video and the skip button to HomeScreenActivity; the
 * other ends the video by hand and expects the same move.
 */
package com.learning.kidsabclite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: the host creates KidsApplication and launches the manifest's
 * launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherSplashStartsAdContextPlaysIntroAndSkipsHome() {
		KidsApplication app = (KidsApplication) RuntimeEnvironment.getApplication();
		// The cast fails unless the manifest makes the host build KidsApplication.
		assertNotNull(KidsApplication.getRefWatcher(app));

		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
		assertEquals(SplashScreenActivity.class.getName(), launcher.activityInfo.name);
		main.setClassName(app, launcher.activityInfo.name);

		// instance is static and would survive an earlier test, so it is cleared before the splash
		// starts.
		AdMobActivity.instance = null;
		Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, main).setup().get();
		System.out.println("Started " + splash.getClass().getSimpleName());
		// getNextStartedActivity takes intents off a queue in start order, so this consumes the
		// AdMobActivity start and the skip's intent comes next.
		assertEquals(AdMobActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		VideoView video = (VideoView) splash.findViewById(R.id.videoView);
		assertTrue(shadowOf(video).getVideoURIString().endsWith("raw/splash_video"));

		splash.findViewById(R.id.skipBtn).performClick();
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("Skip -> " + next.getComponent().getClassName());
		assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void introVideoEndGoesHome() {
		Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		VideoView video = (VideoView) splash.findViewById(R.id.videoView);
		// Robolectric's VideoView never plays, so the completion listener is called directly, with
		// null as its MediaPlayer.
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		assertEquals(HomeScreenActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
