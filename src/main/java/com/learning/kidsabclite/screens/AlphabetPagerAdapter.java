package com.learning.kidsabclite.screens;

import android.support.v4.app.Fragment;
import android.support.v4.app.am;
import android.support.v4.app.z;
import android.view.ViewGroup;

public class AlphabetPagerAdapter extends am {

	private int chartType;

	/**
	 * The same chartType is passed to every page this adapter creates.
	 */
	public AlphabetPagerAdapter(z fm, int chartType) {
		super(fm);
		this.chartType = chartType;
	}	

	// Returns the page at the specified position
	@Override
	public Fragment a(int position) {
		// create instance of AlphabetPageFragment Class
		return AlphabetPageFragment.newInstance(position, chartType);
	}

	// Returns the number of pages available
	@Override
	public int b() {
		// Fixed at 26 pages, one per letter; positions 0 to 25 go to
		// AlphabetPageFragment.newInstance.
		return 26;
	}

	@Override
	public Object a(ViewGroup container, int position) {
		// Tags the container with the position, e.g. "myview3" for position 3, before delegating.
		container.setTag("myview"+position);		
		return super.a(container, position);
	}
}
