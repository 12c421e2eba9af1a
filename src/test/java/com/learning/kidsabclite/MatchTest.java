/*
 * Plays the brain-games menus and the match games through their own buttons and dialogs, finding
 * the right option each round by comparing the pictures shown against FlashcardData. A full game
 * is 26 rounds, one per letter, and answering each right first time scores 3 a round, 78 in all,
 * which the score screen turns into a percentage and a star rating. FrameworkDialogs is needed so
 * the answer dialogs show and can be clicked.
 */
package com.learning.kidsabclite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.learning.kidsabclite.classes.FlashcardData;
import com.learning.kidsabclite.fillgame.GameModeActivity;
import com.learning.memorygamelite.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The brain games menu, the match menu, the match games and their score screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.FrameworkDialogs.class)
public class MatchTest {

	/**
	 * The four answer picture views, indexed 0 to 3 as options.
	 */
	private static final int[] OPTIONS = { R.id.image1, R.id.image2, R.id.image3, R.id.image4 };

	@Before
	public void boot() {
		Host.boot();
	}

	private static int letterShown(Activity game) {
		String letter = ((TextView) game.findViewById(R.id.alphaTextView)).getText().toString();
		// -1 if the shown text is not one of FlashcardData.letters.
		return Arrays.asList(FlashcardData.letters).indexOf(letter);
	}

