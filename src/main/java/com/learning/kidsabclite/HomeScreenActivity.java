/*
 * Runs the home menu. onCreate inflates the layout, binds five buttons, sizes and places them as
 * fractions of the display size in layoutButtons, then initializes the SDK. Each click goes
 * through openActivity, which either starts another activity or shows dialog 0. onCreateDialog
 * builds that dialog and gives each of its three buttons a listener holding this activity and the
 * dialog.
 */
package com.learning.kidsabclite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.learning.kidsabclite.classes.MoreAppsActivity;
import com.learning.kidsabclite.classes.StoreLauncher;

import vendor.sdk.core.SdkInitializer;

/**
 * Class to bring in the home screen of application. Will be the main menu
 * activity where all others activities' appear from. - To do: remove
 * repetitiveness of button definitions using a loop methodology
 */

public class HomeScreenActivity extends Activity
{
    // ++++++++++++  Various instance variables   ++++++++++++

    private Button buyButton;
    private Button singButton;
    private Button moreAppsButton;
    private Button learnAbcButton;
    private Button brainGameButton;

    StoreLauncher appStore;

    // +++++++++++++   Layout button positions    ++++++++++++++++++++++++

    private void layoutButtons()
    {

        // Getting the screen dimensions

        Display display = getWindowManager().getDefaultDisplay();
        // Display size in pixels; every size below is a fraction of it, so the buttons scale with
        // the screen.
        int width = display.getWidth();
        int height = display.getHeight();

        // Set layout properties for buyButton

        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) buyButton
                .getLayoutParams();
        // Integer division truncates: on an 800x480 display the top margin is 480/9 = 53, the
        // width (int)(800/4.30f) = 186 and the height 240.
        lp1.setMargins(0, height / 9, 0, 0);
        lp1.width = (int) (width / 4.30f);
        lp1.height = height / 2;
        buyButton.setLayoutParams(lp1);

        // Set layout properties for singButton

        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) singButton
                .getLayoutParams();
        // For 800x480 the left margin is 133, the width 200 and the height (int)(480/2.89f) = 166.
        int leftMargin2 = width / 6;
        lp2.width = width / 4;
        lp2.height = (int) (height / 2.89f);
        lp2.setMargins(leftMargin2, 0, 0, 0);
        singButton.setLayoutParams(lp2);

        // Set layout properties for moreAppsButton

        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) moreAppsButton
                .getLayoutParams();
        // For 800x480 the left margin is 200, the width 224 and the height 160.
        int leftMargin3 = width / 4;
        lp3.width = (int) (width / 3.57f);
        lp3.height = (int) (height / 3f);
        lp3.setMargins(leftMargin3, 0, 0, 0);

        moreAppsButton.setLayoutParams(lp3);

        // Set layout props for learnAbcButton

        RelativeLayout.LayoutParams lp4 = (RelativeLayout.LayoutParams) learnAbcButton
                .getLayoutParams();
        // For 800x480 the width is 218, the height 213 and the top margin 53, as for buyButton.
        lp4.width = (int) (width / 3.66f);
        lp4.height = (int) (height / 2.25f);
        lp4.setMargins(0, height / 9, 0, 0);
        learnAbcButton.setLayoutParams(lp4);

        // Set layout properties for brainGameButton

        RelativeLayout.LayoutParams lp5 = (RelativeLayout.LayoutParams) brainGameButton
                .getLayoutParams();
        lp5.width = (int) (width / 3.17f);
        lp5.height = (int) (height / 2.89f);
        // Uses a right margin rather than a left one: 200 px for width 800, with width 252 and
        // height 166.
        lp5.setMargins(0, 0, width / 4, 0);
        brainGameButton.setLayoutParams(lp5);

    }

    // +++++++++++++   Activity Methods    ++++++++++++++++++++

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_screen);

        // Linking various button variables to their XML layout
        // elements

        buyButton = (Button) findViewById(R.id.buyButton);
        singButton = (Button) findViewById(R.id.singButton);
        moreAppsButton = (Button) findViewById(R.id.moreAppsButton);
        learnAbcButton = (Button) findViewById(R.id.learnAbcBtn);
        brainGameButton = (Button) findViewById(R.id.brainGameBtn);

        // The buttons must be bound before layoutButtons runs, since it reads each one's layout
        // params and casts them to RelativeLayout params.
        appStore = new StoreLauncher();

        // Layout the buttons

        layoutButtons();

        // Initializing the library

        SdkInitializer.initialize(this);

    }

    // ++++++++++++++++  Dialog creation ++++++++++++++++++++++++

    @Override
    protected Dialog onCreateDialog(int id)
    {
        Dialog dialog = new Dialog(this);
        // The transparent background is set before the switch, so it applies to every id,
        // including unhandled ids, which get back a bare dialog.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        switch (id)
        {
        case 0:
            // Android needs window features requested before content is set, so this call must
            // stay ahead of setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.buy_full_dialog);

            // Tapping outside the dialog dismisses it.
            dialog.setCanceledOnTouchOutside(true);
            Button okBtn = (Button) dialog.findViewById(R.id.okBtn2);
            Button cancelBtn = (Button) dialog.findViewById(R.id.cancelBtn);
            Button moreBtn = (Button) dialog.findViewById(R.id.moreBtn);

            moreBtn.setOnClickListener(new HomeScreenOptionListener(this, dialog));

            cancelBtn.setOnClickListener(new HomeScreenDismissListener(this, dialog));

            okBtn.setOnClickListener(new HomeScreenPlayListener(this, dialog));
            break;

        default:
            break;
        }
        return dialog;
    }

    // ++++++++++++++++++  Listener for button click events ++++++++++++++

    public void openActivity(View view)
    {
        // Dispatches on the clicked view's id; an id not listed does nothing.
        switch (view.getId())
        {
        // showDialog(0) builds the dialog through onCreateDialog on first use and reuses it on
        // later calls.
        case R.id.buyButton:
            // Creating a dialog
            showDialog(0);
            break;

        case R.id.singButton:
            startActivity(new Intent(this, SingWithMeActivity.class));
            break;

        case R.id.moreAppsButton:
            startActivity(new Intent(this, MoreAppsActivity.class));
            break;
        case R.id.learnAbcBtn:
            startActivity(new Intent(this, LearnABCMenuActivity.class));
            break;

        case R.id.brainGameBtn:
            startActivity(new Intent(this, GameTypesActivity.class));
            break;
        }
    }

}
