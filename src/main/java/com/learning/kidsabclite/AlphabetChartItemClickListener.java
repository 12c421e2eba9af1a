/*
 * Handles taps on the alphabet chart grid. Positions 26 and 27 only show a short toast, and every
 * other position opens FragSingleAlphabetDescpActivity for that index. The chart kind comes from
 * four marker fields on the owning AlphabetChartActivity, checked in a fixed order, and is passed
 * on as "chart_type" beside the tapped position as "selectedAlphabet".
 */
package com.learning.kidsabclite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class AlphabetChartItemClickListener implements AdapterView.OnItemClickListener {

    final AlphabetChartActivity activity;

    AlphabetChartItemClickListener(AlphabetChartActivity alphabetChartActivity) {
        activity = alphabetChartActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Only these two positions are kept from the description screen; every other position is
        // sent on as-is.
        if (position == 26 || position == 27) {
            Toast.makeText(activity, "smile...!!", Toast.LENGTH_SHORT).show();
        } else {
            Bundle bundle = new Bundle();
            // The first field holding its marker wins, so fruit beats animal, then transport, then
            // object, and if none match, nothing starts. Example: tapping position 3 with
            // fruitChart at 100 sends selectedAlphabet 3 and chart_type 100.
            if (activity.fruitChart == 100) {
                bundle.putInt("selectedAlphabet", position);
                bundle.putInt("chart_type", activity.fruitChart);
                Intent intent = new Intent(activity, FragSingleAlphabetDescpActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else if (activity.animalChart == 200) {
                bundle.putInt("selectedAlphabet", position);
                bundle.putInt("chart_type", activity.animalChart);
                Intent intent = new Intent(activity, FragSingleAlphabetDescpActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else if (activity.transportChart == 300) {
                bundle.putInt("selectedAlphabet", position);
                bundle.putInt("chart_type", activity.transportChart);
                Intent intent = new Intent(activity, FragSingleAlphabetDescpActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else if (activity.objectChart == 400) {
                bundle.putInt("selectedAlphabet", position);
                bundle.putInt("chart_type", activity.objectChart);
                Intent intent = new Intent(activity, FragSingleAlphabetDescpActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }

    }
}
