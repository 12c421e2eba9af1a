/*
 * Opens each screen that has an ad slot in turn, checks that the slot holds one loaded banner
 * built on the shared ad context, then destroys the screen and checks that the banner has left the
 * slot. Host.boot must run first so that AdMobActivity.instance is set.
 */
package com.learning.kidsabclite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.learning.kidsabclite.fillgame.DifficultModeActivity;
import com.learning.kidsabclite.fillgame.EasyModeActivity;
import com.learning.kidsabclite.fillgame.GameModeActivity;
import com.learning.kidsabclite.fillgame.MediumModeActivity;
import com.learning.memorygamelite.MemoryGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Every screen with an ad slot shows a banner built on AdMobActivity's context and
 * releases it when the screen is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void everyAdScreenLoadsABannerOnTheAdContextAndReleasesIt() {
		Host.boot();
		// Each row is the screen class, the intent with the extras it needs to open, and whether
		// the banner's own views must be gone after destroy; the two letter-page screens only
		// check detachment.
		Object[][] screens = {
				{ SingWithMeActivity.class, new Intent(), true },
				{ LearnABCMenuActivity.class, new Intent(), true },
				{ FragSingleAlphabetDescpActivity.class,
						new Intent().putExtra("selectedAlphabet", 1).putExtra("chart_type", 100), false },
				{ FragTrainItemClickActivity.class, new Intent().putExtra("charType", 600), false },
				{ TrainScreenActivity.class, new Intent(), true },
				{ GameTypesActivity.class, new Intent(), true },
				{ GameMenuActivity.class, new Intent(), true },
				{ EasyGameActivity.class, new Intent().putExtra("easy", "EASY"), true },
				{ OddOneActivity.class, new Intent(), true },
				{ GameModeActivity.class, new Intent(), true },
				{ EasyModeActivity.class, new Intent(), true },
				{ MediumModeActivity.class, new Intent(), true },
				{ DifficultModeActivity.class, new Intent(), true },
				{ MemoryGameActivity.class, new Intent().putExtra("ID", 0), true } };
		for (Object[] screen : screens) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
			// setClass fills in the component on the row's own intent, so its extras travel with
			// it.
			Intent intent = ((Intent) screen[1]).setClass(RuntimeEnvironment.getApplication(), type);
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
			ViewGroup slot = (ViewGroup) controller.get().findViewById(R.id.adMobLayout);
			assertEquals(type.getName(), 1, slot.getChildCount());
			AdView banner = (AdView) slot.getChildAt(0);
			// Identity check: the banner's context must be the very activity that boot created,
			// not the screen.
			assertSame(AdMobActivity.instance, banner.getContext());
			// Any child view counts as the banner having loaded.
			assertTrue(banner.getChildCount() > 0);

			// The full teardown runs so the screen's destroy-time release happens; the banner
			// reference is kept to inspect it afterwards.
			controller.pause().stop().destroy();
			assertNull(type.getName(), banner.getParent());
			if ((Boolean) screen[2]) {
				assertEquals(type.getName(), 0, banner.getChildCount());
			}
		}
	}
}
