/*
 * Drives the home screen, the sing-along video and the store-linking screens, checking where each
 * button leads. Store links are checked twice: without the store app installed the app opens a web
 * page, and after installStore registers the store package it uses the store's market scheme.
 * FrameworkDialogs lets the buy and replay dialogs show as real dialogs, which Host.dialog then
 * finds.
 */
package com.learning.kidsabclite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.widget.VideoView;

import com.learning.kidsabclite.classes.MoreAppsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home screen, the sing-along video and the store pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.FrameworkDialogs.class)
public class HomeTest {

	@Before
	public void boot() {
		Host.boot();
	}

	/**
	 * Registering the store package with the shadow package manager is what switches the app from
	 * web links to market links.
	 */
	private static void installStore() {
		PackageInfo store = new PackageInfo();
		store.packageName = "com.android.vending";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
	}

	/** No two of the five home buttons meet. */
	private static void assertButtonsApart(HomeScreenActivity home) {
		// Checks every pair once, i before j, so five buttons give ten comparisons.
		int[] ids = { R.id.buyButton, R.id.singButton, R.id.moreAppsButton, R.id.learnAbcBtn, R.id.brainGameBtn };
		for (int i = 0; i < ids.length; i++) {
			for (int j = i + 1; j < ids.length; j++) {
				Rect a = new Rect();
				Rect b = new Rect();
				home.findViewById(ids[i]).getHitRect(a);
				home.findViewById(ids[j]).getHitRect(b);
				assertFalse(a + " meets " + b, Rect.intersects(a, b));
			}
		}
	}

	@Test
	public void homeButtonsAreSizedFromTheDisplayAndOpenEachPart() {
		HomeScreenActivity home = Host.launch(HomeScreenActivity.class);
		int width = home.getWindowManager().getDefaultDisplay().getWidth();
		int height = home.getWindowManager().getDefaultDisplay().getHeight();
		// Width is the display width over 4.30, truncated, so a 320-pixel display gives 74; height
		// is half the display by integer division.
		assertEquals((int) (width / 4.30f), home.findViewById(R.id.buyButton).getLayoutParams().width);
		assertEquals(height / 2, home.findViewById(R.id.buyButton).getLayoutParams().height);
		assertButtonsApart(home);

		int[] buttons = { R.id.singButton, R.id.moreAppsButton, R.id.learnAbcBtn, R.id.brainGameBtn };
		Class<?>[] screens = { SingWithMeActivity.class, MoreAppsActivity.class,
				LearnABCMenuActivity.class, GameTypesActivity.class };
		// Buttons and screens are paired by index; each click's intent is popped before the next
		// click.
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), Host.startedName(home));
		}
		// Relaunching after the landscape qualifier checks that the buttons stay apart in the
		// other orientation too.
		RuntimeEnvironment.setQualifiers("+land");
		assertButtonsApart(Host.launch(HomeScreenActivity.class));
	}

	@Test
	public void buyDialogOpensStorePagesOrCloses() {
		HomeScreenActivity home = Host.launch(HomeScreenActivity.class);
		home.findViewById(R.id.buyButton).performClick();
		Dialog buy = Host.dialog();
		assertTrue(buy.isShowing());
		Host.click(buy, R.id.okBtn2);
		assertFalse(buy.isShowing());
		// No store app is installed yet, so the confirm button opens the web page.
		assertEquals("https://play.google.com/store/apps/details?id=com.learning.kidsabc",
				Host.started(home).getDataString());

		installStore();
		home.findViewById(R.id.buyButton).performClick();
		Host.click(Host.dialog(), R.id.okBtn2);
		assertEquals("market://details?id=com.learning.kidsabc", Host.started(home).getDataString());
		home.findViewById(R.id.buyButton).performClick();
		Host.click(Host.dialog(), R.id.moreBtn);
		assertEquals("market://search?q=pub:exampledev", Host.started(home).getDataString());

		home.findViewById(R.id.buyButton).performClick();
		Host.click(Host.dialog(), R.id.cancelBtn);
		// Host.dialog still returns the cancelled buy dialog, now hidden, and nothing was started.
		assertFalse(Host.dialog().isShowing());
		assertEquals(null, Host.started(home));
	}

	@Test
	public void singAlongOffersReplayAtTheEnd() {
		SingWithMeActivity sing = Host.launch(SingWithMeActivity.class);
		VideoView video = (VideoView) sing.findViewById(R.id.singVideoView);
		assertTrue(shadowOf(video).getVideoURIString().endsWith("/raw/sing_with_me_video"));

		sing.onCompletion(null);
		Dialog replay = Host.dialog();
		assertTrue(replay.isShowing());
		// Clearing the URI first makes the later check prove that the replay button set the video
		// again.
		video.setVideoURI(null);
		Host.click(replay, R.id.okBtn2);
		assertFalse(replay.isShowing());
		assertTrue(shadowOf(video).getVideoURIString().endsWith("/raw/sing_with_me_video"));

		sing.onCompletion(null);
		Host.click(Host.dialog(), R.id.cancelBtn);
		// Cancel at the end closes the whole screen rather than just the dialog.
		assertTrue(sing.isFinishing());
	}

	@Test
	public void moreAppsOpensEachAppsPageInTheStoreOrOnTheWeb() {
		MoreAppsActivity more = Host.launch(MoreAppsActivity.class);
		String[] apps = { "exampledev.kids.words.games", "com.learn.NumbersLite",
				"com.kids.writeabc.lite", "com.spanish.kidsabclite" };
		// The app links are found by their string tags 3 to 6, which map to apps[tag - 3]; tag 4
		// is the second app.
		for (int tag = 3; tag <= 6; tag++) {
			more.getWindow().getDecorView().findViewWithTag(Integer.toString(tag)).performClick();
			Intent page = Host.started(more);
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			assertEquals("https://play.google.com/store/apps/details?id=" + apps[tag - 3], page.getDataString());
		}
		installStore();
		more.getWindow().getDecorView().findViewWithTag("4").performClick();
		assertEquals("market://details?id=com.learn.NumbersLite", Host.started(more).getDataString());
		// 9 lies outside the tags 3 to 6 and opens the store's search page.
		MoreAppsActivity.openStore(more, 9);
		assertEquals("market://search?q=pub:exampledev", Host.started(more).getDataString());
	}
}
