/*
 * Shared long-click listener; returning true consumes the event so the web view's default
 * long-press behaviour never runs.
 */
package com.taltevo.android.oa.filemanager.fragment;

import android.view.View;

public final class WebViewLongClickConsumer implements View.OnLongClickListener {

    public static final WebViewLongClickConsumer INSTANCE = new WebViewLongClickConsumer();

    @Override
    public final boolean onLongClick(View view) {
        int defaultValue = FileManagerX5WebViewFragment.DEFAULT_VALUE;
        // Disabled default long click on WebView.
        return true;
    }
}
