/*
 * Plays the memory game through its views. Cards are read from the table held in TableRow03 and
 * matched to their values in cardValues by id; each tap ends the flip animation, and after a pair
 * a real wait of over a second lets the game's check run before tags, backgrounds and the tries
 * count are read. Other tests cover the four-game menu and the score screen's formula.
 */
package com.learning.memorygamelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.learning.kidsabclite.HomeScreenActivity;
import com.learning.kidsabclite.Host;
import com.learning.kidsabclite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The memory game's menu, board and score screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MemoryTest {

	@Before
	public void boot() {
		Host.boot();
		// isFlipping is static, so a flip left mid-way by an earlier test is cleared here.
		MemoryGameActivity.isFlipping = false;
	}

	/**
	 * Finds views by their shown text and clicks the first; with no match the test fails on an
	 * IndexOutOfBoundsException.
	 */
	private static void press(Activity activity, String word) {
		List<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, word,
				View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	private static List<Button> cards(MemoryGameActivity game) {
		// The board is the first child of TableRow03; every child of its rows is taken as a card
		// button.
		TableRow holder = (TableRow) game.findViewById(R.id.TableRow03);
		TableLayout board = (TableLayout) holder.getChildAt(0);
		List<Button> cards = new ArrayList<Button>();
		for (int row = 0; row < board.getChildCount(); row++) {
			ViewGroup tableRow = (ViewGroup) board.getChildAt(row);
			for (int column = 0; column < tableRow.getChildCount(); column++) {
				cards.add((Button) tableRow.getChildAt(column));
			}
		}
		return cards;
	}

	private static int value(MemoryGameActivity game, Button card) {
		// A card's id packs its row and column: id 203 reads cardValues[2][3].
		return game.cardValues[card.getId() / 100][card.getId() % 100];
	}

	/** Taps a card and lets its flip end, as the player sees it turn. */
	private static void tap(Button card) {
		card.performClick();
		Host.endAnimation(card);
	}

	/** Waits out the game's one-second look at the pair. */
	private static void waitForCheck() throws InterruptedException {
		// Sleeps in real time, 300 ms past the one second, then runs what has been posted to the
		// main looper.
		Thread.sleep(1300);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void memoryMenuStartsEachGame() {
		HomeActivity menu = Host.launch(HomeActivity.class);
		String[] games = { "Animals", "Transport", "Fruits", "Alphabets" };
		for (int id = 0; id < 4; id++) {
			press(menu, games[id]);
			Intent game = Host.started(menu);
			assertEquals(MemoryGameActivity.class.getName(), game.getComponent().getClassName());
			assertEquals(id, game.getIntExtra("ID", -1));
		}
	}

	@Test
	public void boardPairsEveryValueTwiceAndMatchesPairsUntilTheScore() throws InterruptedException {
		MemoryGameActivity game = Host.launch(MemoryGameActivity.class, new Intent().putExtra("ID", 2));
		List<Button> cards = cards(game);
		assertEquals(12, cards.size());
		// 12 cards must hold values 0 to 5 twice each; a value above 5 would overflow this array.
		int[] counts = new int[6];
		for (Button card : cards) {
			assertEquals("ON", card.getTag());
			counts[value(game, card)]++;
		}
		for (int count : counts) {
			assertEquals(2, count);
		}

		Button first = cards.get(0);
		Button other = null;
		// other ends as the last card whose value differs from first's, so the first try is a
		// miss.
		for (Button card : cards) {
			if (value(game, card) != value(game, first)) {
				other = card;
			}
		}
		tap(first);
		assertTrue(first.getBackground() != game.cardBackDrawable);
		tap(other);
		waitForCheck();
		// A miss turns both cards face down again and counts one try.
		assertEquals(game.cardBackDrawable, first.getBackground());
		assertEquals(game.cardBackDrawable, other.getBackground());
		assertEquals("Tries :1", ((TextView) game.findViewById(R.id.textTries)).getText().toString());

		// Each pass picks the first card still ON and a later ON card of the same value.
		for (int pair = 0; pair < 6; pair++) {
			Button a = null;
			Button b = null;
			for (Button card : cards) {
				if (card.getTag().equals("ON") && a == null) {
					a = card;
				} else if (card.getTag().equals("ON") && b == null && value(game, card) == value(game, a)) {
					b = card;
				}
			}
			tap(a);
			tap(b);
			waitForCheck();
			// A match tags both cards OFF, they vanish once their animation ends, and no card
			// stays selected.
			assertEquals("OFF", a.getTag());
			assertEquals("OFF", b.getTag());
			Host.endAnimation(a);
			Host.endAnimation(b);
			assertEquals(View.INVISIBLE, a.getVisibility());
			assertNull(game.firstCard);
			if (pair == 0) {
				// Tapping a matched, invisible card must not select it.
				tap(a);
				assertNull(game.firstCard);
			}
		}
		Intent score = Host.started(game);
		assertEquals(ScoreActivityMemory.class.getName(), score.getComponent().getClassName());
		// Seven tries: the one miss plus six matches.
		assertEquals(7, score.getIntExtra("TRIES", -1));
		assertEquals(12, score.getIntExtra("TOTAL_CARDS", -1));
		assertEquals(2, score.getIntExtra("ID", -1));
	}

	@Test
	public void memoryScoreShowsTheFormulaAndPlaysAgainOrGoesHome() {
		ScoreActivityMemory screen = Host.launch(ScoreActivityMemory.class,
				new Intent().putExtra("TRIES", 10).putExtra("TOTAL_CARDS", 12).putExtra("ID", 3));
		assertEquals("Tries: 10", ((TextView) screen.findViewById(R.id.textTries)).getText().toString());
		assertEquals("Scores: 200", ((TextView) screen.findViewById(R.id.textScore)).getText().toString());
		press(screen, "Play Again");
		Intent again = Host.started(screen);
		assertEquals(MemoryGameActivity.class.getName(), again.getComponent().getClassName());
		assertEquals(3, again.getIntExtra("ID", -1));
		press(screen, "Home");
		assertEquals(HomeScreenActivity.class.getName(), Host.startedName(screen));

		// Tries and expected score for 12 cards; fewer tries score higher, from 330 for 6 to 60
		// for 30.
		int[][] triesToScore = { { 6, 330 }, { 7, 280 }, { 12, 160 }, { 30, 60 } };
		for (int[] pair : triesToScore) {
			screen = Host.launch(ScoreActivityMemory.class,
					new Intent().putExtra("TRIES", pair[0]).putExtra("TOTAL_CARDS", 12));
			assertEquals("Scores: " + pair[1], ((TextView) screen.findViewById(R.id.textScore)).getText().toString());
		}
	}
}