	/** The options showing a picture of the letter, in any category. */
	private static int[] lettersOptions(Activity game, int letter) {
		// Grows by one per match; an option is listed once for each category whose picture equals
		// it.
		int[] found = new int[0];
		for (int i = 0; i < 4; i++) {
			int picture = Host.imageOf((ImageView) game.findViewById(OPTIONS[i]));
			for (int category = 0; category < 4; category++) {
				if (FlashcardData.images[letter][category] == picture) {
					found = Arrays.copyOf(found, found.length + 1);
					found[found.length - 1] = i;
				}
			}
		}
		return found;
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/** Plays a whole game right, checking that each round shows one picture of its letter. */
	private static Intent playToTheEnd(Activity game) {
		Set<Integer> letters = new HashSet<Integer>();
		for (int round = 0; round < 26; round++) {
			int letter = letterShown(game);
			// Each letter is asked once per game; a repeat fails the add.
			assertTrue(letters.add(letter));
			int[] right = lettersOptions(game, letter);
			// Exactly one option may show a picture of the letter, in any category.
			assertEquals(1, right.length);
			game.findViewById(OPTIONS[right[0]]).performClick();
			// Confirming the right-answer dialog moves to the next round.
			Host.click(Host.dialog(), R.id.diffCrtOkButton);
		}
		Intent score = Host.started(game);
		assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
		// The game's own score text reads 96% after the last round, while the score screen is sent
		// the full 78.
		assertEquals("Score:96%", ((TextView) game.findViewById(R.id.scoreText)).getText().toString());
		return score;
	}

	@Test
	public void brainGamesMenuOpensEachGameOrTheNotice() {
		GameTypesActivity menu = Host.launch(GameTypesActivity.class);
		menu.findViewById(R.id.memGameBtn).performClick();
		assertEquals(HomeActivity.class.getName(), Host.startedName(menu));
		menu.findViewById(R.id.matchGameBtn).performClick();
		assertEquals(GameMenuActivity.class.getName(), Host.startedName(menu));
		menu.findViewById(R.id.oddGameBtn).performClick();
		assertEquals(GameModeActivity.class.getName(), Host.startedName(menu));
		menu.findViewById(R.id.fillGameBtn).performClick();
		Dialog notice = Host.dialog();
		assertTrue(notice.isShowing());
		Host.click(notice, R.id.okBtn);
		assertFalse(notice.isShowing());
		// The fill game only shows a notice; OK closes it and nothing is started.
		assertEquals(null, Host.started(menu));
	}

	@Test
	public void matchMenuStartsEachLevel() {
		GameMenuActivity menu = Host.launch(GameMenuActivity.class);
		menu.findViewById(R.id.easyBtn).performClick();
		Intent easy = Host.started(menu);
		assertEquals(EasyGameActivity.class.getName(), easy.getComponent().getClassName());
		assertEquals("EASY", easy.getStringExtra("easy"));
		menu.findViewById(R.id.mediumBtn).performClick();
		Intent medium = Host.started(menu);
		assertEquals(EasyGameActivity.class.getName(), medium.getComponent().getClassName());
		assertEquals("MEDIUM", medium.getStringExtra("medium"));
		// Medium reuses the easy game class with its own key, so the easy extra stays unset.
		assertEquals(null, medium.getStringExtra("easy"));
		menu.findViewById(R.id.difficultBtn).performClick();
		assertEquals(OddOneActivity.class.getName(), Host.startedName(menu));
	}

	@Test
	public void easyMatchScoresLivesLeftAndEndsOnTheScoreScreen() {
		EasyGameActivity game = Host.launch(EasyGameActivity.class, new Intent().putExtra("easy", "EASY"));
		int letter = letterShown(game);
		int right = lettersOptions(game, letter)[0];
		int category = 0;
		// Finds which category column the right picture comes from.
		for (int c = 0; c < 4; c++) {
			if (FlashcardData.images[letter][c] == Host.imageOf((ImageView) game.findViewById(OPTIONS[right]))) {
				category = c;
			}
		}
		for (int option = 0; option < 4; option++) {
			int picture = Host.imageOf((ImageView) game.findViewById(OPTIONS[option]));
			boolean sameCategory = false;
			for (int[] row : FlashcardData.images) {
				// Every option must come from that same category column, for some letter.
				sameCategory |= row[category] == picture;
			}
			assertTrue(sameCategory);
		}

		game.findViewById(OPTIONS[(right + 1) % 4]).performClick();
		Dialog sad = Host.dialog();
		assertEquals("InCorrect Answer", text(sad, R.id.ansTextView));
		// One wrong answer takes lives from 3 to 2.
		assertEquals(2, game.lives);
		Host.click(sad, R.id.okBtn);
		assertFalse(sad.isShowing());

		game.findViewById(OPTIONS[right]).performClick();
		Dialog happy = Host.dialog();
		assertEquals(FlashcardData.words[letter][category], text(happy, R.id.diffWordText));
		Host.click(happy, R.id.diffCrtOkButton);
		// A right answer scores the lives left, 2 here, then lives go back to 3; after one wrong
		// and one right answer 24 questions remain.
		assertEquals(2, game.score);
		assertEquals(3, game.lives);
		assertEquals(24, game.remainingQuestions);

		// Four further wrong answers, each on whatever letter is showing, must leave lives at 0.
		for (int wrong = 0; wrong < 4; wrong++) {
			int now = lettersOptions(game, letterShown(game))[0];
			game.findViewById(OPTIONS[(now + 1) % 4]).performClick();
			Host.click(Host.dialog(), R.id.okBtn);
		}
		assertEquals(0, game.lives);
	}

	@Test
	public void easyMatchLightsStarsFromFifteenAndSendsTheScore() {
		EasyGameActivity game = Host.launch(EasyGameActivity.class, new Intent().putExtra("easy", "EASY"));
		Intent score = playToTheEnd(game);
		// 26 right first-time answers at 3 each give 78, which lights the first and fifth stars.
		assertEquals(78, score.getIntExtra("score", -1));
		assertEquals(R.drawable.fill_blnk_star_ena, Host.imageOf((ImageView) game.findViewById(R.id.star1)));
		assertEquals(R.drawable.fill_blnk_star_ena, Host.imageOf((ImageView) game.findViewById(R.id.star5)));
	}

	@Test
	public void mediumMatchNeverShowsTheLetterInADistractor() {
		EasyGameActivity game = Host.launch(EasyGameActivity.class, new Intent().putExtra("medium", "MEDIUM"));
		// Launched with only the medium extra, difficulty stays null, yet a full game still scores
		// 78.
		assertEquals(null, game.difficulty);
		assertEquals(78, playToTheEnd(game).getIntExtra("score", -1));
	}

	@Test
	public void oddOneAlternatesShuffledAndSortedRoundsAndEnds() {
		OddOneActivity game = Host.launch(OddOneActivity.class);
		game.findViewById(OPTIONS[lettersOptions(game, letterShown(game))[0]]).performClick();
		Host.click(Host.dialog(), R.id.diffCrtOkButton);
		// Maps each option's picture back to its index in images1 to check their order.
		int[] flat = new int[4];
		for (int i = 0; i < 4; i++) {
			int picture = Host.imageOf((ImageView) game.findViewById(OPTIONS[i]));
			for (int index = 0; index < 104; index++) {
				if (FlashcardData.images1[index] == picture) {
					flat[i] = index;
				}
			}
		}
		int[] sorted = flat.clone();
		Arrays.sort(sorted);
		// The second round's options come out in ascending images1 order.
		assertTrue(Arrays.equals(sorted, flat));
		assertEquals(3, game.score);

		// Rounds 1 to 25 follow; with round 0 that makes 26 right answers and 78 points.
		for (int round = 1; round < 26; round++) {
			int[] right = lettersOptions(game, letterShown(game));
			assertEquals(1, right.length);
			game.findViewById(OPTIONS[right[0]]).performClick();
			Host.click(Host.dialog(), R.id.diffCrtOkButton);
		}
		Intent score = Host.started(game);
		assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
		assertEquals(78, score.getIntExtra("score", -1));
		assertEquals("Score:96%", ((TextView) game.findViewById(R.id.scoreText)).getText().toString());
	}

	@Test
	public void matchScoreRatesThePercentageOf78AndOffersReplayOrMenu() {
		ScoreActivity screen = Host.launch(ScoreActivity.class, new Intent().putExtra("score", 39));
		// 39 of 78 is 50%, shown as text and rated 2 stars.
		assertEquals("50%", ((TextView) screen.findViewById(R.id.scoreText)).getText().toString());
		assertEquals(2f, ((RatingBar) screen.findViewById(R.id.ratingBar)).getRating(), 0f);
		// Replay restarts the easy match; the no button returns to the match menu.
		screen.findViewById(R.id.yesBtn).performClick();
		Intent again = Host.started(screen);
		assertEquals(EasyGameActivity.class.getName(), again.getComponent().getClassName());
		assertEquals("EASY", again.getStringExtra("easy"));
		screen.findViewById(R.id.noBtn).performClick();
		assertEquals(GameMenuActivity.class.getName(), Host.startedName(screen));
	}

	@Test
	public void matchScoreBands() {
		// Scores out of 78 and the stars each must give: 31, about 40%, still rates 2 and 40,
		// about 51%, rates 3; 66, about 85%, rates 4 and 71, about 91%, rates 5.
		int[][] scoreToRating = { { 0, 1 }, { 12, 1 }, { 24, 2 }, { 31, 2 }, { 40, 3 }, { 47, 3 }, { 56, 4 },
				{ 62, 4 }, { 66, 4 }, { 71, 5 }, { 78, 5 } };
		for (int[] pair : scoreToRating) {
			ScoreActivity screen = Host.launch(ScoreActivity.class, new Intent().putExtra("score", pair[0]));
			assertEquals("score " + pair[0], pair[1], ((RatingBar) screen.findViewById(R.id.ratingBar)).getRating(), 0f);
		}
	}
}
