/*
 * Debug screen that inflates a layout with a collapsing toolbar and a navigation bar, and installs
 * the bar as the support action bar. It hands the bar's toolbar, the expand icon and the app bar
 * layout to AppBarLayoutHelper. It then applies the same title, subtitle, arrow, icon menu items
 * and listeners as ActionBarActivity, plus a transparent background.
 */
package com.taltevo.android.common.navigationbar.debug;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.taltevo.android.browser.ui.BrowserMenuClickListener;
import com.taltevo.android.common.R;
import com.taltevo.android.common.navigationbar.AppBarLayoutHelper;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class NavigationBarActivity extends AppCompatActivity {

    public static final int TYPE_DEFAULT = 0;

    public ZlNavigationBar navigationBar;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;


    public static void actionActivity(Context context) {
        ActivityStarter.start(context, NavigationBarActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids looked up below must exist in this layout; a missing navigation bar or expand
        // icon gives null, and the later calls on it throw NullPointerException.
        setContentView(R.layout.activity_navigation_bar);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        navigationBar = (ZlNavigationBar) findViewById(R.id.zl_navigation_bar);
        // The bar is installed as the action bar before its toolbar is fetched for the helper
        // below.
        navigationBar.setSupportActionBarWithActivity(this);

        toolbar = navigationBar.getToolbar();
        appBarLayout = findViewById(R.id.base_app_bar_layout);
        ImageView expandIconView = (ImageView) findViewById(R.id.iv_expand);
        // The helper posts its setup to the expand icon's queue, so the app bar wiring runs after
        // onCreate returns; this method keeps no reference to the helper.
        AppBarLayoutHelper appbarLayoutHelper = new AppBarLayoutHelper(toolbar, expandIconView, appBarLayout);
        navigationBar.addOnHomeBackClickListener(new FinishOnHomeBackClickListener(this));
        navigationBar.setOnTitleClickListener(new TitleClickListener(this));
        navigationBar.setTitle("这是一个主标题");
        navigationBar.setSubtitle("这是一个副标题");
        navigationBar.setArrowOrientation(ZlNavigationBar.ArrowOrientation.DOWN);
        // The bar's background is set to transparent here, whereas ActionBarActivity leaves the
        // bar's own background unchanged.
        navigationBar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_search_btn_normal);
        navigationBar.addIconMenuView(1, R.drawable.uikit_navigator_scan_btn_normal);
        navigationBar.addOnMenuClickListener(new BrowserMenuClickListener(this));

    }
}
