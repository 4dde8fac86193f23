/*
 * Debug screen that builds a navigation bar in code only when the theme supplies a support action
 * bar. It fills in a title, subtitle, down arrow and two icon menu items, wires the title, back
 * and menu listeners, and finally installs the bar as the action bar.
 */
package com.taltevo.android.common.navigationbar.debug;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.browser.ui.BrowserMenuClickListener;
import com.taltevo.android.common.R;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

public class ActionBarActivity extends AppCompatActivity {

    public static final int TYPE_DEFAULT = 0;

    public ZlNavigationBar navigationBar;

    /**
     * Opens this screen from any context through ActivityStarter.
     */
    public static void actionActivity(Context context) {
        ActivityStarter.start(context, ActionBarActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        // With no support action bar nothing is built, so the screen shows no navigation bar at
        // all.
        if (actionBar != null) {
            navigationBar = new ZlNavigationBar(this, null);
            navigationBar.setTitle("这是一个主标题");
            navigationBar.setSubtitle("这是一个副标题");
            navigationBar.setArrowOrientation(ZlNavigationBar.ArrowOrientation.DOWN);
            navigationBar.setOnTitleClickListener(new TitleClickListener(this));
            navigationBar.addOnHomeBackClickListener(new FinishOnHomeBackClickListener(this));
            navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_search_btn_normal);
            navigationBar.addIconMenuView(1, R.drawable.uikit_navigator_scan_btn_normal);
            navigationBar.addOnMenuClickListener(new BrowserMenuClickListener(this));
            // Installing the bar comes last, after all of its content and listeners have been set
            // on it.
            navigationBar.setSupportActionBarWithActivity(this);
        }
    }

}
