/*
 * Supplies 26 cells drawn as a train, one per letter from A to Z. getView inflates
 * train_gallery_items once for each new view and keeps its children in a TrainItemHolder set as
 * the view tag. It then binds the position: cell 0 shows the engine, the others a wagon
 * background, and each cell shows its letter image.
 */
package com.learning.kidsabclite.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.learning.kidsabclite.R;

public class TrainGridAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	/**
	 * This matches the 26 entries of both arrays, so every position indexes them.
	 */
	private final int numofRows = 26;
	/**
	 * Wagons alternate: even positions get tr_bogi1 and odd ones tr_bogi2, so position 3 gets
	 * tr_bogi2. Entry 0 is never read because position 0 is the engine.
	 */
	private static final int[] bogiImages = { R.drawable.tr_bogi1,
			R.drawable.tr_bogi2, R.drawable.tr_bogi1, R.drawable.tr_bogi2,
			R.drawable.tr_bogi1, R.drawable.tr_bogi2, R.drawable.tr_bogi1,
			R.drawable.tr_bogi2, R.drawable.tr_bogi1, R.drawable.tr_bogi2,
			R.drawable.tr_bogi1, R.drawable.tr_bogi2, R.drawable.tr_bogi1,
			R.drawable.tr_bogi2, R.drawable.tr_bogi1, R.drawable.tr_bogi2,
			R.drawable.tr_bogi1, R.drawable.tr_bogi2, R.drawable.tr_bogi1,
			R.drawable.tr_bogi2, R.drawable.tr_bogi1, R.drawable.tr_bogi2,
			R.drawable.tr_bogi1, R.drawable.tr_bogi2, R.drawable.tr_bogi1,
			R.drawable.tr_bogi2 };
	/**
	 * Holds one letter image per position in alphabet order, so position 0 shows alp_a.
	 */
	private static final int[] letterImages = { R.drawable.alp_a,
			R.drawable.alp_b, R.drawable.alp_c, R.drawable.alp_d,
			R.drawable.alp_e, R.drawable.alp_f, R.drawable.alp_g,
			R.drawable.alp_h, R.drawable.alp_i, R.drawable.alp_j,
			R.drawable.alp_k, R.drawable.alp_l, R.drawable.alp_m,
			R.drawable.alp_n, R.drawable.alp_o, R.drawable.alp_p,
			R.drawable.alp_q, R.drawable.alp_r, R.drawable.alp_s,
			R.drawable.alp_t, R.drawable.alp_u, R.drawable.alp_v,
			R.drawable.alp_w, R.drawable.alp_x, R.drawable.alp_y,
			R.drawable.alp_z };

	public TrainGridAdapter(Context mainActContext) {
		inflater = LayoutInflater.from(mainActContext);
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
	public View getView(final int position, View view, ViewGroup parent) {
		TrainItemHolder holder = null;
		// A null view means a new cell is inflated and its children are looked up once. A recycled
		// view returns them from its tag.
		if(view == null){
			holder = new TrainItemHolder();
			view = inflater.inflate(R.layout.train_gallery_items, null);
			holder.bogiLayout = (RelativeLayout) view.findViewById(R.id.bogiItemsRelLayout);
			holder.letterView = (ImageView) view.findViewById(R.id.bogiItemText);
			holder.engineView = (ImageView) view.findViewById(R.id.engineImg);
			view.setTag(holder);
		} else {
			holder = (TrainItemHolder) view.getTag();
		}
		// Position 0 sets the engine background; every other position sets the wagon background on
		// bogiLayout. Each clears the other, which a recycled view may still carry.
		if (position == 0) {
			holder.engineView.setBackgroundResource(R.drawable.tr_engine);
			holder.bogiLayout.setBackgroundResource(0);
			holder.letterView.setImageResource(letterImages[position]);
		} else {
			holder.engineView.setBackgroundResource(0);
			holder.bogiLayout.setBackgroundResource(bogiImages[position]);
			holder.letterView.setImageResource(letterImages[position]);
		}

		return view;
	}}
