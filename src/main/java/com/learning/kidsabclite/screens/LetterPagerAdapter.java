package com.learning.kidsabclite.screens;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentManager;

/**
 * This class acts as an adapter for the fragment. This decides which fragment
 * to load based on the page and how many pages are there in ViewPager.
 * 
 */
public class LetterPagerAdapter extends FragmentStatePagerAdapter {

	public LetterPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		//create instance of the TrainClickFragment
		return TrainClickFragment.newInstance(position);

	}

	@Override
	public int getCount() {
		// Fixed at 26 pages, one per letter.
		return 26;
	}
	
}
