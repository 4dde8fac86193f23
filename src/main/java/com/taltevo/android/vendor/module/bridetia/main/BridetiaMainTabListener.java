/*
 * Relays TabHost tab changes to the main activity by setting its title from the new tab's tag.
 */
package com.taltevo.android.vendor.module.bridetia.main;

import android.widget.TabHost;

public final class BridetiaMainTabListener implements TabHost.OnTabChangeListener {
    public final BridetiaMainActivity activity;

    public BridetiaMainTabListener(BridetiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabChanged(String str) {
        // Use the selected tab's tag as the screen title
        if (str != null && str.length() > 0) {
            // Null or empty tags leave the current title unchanged.
            activity.setTitle(str);
        }
    }
}
