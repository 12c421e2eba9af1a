/*
 * Plays the three fill-in-the-blank modes through their views and checks the intents each hands to
 * ScoreActivityFill. A round shows three consecutive letters or pictures with one blank and four
 * options; the helpers work out the missing one from a shown neighbour, click a right or wrong
 * option, then check and clear the dialog that follows. A right answer adds the round's points, 3,
 * or 2 after a miss, so 24 rounds with one miss end at 71 of a possible 72.
 */
package com.learning.kidsabclite.fillgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.learning.kidsabclite.Host;
import com.learning.kidsabclite.R;
import com.learning.kidsabclite.classes.FlashcardData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The fill-in-the-blank games, their mode menu and their score screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.FrameworkDialogs.class)
public class FillTest {

	/**
	 * The letter views of a round, left to right; answer() relies on slot i holding the letter at
	 * index first + i.
	 */
	private static final int[] SLOTS = { R.id.text1, R.id.text2, R.id.text3 };
	/**
	 * BOXES[i] must pair with OPTION_TEXTS[i], since answer() reads a label and clicks the box at
	 * the same index.
	 */
	private static final int[] BOXES = { R.id.box1, R.id.box2, R.id.box3, R.id.box4 };
	private static final int[] OPTION_TEXTS = { R.id.opText1, R.id.opText2, R.id.opText3, R.id.opText4 };
	/**
	 * The three pictures of a difficult round, one of them hidden, then the four option frames and
	 * images, paired by index like the boxes.
	 */
	private static final int[] PICTURES = { R.id.dfImage1, R.id.dfImage2, R.id.dfImage3 };
	private static final int[] OPTION_FRAMES = { R.id.optFrame1, R.id.optFrame2, R.id.optFrame3, R.id.optFrame4 };
	private static final int[] OPTION_IMAGES = { R.id.optImg1, R.id.optImg2, R.id.optImg3, R.id.optImg4 };

