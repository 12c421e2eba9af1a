/*
 * Opens each Learn ABC screen with the intent extras its caller sends and checks the layout
 * contents, which screen each control starts with what extras, and how often each letter sound
 * plays. Chart codes are 100 for fruit, 200 animal, 300 transport and 400 object; 600 is sent from
 * the menu and train, and 500 under from_detail marks the letter book opened from a letter page.
 * Sound counts come from Host.plays, which counts every player since boot, so each expected count
 * includes earlier plays in the same test.
 */
package com.learning.kidsabclite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.learning.kidsabclite.classes.FlashcardData;
import com.learning.kidsabclite.classes.SoundResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The Learn ABC menu, the charts, the letter pages, the letter book and the train.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnTest {

	@Before
	public void boot() {
		Host.boot();
	}

	private static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/** The text's colour against the background has at least the WCAG contrast ratio 2.5:1. */
	private static void assertReadable(View parent, int id, int background) {
		TextView text = (TextView) parent.findViewById(id);
		float a = Color.luminance(text.getCurrentTextColor());
		float b = Color.luminance(background);
		// Ratio of the lighter luminance plus 0.05 to the darker plus 0.05, so the order of
		// colours doesn't matter; black on white gives 1.05 / 0.05 = 21.
		assertTrue(text.getText() + " can't be read", (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05) >= 2.5);
	}

	@Test
	public void learnMenuOpensBookTrainAndTheFourCharts() {
		LearnABCMenuActivity menu = Host.launch(LearnABCMenuActivity.class);
		menu.findViewById(R.id.alphabetBookBtn).performClick();
		Intent book = Host.started(menu);
		assertEquals(FragTrainItemClickActivity.class.getName(), book.getComponent().getClassName());
		// The book from the menu opens at letter 0 with chart code 600.
		assertEquals(0, book.getIntExtra("position", -1));
		assertEquals(600, book.getIntExtra("charType", -1));
		menu.findViewById(R.id.trainViewBtn).performClick();
		assertEquals(TrainScreenActivity.class.getName(), Host.startedName(menu));

		int[] buttons = { R.id.fruitsVegBtn, R.id.animZooBtn, R.id.abcTransptBtn, R.id.objectsBtn };
		String[] keys = { "fruit_chart", "animal_chart", "transport_chart", "object_chart" };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			Intent chart = Host.started(menu);
			assertEquals(AlphabetChartActivity.class.getName(), chart.getComponent().getClassName());
			// Button i sends code 100 * (i + 1) under its own key, so objects send 400 under
			// object_chart.
			assertEquals(100 * (i + 1), chart.getIntExtra(keys[i], 0));
		}
	}

	@Test
	public void chartShowsTitleAndLettersAndOpensTheLetterPage() {
		AlphabetChartActivity chart = Host.launch(AlphabetChartActivity.class,
				new Intent().putExtra("animal_chart", 200));
		assertEquals(R.drawable.ch_animal_title, Host.imageOf((ImageView) chart.findViewById(R.id.titleChartText)));
		GridView grid = (GridView) chart.findViewById(R.id.chartGridView);
		// 26 letters plus two extra cells; the last, at 27, holds the smiley with no text.
		assertEquals(28, grid.getAdapter().getCount());
		View cell = grid.getAdapter().getView(2, null, grid);
		assertEquals("C", text(cell, R.id.gridItemText));
		assertEquals("c", text(cell, R.id.gridItemText2));
		assertEquals(R.drawable.an_s_cat, Host.imageOf((ImageView) cell.findViewById(R.id.gridItemAlphImage)));
		View smiley = grid.getAdapter().getView(27, null, grid);
		assertEquals("", text(smiley, R.id.gridItemText));
		assertEquals(R.drawable.smiley, Host.imageOf((ImageView) smiley.findViewById(R.id.gridItemAlphImage)));

		// Position 2 is C; the letter page gets that position and the chart code unchanged.
		grid.performItemClick(cell, 2, 2);
		Intent letter = Host.started(chart);
		assertEquals(FragSingleAlphabetDescpActivity.class.getName(), letter.getComponent().getClassName());
		assertEquals(2, letter.getIntExtra("selectedAlphabet", -1));
		assertEquals(200, letter.getIntExtra("chart_type", -1));

		// Position 26 is past the letters: it shows a toast and starts nothing.
		grid.performItemClick(smiley, 26, 26);
		assertEquals("smile...!!", ShadowToast.getTextOfLatestToast());
		assertEquals(null, Host.started(chart));
	}

	@Test
	public void eachChartCodePicksItsTitleAndPictures() {
		String[] keys = { "fruit_chart", "animal_chart", "transport_chart", "object_chart" };
		int[] titles = { R.drawable.ch_fruits_veg_title, R.drawable.ch_animal_title,
				R.drawable.ch_transport_title, R.drawable.ch_object_title };
		for (int i = 0; i < 4; i++) {
			AlphabetChartActivity chart = Host.launch(AlphabetChartActivity.class,
					new Intent().putExtra(keys[i], 100 * (i + 1)));
			assertEquals(titles[i], Host.imageOf((ImageView) chart.findViewById(R.id.titleChartText)));
			GridView grid = (GridView) chart.findViewById(R.id.chartGridView);
			View z = grid.getAdapter().getView(25, null, grid);
			// Each code's Z picture is the last entry of its block of images1, so code 300 shows
			// images1[77].
			assertEquals(FlashcardData.images1[i * 26 + 25],
					Host.imageOf((ImageView) z.findViewById(R.id.gridItemAlphImage)));
		}
		// Key and code must match: fruit_chart with the animal code 200 leaves the grid without an
		// adapter.
		AlphabetChartActivity none = Host.launch(AlphabetChartActivity.class,
				new Intent().putExtra("fruit_chart", 200));
		assertEquals(null, ((GridView) none.findViewById(R.id.chartGridView)).getAdapter());
	}

	@Test
	public void letterPageOpensAtTheLetterAndSwipesWithColourAndSound() {
		FragSingleAlphabetDescpActivity letters = Host.launch(FragSingleAlphabetDescpActivity.class,
				new Intent().putExtra("selectedAlphabet", 3).putExtra("chart_type", 200));
		ViewPager pager = (ViewPager) letters.findViewById(R.id.singleDescpViewPager);
		assertEquals(26, pager.getAdapter().getCount());
		assertEquals(3, pager.getCurrentItem());
		// Opening at D plays D's animal sound once without any click.
		assertEquals(1, Host.plays(SoundResources.animalLetters[3]));
		// Pages are found by the tag myview followed by their position.
		View page = pager.findViewWithTag("myview3");
		assertEquals("D", text(page, R.id.alphTextVPItems));
		assertEquals("d", text(page, R.id.alphText2VPItems));
		assertEquals("DOG", text(page, R.id.wordTextVPItems));

		page.findViewById(R.id.animalsImgVPItems).performClick();
		// The picture click plays the same clip again, so the count reaches 2.
		assertEquals(2, Host.plays(SoundResources.animalLetters[3]));

		pager.setCurrentItem(4);
		Host.idle();
		// Each page sets the root background colour, here parrot_green for E.
		assertEquals(letters.getResources().getColor(R.color.parrot_green),
				((ColorDrawable) letters.findViewById(R.id.rootSingleDescpRelLay).getBackground()).getColor());
		// Swiping to E plays E's animal sound.
		assertEquals(1, Host.plays(SoundResources.animalLetters[4]));
		View next = pager.findViewWithTag("myview4");
		assertEquals("ELEPHANT", text(next, R.id.wordTextVPItems));

		// The book is opened at E with marker 500 and the chart code passed along.
		next.findViewById(R.id.multiViewBtn).performClick();
		Intent book = Host.started(letters);
		assertEquals(FragTrainItemClickActivity.class.getName(), book.getComponent().getClassName());
		assertEquals(500, book.getIntExtra("from_detail", 0));
		assertEquals(4, book.getIntExtra("alphabet_clicked", -1));
		assertEquals(200, book.getIntExtra("charType", -1));
		next.findViewById(R.id.homeBtn).performClick();
		assertEquals(HomeScreenActivity.class.getName(), Host.startedName(letters));

		// Every page, not only the ones visited above, must keep its three texts readable on its
		// own background.
		for (int position = 0; position < 26; position++) {
			pager.setCurrentItem(position);
			Host.idle();
			int colour = ((ColorDrawable) letters.findViewById(R.id.rootSingleDescpRelLay).getBackground()).getColor();
			View shown = pager.findViewWithTag("myview" + position);
			assertReadable(shown, R.id.alphTextVPItems, colour);
			assertReadable(shown, R.id.alphText2VPItems, colour);
			assertReadable(shown, R.id.wordTextVPItems, colour);
		}
	}

	@Test
	public void letterBookSidePictureFlipsMainPictureToThatItem() {
		FragTrainItemClickActivity book = Host.launch(FragTrainItemClickActivity.class,
				new Intent().putExtra("position", 0).putExtra("charType", 600));
		ViewPager pager = (ViewPager) book.findViewById(R.id.trainItemViewPager);
		assertEquals(26, pager.getAdapter().getCount());
		// The book plays letterSounds[0][0], side 0's sound for A, on open.
		assertEquals(1, Host.plays(SoundResources.letterSounds[0][0]));
		View page = pager.findViewWithTag("myview0");
		assertEquals("A", text(page, R.id.middleTxt1));
		assertEquals("a", text(page, R.id.middleTxt2));
		assertEquals("ANT", text(page, R.id.middleTxt3));
		// The book's texts sit on the window background rather than a per-page colour.
		int background = ((ColorDrawable) book.getWindow().getDecorView().getBackground()).getColor();
		for (int id : new int[] { R.id.middleTxt1, R.id.middleTxt2, R.id.middleTxt3 }) {
			assertReadable(page, id, background);
		}
		ImageView[] sides = { (ImageView) page.findViewById(R.id.sideBLftTopImg),
				(ImageView) page.findViewById(R.id.sideBLftDownImg),
				(ImageView) page.findViewById(R.id.sideBRgtTopImg),
				(ImageView) page.findViewById(R.id.sideBRgtDownImg) };
		for (int side = 0; side < 4; side++) {
			// The side buttons follow the FlashcardData.images columns in order: top-left,
			// bottom-left, top-right, bottom-right.
			assertEquals(FlashcardData.images[0][side], Host.imageOf(sides[side]));
		}
		assertNotNull(page.findViewById(R.id.middleImg1).getBackground());

		// Side 2 is top-right; clicking it changes the caption at once and plays that side's
		// sound.
		sides[2].performClick();
		assertEquals("APPLE", text(page, R.id.middleTxt3));
		assertEquals(1, Host.plays(SoundResources.letterSounds[0][2]));
		View main = page.findViewById(R.id.middleImg1);
		// The main picture's background changes only when the flip animation ends, so it is saved
		// before and compared by identity after.
		android.graphics.drawable.Drawable before = main.getBackground();
		Host.endAnimation(main);
		assertTrue(before != main.getBackground());
		main.performClick();
		// The main picture now plays side 2's sound, not side 0's.
		assertEquals(2, Host.plays(SoundResources.letterSounds[0][2]));
	}

	@Test
	public void letterBookPlaysEachNewPage() {
		FragTrainItemClickActivity fromMenu = Host.launch(FragTrainItemClickActivity.class,
				new Intent().putExtra("position", 0).putExtra("charType", 600));
		ViewPager pager = (ViewPager) fromMenu.findViewById(R.id.trainItemViewPager);
		pager.setCurrentItem(1);
		Host.idle();
		// Swiping plays the new page's side-0 sound.
		assertEquals(1, Host.plays(SoundResources.letterSounds[1][0]));

		FragTrainItemClickActivity fromLetter = Host.launch(FragTrainItemClickActivity.class,
				new Intent().putExtra("from_detail", 500).putExtra("alphabet_clicked", 4).putExtra("charType", 100));
		pager = (ViewPager) fromLetter.findViewById(R.id.trainItemViewPager);
		assertEquals(4, pager.getCurrentItem());
		pager.setCurrentItem(5);
		Host.idle();
		assertEquals(1, Host.plays(SoundResources.letterSounds[5][0]));
		// The fruit code 100 does not change the sound: the side-0 clip plays and the fruit clip
		// does not.
		assertEquals(0, Host.plays(SoundResources.fruitLetters[5]));
	}

	@Test
	public void trainCarsOpenTheLetterBookAtTheirLetter() {
		TrainScreenActivity train = Host.launch(TrainScreenActivity.class);
		Gallery gallery = (Gallery) train.findViewById(R.id.trainGallery);
		assertEquals(26, gallery.getAdapter().getCount());
		// Position 0 is built as the engine, other positions as wagons.
		View engine = gallery.getAdapter().getView(0, null, gallery);
		assertNotNull(engine.findViewById(R.id.engineImg).getBackground());
		assertEquals(R.drawable.alp_a, Host.imageOf((ImageView) engine.findViewById(R.id.bogiItemText)));
		View wagon = gallery.getAdapter().getView(5, null, gallery);
		assertNotNull(wagon.findViewById(R.id.bogiItemsRelLayout).getBackground());
		assertEquals(R.drawable.alp_f, Host.imageOf((ImageView) wagon.findViewById(R.id.bogiItemText)));

		gallery.performItemClick(wagon, 5, 5);
		Intent book = Host.started(train);
		assertEquals(FragTrainItemClickActivity.class.getName(), book.getComponent().getClassName());
		assertEquals(5, book.getIntExtra("position", -1));
		assertEquals(600, book.getIntExtra("charType", -1));
		// Recycling a wagon view for the engine, or the engine view for a wagon, clears the other
		// kind's background, so a reused view never shows both.
		assertNull(gallery.getAdapter().getView(0, wagon, gallery).findViewById(R.id.bogiItemsRelLayout).getBackground());
		assertNull(gallery.getAdapter().getView(5, engine, gallery).findViewById(R.id.engineImg).getBackground());
	}
}
