/*
 * Opens FragTrainItemClickActivity for a tapped item on the train screen. It passes the tapped
 * position under "position" and a fixed 600 under "charType".
 */
package com.learning.kidsabclite;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TrainItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final TrainScreenActivity activity;

    TrainItemClickListener(TrainScreenActivity trainScreenActivity) {
        activity = trainScreenActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(activity, FragTrainItemClickActivity.class);
        // position is the adapter index of the tapped item, starting at 0.
        intent.putExtra("position", position);
        intent.putExtra("charType", 600);
        activity.startActivity(intent);
    }
}
