package com.learning.kidsabclite.screens;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentManager;

public class AlphabetPagerAdapter extends FragmentStatePagerAdapter {

	private int chartType;

	/**
	 * The same chartType is passed to every page this adapter creates.
	 */
	public AlphabetPagerAdapter(FragmentManager fm, int chartType) {
		super(fm);
		this.chartType = chartType;
	}	

	// Returns the page at the specified position
	@Override
	public Fragment getItem(int position) {
		// create instance of AlphabetPageFragment Class
		return AlphabetPageFragment.newInstance(position, chartType);
	}

	// Returns the number of pages available
	@Override
	public int getCount() {
		// Fixed at 26 pages, one per letter; positions 0 to 25 go to
		// AlphabetPageFragment.newInstance.
		return 26;
	}

}
