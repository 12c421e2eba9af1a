/*
 * Reacts to page changes in FragSingleAlphabetDescpActivity's ViewPager. It recolors the root
 * layout from the activity's colors array, replays the entry animations on the page now shown, and
 * plays that page's sound for the current chart type.
 */
package com.learning.kidsabclite;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class AlphabetPagerListener extends ViewPager.SimpleOnPageChangeListener {

    final FragSingleAlphabetDescpActivity activity;

    AlphabetPagerListener(FragSingleAlphabetDescpActivity fragSingleAlphabetDescpActivity) {
        activity = fragSingleAlphabetDescpActivity;
    }

    public void onPageSelected(int position) {
        // position indexes colors directly, so the array needs an entry for every page.
        activity.rootLayout.setBackgroundColor(activity.getResources().getColor(activity.colors[position]));


        // Pages are found by the tag "myview" plus the current item index, so page views must
        // carry that tag. If no view is found yet, the animations are skipped but the color and
        // sound still change.
        View page = activity.viewPager.findViewWithTag("myview" + activity.viewPager.getCurrentItem());
        if (page != null) {
            TextView alph = (TextView) page.findViewById(R.id.alphTextVPItems);
            TextView alph2 = (TextView) page.findViewById(R.id.alphText2VPItems);
            TextView text = (TextView) page.findViewById(R.id.wordTextVPItems);
            ImageView image = (ImageView) page.findViewById(R.id.animalsImgVPItems);

            alph.startAnimation(activity.leftRightAnim);
            alph2.startAnimation(activity.leftRightAnim);
            text.startAnimation(activity.rightLeftAnim);
            image.startAnimation(activity.scaleAnim);
        }

        activity.pageSoundPlayer.playSound(position, activity.chartType, 0);
        super.onPageSelected(position);
    }

}
