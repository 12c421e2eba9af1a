/*
 * Shared test fixture: boot resets the static player list and installs the Robolectric media
 * hooks, launch builds and settles activities, and the look-up methods read Robolectric's records
 * of started intents, shown dialogs and media players. Because the list is static, boot must run
 * before each test so that plays and held count only that test's players. started pops intents one
 * at a time, so successive calls see successive starts. FrameworkDialogs takes effect only when
 * named in a test's @Config shadows.
 */
package com.learning.kidsabclite;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part in the tests: what a device has after the splash, and a few looks at what the
 * app started, showed and played.
 */
public final class Host {

	/** Hands showDialog(int, Bundle) to the framework, so the games' dialogs show as on a device. */
	@Implements(Activity.class)
	public static class FrameworkDialogs extends ShadowActivity {
		@RealObject
		private Activity activity;

		@Implementation
		protected boolean showDialog(int id, Bundle args) {
			// The reflector's @Direct call reaches the real Activity method instead of the
			// shadow's, so the framework's own managed-dialog path runs.
			return reflector(DirectDialogs.class, activity).showDialog(id, args);
		}
	}

	@ForType(Activity.class)
	interface DirectDialogs {
		@Direct
		boolean showDialog(int id, Bundle args);
	}

	/**
	 * Filled by the create listener that boot sets up and emptied only by boot, so it spans a
	 * single test.
	 */
	private static final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	private Host() {
	}

	/** Media that the host can play, and AdMobActivity running, as after the splash. */
	public static void boot() {
		players.clear();
		// Every data source reports a 300 ms clip with no preparation delay, so prepare succeeds
		// and clips end well within held's one-second idle.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// Only create runs, which is enough for onCreate to set AdMobActivity.instance before
		// finishing.
		Robolectric.buildActivity(AdMobActivity.class).create();
	}

	public static <T extends Activity> T launch(Class<T> type, Intent intent) {
		intent.setClass(RuntimeEnvironment.getApplication(), type);
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		// Runs what the screen posted to the main looper during setup, so tests see its settled
		// state.
		idle();
		return activity;
	}

	public static <T extends Activity> T launch(Class<T> type) {
		return launch(type, new Intent());
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The intent the activity started last, taken off the host's record. */
	public static Intent started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	public static String startedName(Activity activity) {
		Intent intent = started(activity);
		// Null when the activity started nothing since the last look.
		return intent == null ? null : intent.getComponent().getClassName();
	}

	public static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	public static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		idle();
	}

	/** How many clips of this raw resource the app's own players have started. */
	public static int plays(int rawId) {
		DataSource sound = DataSource.toDataSource(RuntimeEnvironment.getApplication(),
				Uri.parse("android.resource://com.learning.kidsabclite/" + rawId));
		int count = 0;
		for (MediaPlayer player : players) {
			ShadowMediaPlayer shadow = shadowOf(player);
			// A player counts only once past INITIALIZED and not in ERROR, so one merely given the
			// clip is not a play.
			if (sound.equals(shadow.getDataSource()) && shadow.getState() != ShadowMediaPlayer.State.INITIALIZED
					&& shadow.getState() != ShadowMediaPlayer.State.ERROR) {
				count++;
			}
		}
		return count;
	}

	/** How many of the app's players are still held once their clips have had time to end. */
	public static int held() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		int count = 0;
		for (MediaPlayer player : players) {
			if (shadowOf(player).getState() != ShadowMediaPlayer.State.END) {
				count++;
			}
		}
		return count;
	}

	/** Runs the view's animation to its end, as the frames of a device would. */
	public static void endAnimation(View view) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Animation animation = view.getAnimation();
		if (animation != null && !animation.hasEnded()) {
			if (!animation.isInitialized()) {
				animation.initialize(view.getWidth(), view.getHeight(), 0, 0);
			}
			long now = AnimationUtils.currentAnimationTimeMillis();
			// The first transformation sets the start time; the second, a minute later, lies past
			// any duration here, so the animation ends and its end listener runs.
			animation.getTransformation(now, new Transformation());
			animation.getTransformation(now + 60000, new Transformation());
			// Runs anything the end listener posted.
			idle();
		}
	}

	public static int imageOf(ImageView view) {
		// The drawable resource id the view's picture was made from, so tests compare it against
		// R.drawable or FlashcardData ids.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}
}
