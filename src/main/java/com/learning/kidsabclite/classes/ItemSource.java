/*
 * Exposes the flashcard tables as constant interface fields, built once when the interface is
 * first used; some are copies of FlashcardData blocks, others share its arrays.
 */
package com.learning.kidsabclite.classes;

import com.learning.kidsabclite.R;

import java.util.Arrays;

/**
 * Per-letter tables of the letter pages, 26 rows in letter order, drawn from FlashcardData.
 */
public interface ItemSource {

	/**
	 * Shares FlashcardData's array rather than copying it, as does every table here not built by
	 * copyOfRange.
	 */
	String[] upperLetters = FlashcardData.letters;
	String[] lowerLetters = { "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
			"n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z" };

	// The four 26-entry blocks of images1 and words1: fruit/vegetable, animal, transport, object.
	int[] fruitImages = Arrays.copyOfRange(FlashcardData.images1, 0, 26);
	/**
	 * Each block is a separate copy of 26 entries, so animalImages[3] is images1[29].
	 */
	int[] animalImages = Arrays.copyOfRange(FlashcardData.images1, 26, 52);
	int[] transportImages = Arrays.copyOfRange(FlashcardData.images1, 52, 78);
	int[] objectImages = Arrays.copyOfRange(FlashcardData.images1, 78, 104);
	String[] fruitNames = Arrays.copyOfRange(FlashcardData.words1, 0, 26);
	String[] animalNames = Arrays.copyOfRange(FlashcardData.words1, 26, 52);
	String[] transportNames = Arrays.copyOfRange(FlashcardData.words1, 52, 78);
	String[] objectNames = Arrays.copyOfRange(FlashcardData.words1, 78, 104);

	// [letter][side], sides in the column order of SoundResources.letterSounds: animal,
	// transport, fruit, object.
	int[][] sideItemImages = FlashcardData.images;
	String[][] sideItemNames = FlashcardData.words;
	/**
	 * Same array as sideItemImages, so the side buttons show the very pictures the side items use.
	 */
	int[][] sideButtonImages = FlashcardData.images;

	// A letter-book page opens on side 0, the animal, which its picture click plays.
	int[] mainImages = animalImages;
	String[] captionTexts = animalNames;
	String[] primaryTexts = upperLetters;
	String[] secondaryTexts = lowerLetters;

	// Dark colours that no letter page uses, so the texts read on every page colour.
	int[] letterColors = { R.color.red, R.color.blue, R.color.brown, R.color.red, R.color.blue,
			R.color.brown, R.color.red, R.color.blue, R.color.brown, R.color.red, R.color.blue,
			R.color.brown, R.color.red, R.color.blue, R.color.brown, R.color.red, R.color.blue,
			R.color.brown, R.color.red, R.color.blue, R.color.brown, R.color.red, R.color.blue,
			R.color.brown, R.color.red, R.color.blue };
	/**
	 * Red, blue and brown repeat every three letters, so z, at index 25, gets blue.
	 */
	int[] textColors = letterColors;
}
