package com.taltevo.android.sdk.widget.refresh.utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Small helpers around SmartRefreshLayout.
 */
public class SmartRefreshUtils {

    /** Lets the list load more again after it reported the end (e.g. when the query changes). */
    public static void resetNoMoreData(RefreshLayout refreshLayout) {
        // A null layout is ignored.
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(false);
        }
    }
}
