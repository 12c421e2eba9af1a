/*
 * Shows one of four picture charts chosen by integer codes in the launching intent's extras. The
 * whole layout is animated in; the first code that matches picks the title image and the
 * AlphabetGridAdapter category for the grid. Taps on the grid go to an
 * AlphabetChartItemClickListener.
 */
package com.learning.kidsabclite;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.learning.kidsabclite.screens.AlphabetGridAdapter;

public class AlphabetChartActivity extends Activity{
	
	
	/**
	 * Chart codes from the launching intent. Bundle.getInt returns 0 for a missing key, so only an
	 * extra whose value equals its expected code selects a chart.
	 */
	int fruitChart,animalChart,transportChart,objectChart;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chart_layout);
		Bundle bundle=getIntent().getExtras();
		RelativeLayout layout=(RelativeLayout)findViewById(R.id.chartRelLayout);
		fruitChart=bundle.getInt("fruit_chart");
		animalChart=bundle.getInt("animal_chart");
		transportChart=bundle.getInt("transport_chart");
		objectChart=bundle.getInt("object_chart");
		
	    //Setting animation on relative layout
		final Animation anim=AnimationUtils.loadAnimation(this, R.anim.chart_top_bottom_trans);
		layout.startAnimation(anim);
		
		final ImageView titleImage = (ImageView) findViewById(R.id.titleChartText);
		final GridView gridView = (GridView) findViewById(R.id.chartGridView);
		// The checks run in a fixed order and the first match wins: with fruit_chart 100 and
		// animal_chart 200 both present, the fruit chart is shown. With no match the grid gets no
		// adapter but still gets the click listener.
		if (fruitChart==100) {
			titleImage.setImageResource(R.drawable.ch_fruits_veg_title);
			gridView.setAdapter(new AlphabetGridAdapter(this, fruitChart));
		} else if (animalChart==200) {
			titleImage.setImageResource(R.drawable.ch_animal_title);
			gridView.setAdapter(new AlphabetGridAdapter(this, animalChart));
		} else if (transportChart==300) {
			titleImage.setImageResource(R.drawable.ch_transport_title);
			gridView.setAdapter(new AlphabetGridAdapter(this, transportChart));
		} else if (objectChart==400) {
			titleImage.setImageResource(R.drawable.ch_object_title);
			gridView.setAdapter(new AlphabetGridAdapter(this, objectChart));
		}

		//Handling the click on alphabet grid
		gridView.setOnItemClickListener(new AlphabetChartItemClickListener(this));
		
	}

}
