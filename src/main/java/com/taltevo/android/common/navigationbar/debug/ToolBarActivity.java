package com.taltevo.android.common.navigationbar.debug;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.common.R;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

/**
 * Debug screen of the navigation bar placed in a toolbar of its own at the top of the content.
 */
public class ToolBarActivity extends AppCompatActivity {

    public static final int TYPE_DEFAULT = 0;

    public ZlNavigationBar navigationBar;

    /**
     * Starts this screen with a plain explicit intent and no extras.
     */
    public static void actionActivity(Context context) {
        ActivityStarter.start(context, ToolBarActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is a vertical layout built in code, so the bar can be placed at its top.
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content);
        navigationBar = new ZlNavigationBar(this, null);
        // setContentView runs first, so the layout is already attached when the bar is installed
        // into it.
        navigationBar.setSupportActionBarWithActivity(this, content);
        navigationBar.setTitle("这是一个主标题");
        navigationBar.setSubtitle("这是一个副标题");
        // Fixed texts and a down arrow show the title area in its fullest form.
        navigationBar.setArrowOrientation(ZlNavigationBar.ArrowOrientation.DOWN);
        navigationBar.setOnTitleClickListener(new TitleClickListener(this));
        navigationBar.addOnHomeBackClickListener(new FinishOnHomeBackClickListener(this));
        // Ids 0 and 1 are the menu ids the two icons are added under.
        navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_search_btn_normal);
        navigationBar.addIconMenuView(1, R.drawable.uikit_navigator_scan_btn_normal);
    }
}
