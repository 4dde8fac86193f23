package com.taltevo.android.vendor.main;

import com.taltevo.android.R;

/**
 * The built-in main tabs that a custom build lists itself (MainFragmentPagerAdapter.getComboTypes()),
 * each with its display name, whether its page shows the action bar and the fragment that shows it.
 */
public enum ComboType {
    /**
     * The fragments are named by string, so a renamed or moved class is not caught when compiling.
     * Each name must be the fully qualified class name.
     */
    STATION(R.string.combo_station, false, "com.taltevo.android.browser.ui.WebViewFragment"),
    LAUNCHPAD_FOR_RUIAN(R.string.combo_launchpad, false, "com.taltevo.android.vendor.custom.innoplus.LaunchpadForRuiAnFragment"),
    COMMUNITY_FORUM(R.string.combo_community_forum, false, "com.taltevo.android.forum.fragment.ForumIndexFragment"),
    ACCOUNT_FOR_RUIAN(R.string.combo_account, false, "com.taltevo.android.vendor.custom.innoplus.AccountForRuiAnFragment");

    public final int displayResId;
    private final boolean showActionBar;
    private final String fragmentClassName;

    ComboType(int displayResId, boolean showActionBar, String fragmentClassName) {
        this.displayResId = displayResId;
        this.showActionBar = showActionBar;
        this.fragmentClassName = fragmentClassName;
    }

    public boolean isShowActionBar() {
        return showActionBar;
    }

    public String getFragmentClassName() {
        return fragmentClassName;
    }
}
