/*
 * Supplies the cells of a letter chart grid: the 26 letters A to Z plus two trailing cells with
 * empty text and a smiley picture. getView inflates chart_grid_items once for each new view and
 * caches its child views in a GridViewHolder stored as the view tag. It then fills the cell at
 * position from parallel static arrays: the upper and lower letter, a per-position color, and a
 * picture from the array picked by the constructor's chart type.
 */
package com.learning.kidsabclite.screens;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.learning.kidsabclite.R;

public class AlphabetGridAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final Context context;
	/**
	 * getCount returns this value, and every per-position array, including the color array in
	 * getView, holds 28 entries, so positions 0 to 27 index all of them.
	 */
	private final int numofRows = 28;
	/**
	 * Entries 26 and 27 are empty strings, so the two extra cells show no letters.
	 */
	private static final String[] upperLetters = { "A", "B", "C", "D", "E", "F",
			"G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
			"T", "U", "V", "W", "X", "Y", "Z", "", "" };
	private static final String[] lowerLetters = { "a", "b", "c", "d", "e", "f",
			"g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s",
			"t", "u", "v", "w", "x", "y", "z", "", "" };
	/**
	 * Holds one picture per letter in alphabet order, so index 0 is the A picture, and the last
	 * two entries are the smiley for the extra cells. The other three picture arrays follow the
	 * same layout.
	 */
	private static final int[] animalImages = { R.drawable.an_s_ant,
			R.drawable.an_s_bear, R.drawable.an_s_cat, R.drawable.an_s_dog,
			R.drawable.an_s_elephant, R.drawable.an_s_fox,
			R.drawable.an_s_giraffe, R.drawable.an_s_hippo,
			R.drawable.an_s_iguana, R.drawable.an_s_jaguar,
			R.drawable.an_s_kangaroo, R.drawable.an_s_lion,
			R.drawable.an_s_monkey, R.drawable.an_s_nilgai,
			R.drawable.an_s_owl, R.drawable.an_s_parrot, R.drawable.an_s_quail,
			R.drawable.an_s_rabbit, R.drawable.an_s_sheep,
			R.drawable.an_s_tiger, R.drawable.an_s_unicorn,
			R.drawable.an_s_vulture, R.drawable.an_s_wolf,
			R.drawable.an_s_xray_fish, R.drawable.an_s_yak,
			R.drawable.an_s_zebra, R.drawable.smiley, R.drawable.smiley, };
	private static final int[] transportImages = { R.drawable.tr_s_airplane,
			R.drawable.tr_s_bus, R.drawable.tr_s_car, R.drawable.tr_s_dumper,
			R.drawable.tr_s_electric_train, R.drawable.tr_s_fire_engine,
			R.drawable.tr_s_glider, R.drawable.tr_s_helicopter,
			R.drawable.tr_s_ice_cart, R.drawable.tr_s_jeep,
			R.drawable.tr_s_kayak, R.drawable.tr_s_locomotive,
			R.drawable.tr_s_motorbike, R.drawable.tr_s_navy_cruiser,
			R.drawable.tr_s_ominibus, R.drawable.tr_s_parachute,
			R.drawable.tr_s_quad_bike, R.drawable.tr_s_raft,
			R.drawable.tr_s_scooter, R.drawable.tr_s_tractor,
			R.drawable.tr_s_unicycle, R.drawable.tr_s_van, R.drawable.tr_s_wagon,
			R.drawable.tr_s_xtrapolis, R.drawable.tr_s_yatch,
			R.drawable.tr_s_zepplin, R.drawable.smiley, R.drawable.smiley, };
	private static final int[] fruitImages = { R.drawable.fv_s_apple,
			R.drawable.fv_s_banana, R.drawable.fv_s_carrot,
			R.drawable.fv_s_date, R.drawable.fv_s_eggplant,
			R.drawable.fv_s_feijoa, R.drawable.fv_s_grapes,
			R.drawable.fv_s_honeydew, R.drawable.fv_s_indian_red_chilli,
			R.drawable.fv_s_jackfruit, R.drawable.fv_s_kiwi,
			R.drawable.fv_s_lemon, R.drawable.fv_s_mango,
			R.drawable.fv_s_nectarine, R.drawable.fv_s_oragne,
			R.drawable.fv_s_pineapple, R.drawable.fv_s_quince,
			R.drawable.fv_s_raddish, R.drawable.fv_s_strawberry,
			R.drawable.fv_s_tomato, R.drawable.fv_s_ugni,
			R.drawable.fv_s_velvet_apple, R.drawable.fv_s_watermelon,
			R.drawable.fv_s_xigua, R.drawable.fv_s_yam, R.drawable.fv_s_zucchini,
			R.drawable.smiley, R.drawable.smiley, };
	private static final int[] objectImages = { R.drawable.ob_s_alarm_clock,
			R.drawable.ob_s_ball, R.drawable.ob_s_comb, R.drawable.ob_s_dice,
			R.drawable.ob_s_easter_eggs, R.drawable.ob_s_fan,
			R.drawable.ob_s_gift, R.drawable.ob_s_halmet,
			R.drawable.ob_s_ice_cream, R.drawable.ob_s_jacket,
			R.drawable.ob_s_ketchup, R.drawable.ob_s_lamp, R.drawable.ob_s_milk,
			R.drawable.ob_s_noodles, R.drawable.ob_s_oven,
			R.drawable.ob_s_pillow, R.drawable.ob_s_quill,
			R.drawable.ob_s_radio, R.drawable.ob_s_star,
			R.drawable.ob_s_toaster, R.drawable.ob_s_umbrella,
			R.drawable.ob_s_vacum_cleaner, R.drawable.ob_s_wallet,
			R.drawable.ob_s_xylophone, R.drawable.ob_s_yo_yo,
			R.drawable.ob_s_ziplock, R.drawable.smiley, R.drawable.smiley };

	private final int chartType;
	/**
	 * The constructor sets all three to the same value as chartType, so the if chain in getView
	 * acts as a single choice on chartType.
	 */
	private final int  chartTypeB, chartTypeC, chartTypeD;

	/**
	 * The context is kept for resources and assets in getView. The inflater is made once here and
	 * reused for every new cell.
	 */
	public AlphabetGridAdapter(Context mainActContext, int chartType) {
		this.context = mainActContext;
		inflater = LayoutInflater.from(mainActContext);
		this.chartType = chartType;
		this.chartTypeB = chartType;
		this.chartTypeC = chartType;
		this.chartTypeD = chartType;
	}

	@Override
	public int getCount() {
		return numofRows;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// This array is built on each call and holds one color per cell, indexed by position:
		// position 2 gets red and position 26 gets skyblue.
		int[] upperTextColors = new int[] {
				context.getResources().getColor(R.color.voilet),
				context.getResources().getColor(R.color.blue),
				context.getResources().getColor(R.color.red),
				context.getResources().getColor(R.color.gold),
				context.getResources().getColor(R.color.parrot_green),
				context.getResources().getColor(R.color.brown),
				context.getResources().getColor(R.color.purple),
				context.getResources().getColor(R.color.cyan),
				context.getResources().getColor(R.color.orange),
				context.getResources().getColor(R.color.blue),
				context.getResources().getColor(R.color.red),
				context.getResources().getColor(R.color.gold),
				context.getResources().getColor(R.color.parrot_green),
				context.getResources().getColor(R.color.brown),
				context.getResources().getColor(R.color.purple),
				context.getResources().getColor(R.color.cyan),
				context.getResources().getColor(R.color.orange),
				context.getResources().getColor(R.color.blue),
				context.getResources().getColor(R.color.red),
				context.getResources().getColor(R.color.gold),
				context.getResources().getColor(R.color.parrot_green),
				context.getResources().getColor(R.color.brown),
				context.getResources().getColor(R.color.purple),
				context.getResources().getColor(R.color.cyan),
				context.getResources().getColor(R.color.skyblue),
				context.getResources().getColor(R.color.red),
				context.getResources().getColor(R.color.skyblue),
				context.getResources().getColor(R.color.red)
		};
		GridViewHolder holder = null;
		// A null view means there is no recycled cell, so the layout is inflated and its children
		// are looked up once. Otherwise the holder saved in the tag gives the same views with no
		// further lookup.
		if (view == null) {
			holder = new GridViewHolder();
			view = inflater.inflate(R.layout.chart_grid_items, null);
			holder.upperText = (TextView) view.findViewById(R.id.gridItemText);
			holder.lowerText = (TextView) view
					.findViewById(R.id.gridItemText2);

			// The font is loaded from the app assets and set only when a cell is first created.
			// Recycled cells keep it because their text views are the same objects.
			Typeface typeface = Typeface.createFromAsset(
					context.getAssets(), "arialrb.TTF");
			holder.upperText.setTypeface(typeface);
			holder.lowerText.setTypeface(typeface);

			holder.image = (ImageView) view
					.findViewById(R.id.gridItemAlphImage);
			view.setTag(holder);
		} else {
			holder = (GridViewHolder) view.getTag();
		}
		// The root layout gets the square cell background on every bind, whether the view is new
		// or recycled.
		RelativeLayout rootGridItems = (RelativeLayout) view.findViewById(R.id.rootGridItemsRelLay);
		rootGridItems.setBackgroundResource(R.drawable.grid_item_square);
		// Text and colors are set on every bind, so a recycled cell shows the new position. For
		// example, position 2 gets "C" in red and "c" in magenta.
		holder.upperText.setText(upperLetters[position]);
		holder.upperText.setTextColor(upperTextColors[position]);
		holder.lowerText.setText(lowerLetters[position]);
		holder.lowerText.setTextColor(Color.MAGENTA);
		// The category codes are 100 fruit, 200 animals, 300 transport and 400 objects, the same
		// codes AlphabetPageFragment uses. Any other value sets no picture, so the view keeps what
		// it already shows. With chartType 100 and position 2, the picture is fv_s_carrot.
		if (chartType == 100) {
			holder.image.setImageResource(fruitImages[position]);
		} else if (chartTypeB == 200) {
			holder.image.setImageResource(animalImages[position]);
		} else if (chartTypeC == 300) {
			holder.image.setImageResource(transportImages[position]);
		} else if (chartTypeD == 400) {
			holder.image.setImageResource(objectImages[position]);
		}

		return view;
	}
}
