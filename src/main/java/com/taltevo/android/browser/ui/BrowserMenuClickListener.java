package com.taltevo.android.browser.ui;

import android.app.Activity;
import android.widget.Toast;

import com.taltevo.android.common.navigationbar.debug.ActionBarActivity;
import com.taltevo.android.common.navigationbar.debug.NavigationBarActivity;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;

/**
 * Menu taps of a navigation bar: on a web page tab, menu 0 (the search icon) opens the search;
 * on the navigation bar demo screens each tap shows the menu id.
 */
public class BrowserMenuClickListener implements ZlNavigationBar.OnMenuClickListener {

    private final WebViewFragment fragment;
    private final Activity demoActivity;

    /**
     * Exactly one of fragment and demoActivity is set, chosen by the constructor.
     */
    public BrowserMenuClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
        this.demoActivity = null;
    }

    public BrowserMenuClickListener(ActionBarActivity activity) {
        this.fragment = null;
        this.demoActivity = activity;
    }

    public BrowserMenuClickListener(NavigationBarActivity activity) {
        this.fragment = null;
        this.demoActivity = activity;
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (fragment != null) {
            // getContext is null once the fragment is detached. Other ids, or a detached fragment,
            // report the tap as not handled.
            if (menuId == 0 && fragment.getContext() != null) {
                SearchV2Activity.actionActivity(fragment.getContext());
                return true;
            }
            return false;
        }
        // On the demo screens every id is shown and reported as handled.
        Toast.makeText(demoActivity, "menu " + menuId, Toast.LENGTH_SHORT).show();
        return true;
    }
}
