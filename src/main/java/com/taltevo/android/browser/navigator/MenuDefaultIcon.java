/*
 * Maps menu codes carried in MenuConfig.image to built-in navigation bar drawables, each with a
 * normal and a transparent-toolbar variant. fromMenuCode matches codes ignoring case and returns
 * null for unknown or null codes, which makes MenuController treat the image as a URL instead.
 */
package com.taltevo.android.browser.navigator;

import com.taltevo.android.R;

public enum MenuDefaultIcon {
    EhDetail("ehNavDetail", R.drawable.uikit_navigator_detail_btn_normal, R.drawable.uikit_navigator_detail_black_btn_normal),
    EhMessage("ehNavMessage", R.drawable.uikit_navigator_message_btn_normal, R.drawable.uikit_navigator_message_black_btn_normal),
    EhMessageHigh("ehNavMessageHigh", R.drawable.uikit_navigator_new_message_btn_normal, R.drawable.uikit_navigator_new_message_black_btn_normal),
    EhMore("ehNavMore", R.drawable.uikit_navigator_more_btn_normal, R.drawable.uikit_navigator_more_black_btn_normal),
    EhScan("ehNavScan", R.drawable.uikit_navigator_scan_btn_normal, R.drawable.uikit_navigator_scan_black_btn_normal),
    EhSearch("ehNavSearch", R.drawable.uikit_navigator_search_btn_normal, R.drawable.uikit_navigator_search_black_btn_normal),
    EhSettings("ehNavSettings", R.drawable.uikit_navigator_setting_btn_normal, R.drawable.uikit_navigator_setting_black_btn_normal),
    EhShare("ehNavShare", R.drawable.uikit_navigator_share_btn_normal, R.drawable.uikit_navigator_share_black_btn_normal),
    EhFavorite("ehNavFavorite", R.drawable.uikit_navigator_collection_btn_normal, R.drawable.uikit_navigator_collection_black_btn_normal),
    EhBatchProcessing("ehNavBatchProcessing", R.drawable.uikit_navigator_batch_btn_normal, R.drawable.uikit_navigator_batch_black_btn_normal);

    /**
     * Compared ignoring case, so "EHNAVSHARE" matches EhShare.
     */
    public String menuCode;
    public int resId;
    /**
     * Drawable for transparent toolbars; MenuController falls back to resId when this is 0.
     */
    public int alphaResId;

    MenuDefaultIcon(String menuCode, int resId, int alphaResId) {
        this.menuCode = menuCode;
        this.resId = resId;
        this.alphaResId = alphaResId;
    }

    /**
     * Scans the constants in declaration order and returns the first case-insensitive match; e.g.
     * "ehnavsearch" gives EhSearch, while "ehSearch" gives null because every code here contains
     * "Nav".
     */
    public static MenuDefaultIcon fromMenuCode(String menuCode) {
        if (menuCode == null) {
            return null;
        }

        for (MenuDefaultIcon value : values()) {
            if (value.getMenuCode().equalsIgnoreCase(menuCode)) {
                return value;
            }
        }

        return null;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public int getResId() {
        return resId;
    }

    public int getResIdForAlphaToolbar() {
        return alphaResId;
    }
}
