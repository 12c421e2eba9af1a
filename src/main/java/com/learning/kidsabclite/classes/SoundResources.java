/*
 * Holds the raw resource ids of the letter clips that the players append to their resource URIs.
 * Each one-dimensional table has 26 entries, index 0 for a through 25 for z. letterSounds gathers
 * the same ids by letter, so each of its rows holds one clip from each table.
 */
package com.learning.kidsabclite.classes;

import com.learning.kidsabclite.R;

public class SoundResources {

	/**
	 * Indexed by letter position, 0 to 25; type 100 in the players reads this table.
	 */
	public static final int fruitLetters[] = { R.raw.fr_a, R.raw.fr_b, R.raw.fr_c, R.raw.fr_d, R.raw.fr_e, R.raw.fr_f, R.raw.fr_g, R.raw.fr_h,
			R.raw.fr_i, R.raw.fr_j, R.raw.fr_k, R.raw.fr_l, R.raw.fr_m, R.raw.fr_n, R.raw.fr_o, R.raw.fr_p, R.raw.fr_q, R.raw.fr_r, R.raw.fr_s,
			R.raw.fr_t, R.raw.fr_u, R.raw.fr_v, R.raw.fr_w, R.raw.fr_x, R.raw.fr_y, R.raw.fr_z };

	/**
	 * Type 200 reads this table, with the same 0 to 25 letter index.
	 */
	public static final int animalLetters[] = { R.raw.an_a, R.raw.an_b, R.raw.an_c, R.raw.an_d, R.raw.an_e, R.raw.an_f, R.raw.an_g, R.raw.an_h,
			R.raw.an_i, R.raw.an_j, R.raw.an_k, R.raw.an_l, R.raw.an_m, R.raw.an_n, R.raw.an_o, R.raw.an_p, R.raw.an_q, R.raw.an_r, R.raw.an_s,
			R.raw.an_t, R.raw.an_u, R.raw.an_v, R.raw.an_w, R.raw.an_x, R.raw.an_y, R.raw.an_z };

	/**
	 * Type 300 reads this table.
	 */
	public static final int transportLetters[] = { R.raw.tr_a, R.raw.tr_b, R.raw.tr_c, R.raw.tr_d, R.raw.tr_e, R.raw.tr_f, R.raw.tr_g, R.raw.tr_h,
			R.raw.tr_i, R.raw.tr_j, R.raw.tr_k, R.raw.tr_l, R.raw.tr_m, R.raw.tr_n, R.raw.tr_o, R.raw.tr_p, R.raw.tr_q, R.raw.tr_r, R.raw.tr_s,
			R.raw.tr_t, R.raw.tr_u, R.raw.tr_v, R.raw.tr_w, R.raw.tr_x, R.raw.tr_y, R.raw.tr_z };

	/**
	 * Type 400 reads this table.
	 */
	public static final int objectLetters[] = { R.raw.ob_a, R.raw.ob_b, R.raw.ob_c, R.raw.ob_d, R.raw.ob_e, R.raw.ob_f, R.raw.ob_g, R.raw.ob_h,
			R.raw.ob_i, R.raw.ob_j, R.raw.ob_k, R.raw.ob_l, R.raw.ob_m, R.raw.ob_n, R.raw.ob_o, R.raw.ob_p, R.raw.ob_q, R.raw.ob_r, R.raw.ob_s,
			R.raw.ob_t, R.raw.ob_u, R.raw.ob_v, R.raw.ob_w, R.raw.ob_x, R.raw.ob_y, R.raw.ob_z };

	/**
	 * Type 600 reads letterSounds[position][subIndex]: 26 rows of four columns in the order an,
	 * tr, fr, ob, which differs from the order of the tables above. A side button tag gives the
	 * column, so tag 2 at position 2 plays letterSounds[2][2], the same id as fruitLetters[2],
	 * R.raw.fr_c.
	 */
	public static final int letterSounds[][] = { { R.raw.an_a, R.raw.tr_a, R.raw.fr_a, R.raw.ob_a }, { R.raw.an_b, R.raw.tr_b, R.raw.fr_b, R.raw.ob_b },
			{ R.raw.an_c, R.raw.tr_c, R.raw.fr_c, R.raw.ob_c }, { R.raw.an_d, R.raw.tr_d, R.raw.fr_d, R.raw.ob_d }, { R.raw.an_e, R.raw.tr_e, R.raw.fr_e, R.raw.ob_e },
			{ R.raw.an_f, R.raw.tr_f, R.raw.fr_f, R.raw.ob_f }, { R.raw.an_g, R.raw.tr_g, R.raw.fr_g, R.raw.ob_g }, { R.raw.an_h, R.raw.tr_h, R.raw.fr_h, R.raw.ob_h },
			{ R.raw.an_i, R.raw.tr_i, R.raw.fr_i, R.raw.ob_i }, { R.raw.an_j, R.raw.tr_j, R.raw.fr_j, R.raw.ob_j }, { R.raw.an_k, R.raw.tr_k, R.raw.fr_k, R.raw.ob_k },
			{ R.raw.an_l, R.raw.tr_l, R.raw.fr_l, R.raw.ob_l }, { R.raw.an_m, R.raw.tr_m, R.raw.fr_m, R.raw.ob_m }, { R.raw.an_n, R.raw.tr_n, R.raw.fr_n, R.raw.ob_n },
			{ R.raw.an_o, R.raw.tr_o, R.raw.fr_o, R.raw.ob_o }, { R.raw.an_p, R.raw.tr_p, R.raw.fr_p, R.raw.ob_p }, { R.raw.an_q, R.raw.tr_q, R.raw.fr_q, R.raw.ob_q },
			{ R.raw.an_r, R.raw.tr_r, R.raw.fr_r, R.raw.ob_r }, { R.raw.an_s, R.raw.tr_s, R.raw.fr_s, R.raw.ob_s }, { R.raw.an_t, R.raw.tr_t, R.raw.fr_t, R.raw.ob_t },
			{ R.raw.an_u, R.raw.tr_u, R.raw.fr_u, R.raw.ob_u }, { R.raw.an_v, R.raw.tr_v, R.raw.fr_v, R.raw.ob_v }, { R.raw.an_w, R.raw.tr_w, R.raw.fr_w, R.raw.ob_w },
			{ R.raw.an_x, R.raw.tr_x, R.raw.fr_x, R.raw.ob_x }, { R.raw.an_y, R.raw.tr_y, R.raw.fr_y, R.raw.ob_y }, { R.raw.an_z, R.raw.tr_z, R.raw.fr_z, R.raw.ob_z } };

}
