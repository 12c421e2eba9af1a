package com.learning.kidsabclite.screens;

import android.support.v4.app.Fragment;
import android.support.v4.app.am;
import android.support.v4.app.z;
import android.view.ViewGroup;

/**
 * This class acts as an adapter for the fragment. This decides which fragment
 * to load based on the page and how many pages are there in ViewPager.
 * 
 */
public class LetterPagerAdapter extends am {

	public LetterPagerAdapter(z fm) {
		super(fm);
	}

	@Override
	public Fragment a(int position) {
		//create instance of the TrainClickFragment
		return TrainClickFragment.newInstance(position);

	}

	@Override
	public int b() {
		// Fixed at 26 pages, one per letter.
		return 26;
	}
	
	@Override
	public Object a(ViewGroup container, int position) {
		// Tags the container with the position, e.g. "myview0" for the first page, before
		// delegating.
		container.setTag("myview"+position);		
		return super.a(container, position);
	}
}
