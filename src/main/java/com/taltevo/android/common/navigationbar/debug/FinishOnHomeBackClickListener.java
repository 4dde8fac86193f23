/*
 * Single home-back listener shared by five screens. Each constructor records its screen and a type
 * code, and onHomeBackClick switches on that code to act on the stored screen. Four of the screens
 * are simply finished. The address screen first closes its visible search results. Every branch
 * returns true, which marks the click as handled.
 */
package com.taltevo.android.common.navigationbar.debug;

import android.app.Activity;
import android.view.View;

import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

public final class FinishOnHomeBackClickListener implements ZlNavigationBar.OnHomeBackClickListener {

    /**
     * Type code from 0 to 4, fixed by the constructor that was used; it decides how target is cast
     * in onHomeBackClick.
     */
    public final int type;
    /**
     * Screen passed to the constructor; its runtime class must match type, because each branch
     * casts it without checking.
     */
    public final Object target;

    public FinishOnHomeBackClickListener(final ActionBarActivity actionBarActivity) {
        this.type = 0;
        this.target = actionBarActivity;
    }

    public FinishOnHomeBackClickListener(final NavigationBarActivity navigationBarActivity) {
        this.type = 1;
        this.target = navigationBarActivity;
    }

    public FinishOnHomeBackClickListener(final ToolBarActivity toolBarActivity) {
        this.type = 2;
        this.target = toolBarActivity;
    }

    public FinishOnHomeBackClickListener(final ActivityDetailActivity activityDetailActivity) {
        this.type = 3;
        this.target = activityDetailActivity;
    }

    public FinishOnHomeBackClickListener(final LocateAddressActivity locateAddressActivity) {
        this.type = 4;
        this.target = locateAddressActivity;
    }

    @Override
    public final boolean onHomeBackClick() {
        switch (this.type) {
            case 0: {
                final Activity actionBarActivity = (ActionBarActivity)this.target;
                final int typeDefault = ActionBarActivity.TYPE_DEFAULT;
                actionBarActivity.finish();
                return true;
            }
            case 1: {
                final Activity navigationBarActivity = (NavigationBarActivity)this.target;
                final int typeDefault = NavigationBarActivity.TYPE_DEFAULT;
                navigationBarActivity.finish();
                return true;
            }
            case 2: {
                final Activity toolBarActivity = (ToolBarActivity)this.target;
                final int typeDefault = ToolBarActivity.TYPE_DEFAULT;
                toolBarActivity.finish();
                return true;
            }
            case 3: {
                final Activity activityDetailActivity = (ActivityDetailActivity)this.target;
                final int typeDefault = ActivityDetailActivity.DEFAULT_CODE;
                activityDetailActivity.finish();
                return true;
            }
            // Type 4 lands here. While the search result list is visible, back resets the search
            // and keeps the screen open; otherwise the screen is finished.
            default: {
                final LocateAddressActivity locateAddressActivity = (LocateAddressActivity)this.target;
                if (locateAddressActivity.resultListView.getVisibility() == View.VISIBLE) {
                    locateAddressActivity.resetSearch();
                }
                else {
                    locateAddressActivity.finish();
                }
                return true;
            }
        }
    }
}
