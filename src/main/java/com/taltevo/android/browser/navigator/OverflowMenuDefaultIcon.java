/*
 * Maps overflow menu codes to single drawables shown inside the "more" group. None of these codes
 * contains "Nav", so no code matches in both this table and MenuDefaultIcon, even ignoring case.
 */
package com.taltevo.android.browser.navigator;

import com.taltevo.android.R;

public enum OverflowMenuDefaultIcon {
    EhDetail("ehDetail", R.drawable.uikit_menu_detail_icon),
    EhMessage("ehMessage", R.drawable.uikit_menu_message_icon),
    EhMessageHigh("ehMessageHigh", R.drawable.uikit_menu_message_new_icon),
    EhMore("ehMore", R.drawable.uikit_menu_more_icon),
    EhScan("ehScan", R.drawable.uikit_menu_scan_icon),
    EhSearch("ehSearch", R.drawable.uikit_menu_search_icon),
    EhSettings("ehSettings", R.drawable.uikit_menu_setting_icon),
    EhShare("ehShare", R.drawable.uikit_menu_share_icon),
    EhFavorite("ehFavorite", R.drawable.uikit_menu_collecticon_icon),
    EhBatchProcessing("ehBatchProcessing", R.drawable.uikit_navigator_batch_white_btn_normal);

    public String overflowMenuCode;
    public int resId;

    OverflowMenuDefaultIcon(String overflowMenuCode, int resId) {
        this.overflowMenuCode = overflowMenuCode;
        this.resId = resId;
    }

    /**
     * Returns the first constant whose code equals the argument ignoring case, or null for null or
     * unknown codes; e.g. "EHSHARE" gives EhShare, and "ehNavShare" gives null.
     */
    public static OverflowMenuDefaultIcon fromOverflowMenuCode(String overflowMenuCode) {
        if (overflowMenuCode == null) {
            return null;
        }

        for (OverflowMenuDefaultIcon value : values()) {
            if (value.getOverflowMenuCode().equalsIgnoreCase(overflowMenuCode)) {
                return value;
            }
        }

        return null;
    }

    public String getOverflowMenuCode() {
        return overflowMenuCode;
    }

    public int getResId() {
        return resId;
    }
}