	@Before
	public void boot() {
		Host.boot();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * The blank shows as a lone underscore; a round with no blank fails the test with an
	 * AssertionError.
	 */
	private static int blankSlot(Activity game) {
		for (int slot = 0; slot < 3; slot++) {
			if (text(game, SLOTS[slot]).equals("_")) {
				return slot;
			}
		}
		throw new AssertionError("no blank");
	}

	/** Answers the letter round right or, with wrong set, with the first other letter. */
	private static void answer(Activity game, boolean right) {
		// shown is always a slot other than the blank. With slot 0 blank, shown is 1; if slot 1
		// holds LETTERS[6], first = 6 - 1 = 5 and missing = LETTERS[5].
		int blank = blankSlot(game);
		int shown = (blank + 1) % 3;
		int first = Arrays.asList(FillGameData.LETTERS).indexOf(text(game, SLOTS[shown])) - shown;
		String missing = FillGameData.LETTERS[first + blank];
		// Clicks the first box whose label is the answer when right is set, or the first whose
		// label isn't otherwise; if no box qualifies, nothing is clicked.
		for (int box = 0; box < 4; box++) {
			if (text(game, OPTION_TEXTS[box]).equals(missing) == right) {
				game.findViewById(BOXES[box]).performClick();
				Host.idle();
				if (right) {
					assertEquals(missing, text(game, SLOTS[blank]));
					// The correct-answer dialog is read only after the filled slot's animation is
					// ended; it repeats the missing letter.
					Host.endAnimation(game.findViewById(SLOTS[blank]));
					assertEquals(missing, ((TextView) Host.dialog().findViewById(R.id.alphaText)).getText().toString());
					Host.click(Host.dialog(), R.id.crtOkButton);
				}
				return;
			}
		}
	}

	/**
	 * A wrong pick opens a dialog reading "Incorrect Answer"; its OK button closes it.
	 */
	private static void assertWrongAnswerDialog() {
		Dialog sad = Host.dialog();
		assertTrue(sad.isShowing());
		assertEquals("Incorrect Answer", ((TextView) sad.findViewById(R.id.ansTextView)).getText().toString());
		Host.click(sad, R.id.okBtn);
		assertFalse(sad.isShowing());
	}

	/**
	 * A finished game sends no back_mode, so backMode is null there; the -1 default keeps a
	 * missing score from passing.
	 */
	private static void assertScreen(Intent score, String fromMode, String backMode, int points) {
		assertEquals(ScoreActivityFill.class.getName(), score.getComponent().getClassName());
		assertEquals(fromMode, score.getStringExtra("from_mode"));
		assertEquals(backMode, score.getStringExtra("back_mode"));
		assertEquals(points, score.getIntExtra("score", -1));
	}

	@Test
	public void modeMenuStartsEachMode() {
		GameModeActivity menu = Host.launch(GameModeActivity.class);
		menu.findViewById(R.id.easyBtn).performClick();
		assertEquals(EasyModeActivity.class.getName(), Host.startedName(menu));
		menu.findViewById(R.id.mediumBtn).performClick();
		assertEquals(MediumModeActivity.class.getName(), Host.startedName(menu));
		menu.findViewById(R.id.difficultBtn).performClick();
		assertEquals(DifficultModeActivity.class.getName(), Host.startedName(menu));
	}

	@Test
	public void easyFillKeepsItsBlankScoresPointsLeftAndEndsAfter24() {
		EasyModeActivity game = Host.launch(EasyModeActivity.class);
		// Easy mode keeps the blank in the same slot all game, which the loop below checks against
		// this first round.
		int blank = blankSlot(game);
		answer(game, false);
		assertWrongAnswerDialog();
		// A miss drops the round's points from 3 to 2; the right answer then adds those 2 to score
		// and resets points to 3.
		assertEquals(2, game.data.points);
		answer(game, true);
		assertEquals(2, game.data.score);
		assertEquals(3, game.data.points);

		// A back press mid-game hands the score so far, 2, to the score screen, with easyback
		// naming the mode to restart.
		game.onBackPressed();
		assertScreen(Host.started(game), "backpressed", "easyback", 2);

		// Rounds 2 to 24, as the first was played above, so the game ends after this loop with 2 +
		// 23 × 3 = 71.
		for (int item = 1; item < 24; item++) {
			assertEquals(blank, blankSlot(game));
			answer(game, true);
		}
		assertEquals(R.drawable.fill_blnk_star_ena, Host.imageOf((ImageView) game.findViewById(R.id.star1)));
		assertScreen(Host.started(game), "easy", null, 71);
		assertEquals(0, Host.held());
	}

	@Test
	public void mediumFillDrawsItsBlankEachRoundAndEndsAfter24() {
		MediumModeActivity game = Host.launch(MediumModeActivity.class);
		answer(game, false);
		assertWrongAnswerDialog();
		assertEquals(2, game.progress.points);
		Set<Integer> blanks = new HashSet<Integer>();
		for (int item = 0; item < 24; item++) {
			blanks.add(blankSlot(game));
			answer(game, true);
		}
		// Relies on the blank being drawn anew each round; 24 rounds all on one slot would fail
		// this.
		assertTrue(blanks.size() > 1);
		assertScreen(Host.started(game), "medium", null, 71);
		game.onBackPressed();
		assertScreen(Host.started(game), "backpressed", "backmed", 71);
	}

	@Test
	public void difficultFillHidesAPictureGivesAHintAndEndsAfter24() {
		DifficultModeActivity game = Host.launch(DifficultModeActivity.class);
		// Opens dialog 11 for each of 26 rows and 4 categories and checks it shows that row and
		// category's word.
		for (int row = 0; row < 26; row++) {
			for (int category = 0; category < 4; category++) {
				Bundle picture = new Bundle();
				picture.putInt("seq_num", row);
				picture.putInt("img_categ", category);
				game.showDialog(11, picture);
				assertEquals(FlashcardData.words[row][category],
						((TextView) Host.dialog().findViewById(R.id.diffWordText)).getText().toString());
				Host.dialog().dismiss();
			}
		}
		// Pins one entry, since the loop above only compares the dialog with the same table.
		assertEquals("INDIAN RED CHILLI", FlashcardData.words[8][2]);
		for (int item = 0; item < 24; item++) {
			int hidden = -1;
			int first = -1;
			int category = -1;
			// A visible picture in slot 2 found at row 9 gives first = 9 - 2 = 7 and its category,
			// so a hidden slot 0 answers row 7 of that category.
			for (int slot = 0; slot < 3; slot++) {
				ImageView picture = (ImageView) game.findViewById(PICTURES[slot]);
				if (picture.getVisibility() != View.VISIBLE) {
					hidden = slot;
				} else {
					for (int row = 0; row < 26; row++) {
						for (int c = 0; c < 4; c++) {
							if (FillGameData.PICTURE_IDS[row][c] == Host.imageOf(picture)) {
								first = row - slot;
								category = c;
							}
						}
					}
				}
			}
			int answer = FillGameData.PICTURE_IDS[first + hidden][category];
			// Only the first round tries the hint and a wrong pick; the hint shows the missing
			// letter.
			if (item == 0) {
				game.findViewById(R.id.hintRel).performClick();
				Host.endAnimation(game.findViewById(R.id.hintRel));
				assertEquals(FillGameData.LETTERS[first + hidden], text(game, R.id.hintText));
			}
			List<Integer> options = new ArrayList<Integer>();
			for (int option = 0; option < 4; option++) {
				options.add(Host.imageOf((ImageView) game.findViewById(OPTION_IMAGES[option])));
			}
			int right = options.indexOf(answer);
			if (item == 0) {
				// (right + 1) % 4 is always another frame, e.g. right 3 gives 0; the miss leaves 2
				// chances.
				game.findViewById(OPTION_FRAMES[(right + 1) % 4]).performClick();
				assertWrongAnswerDialog();
				assertEquals(2, game.chances);
			}
			game.findViewById(OPTION_FRAMES[right]).performClick();
			Host.endAnimation(game.findViewById(PICTURES[hidden]));
			Dialog happy = Host.dialog();
			assertEquals(answer, Host.imageOf((ImageView) happy.findViewById(R.id.diffAnsImg)));
			assertEquals(FlashcardData.words[first + hidden][category],
					((TextView) happy.findViewById(R.id.diffWordText)).getText().toString());
			Host.click(happy, R.id.diffCrtOkButton);
		}
		assertScreen(Host.started(game), "difficult", null, 71);
		assertEquals(0, Host.held());
		game.onBackPressed();
		assertScreen(Host.started(game), "backpressed", "difficultback", 71);
	}

	@Test
	public void fillScoreRatesThePercentageOf72AndGoesWhereTheModeSays() {
		// Each row is from_mode and back_mode: a finished game sends back_mode null, a back press
		// sends backpressed with the mode to restart.
		String[][] modes = { { "easy", null }, { "medium", null }, { "difficult", null },
				{ "backpressed", "easyback" }, { "backpressed", "backmed" }, { "backpressed", "difficultback" } };
		Class<?>[] again = { EasyModeActivity.class, MediumModeActivity.class, DifficultModeActivity.class,
				EasyModeActivity.class, MediumModeActivity.class, DifficultModeActivity.class };
		for (int i = 0; i < modes.length; i++) {
			ScoreActivityFill screen = Host.launch(ScoreActivityFill.class, new Intent().putExtra("score", 54)
					.putExtra("from_mode", modes[i][0]).putExtra("back_mode", modes[i][1]));
			// 54 of the maximum 72 is 75%, rated 4.
			assertEquals("75%", text(screen, R.id.scoreText));
			assertEquals(4f, ((RatingBar) screen.findViewById(R.id.ratingBar)).getRating(), 0f);
			screen.findViewById(R.id.yesBtn).performClick();
			assertEquals(again[i].getName(), Host.startedName(screen));
			screen.findViewById(R.id.noBtn).performClick();
			assertEquals(GameModeActivity.class.getName(), Host.startedName(screen));
		}
		// As percentages of 72: 0 is 0%, 22 about 31%, 37 about 51%, 62 about 86% and 66 about
		// 92%, rated 1, 2, 3, 4 and 5.
		int[][] scoreToRating = { { 0, 1 }, { 22, 2 }, { 37, 3 }, { 66, 5 }, { 62, 4 } };
		for (int[] pair : scoreToRating) {
			ScoreActivityFill screen = Host.launch(ScoreActivityFill.class,
					new Intent().putExtra("score", pair[0]).putExtra("from_mode", "easy"));
			assertEquals("score " + pair[0], pair[1], ((RatingBar) screen.findViewById(R.id.ratingBar)).getRating(), 0f);
		}
	}

	@Test
	public void fillDataDrawsEachItemOnceThenOpensTheScoreScreen() {
		GameModeActivity context = Host.launch(GameModeActivity.class);
		FillGameData data = new FillGameData();
		data.resetGame();
		Set<Integer> drawn = new HashSet<Integer>();
		// 24 draws from a reset game must all differ, and none may open the score screen.
		for (int i = 0; i < 24; i++) {
			drawn.add(data.nextItem(context, "medium"));
		}
		assertEquals(24, drawn.size());
		assertEquals(null, Host.started(context));
		// The 25th draw returns 0 and starts the score screen, carrying the mode passed in.
		assertEquals(0, data.nextItem(context, "medium"));
		assertEquals("medium", Host.started(context).getStringExtra("from_mode"));

		// Starting indexes 0 to 23 keep the shown run letter..letter + 2 at most 25; the three
		// distractors must differ from each other and from that run.
		for (int letter = 0; letter < 24; letter++) {
			List<?> choices = data.pickDistractors(letter);
			assertEquals(3, new HashSet<Object>(choices).size());
			assertFalse(choices.contains(letter) || choices.contains(letter + 1) || choices.contains(letter + 2));
			int slot = data.randomSlot();
			assertTrue(slot >= 0 && slot < 3);
		}
	}
}
