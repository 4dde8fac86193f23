package com.taltevo.android.utils;

import android.widget.AbsListView;

/**
 * List view helpers.
 */
public class ListViewUtils {

    /** Scrolls smoothly to the first item. */
    public static void smoothScrollListViewToTop(AbsListView listView) {
        // A null view does nothing.
        if (listView == null) {
            return;
        }
        listView.smoothScrollToPosition(0);
    }
}
