package com.taltevo.android.browser.ui;

import android.graphics.Picture;
import android.webkit.WebView;

/**
 * For a web page nested in a scrolling screen: when the page content changes, its view is laid
 * out again so the container follows the new content height.
 */
@SuppressWarnings("deprecation")
public class PictureListener implements WebView.PictureListener {

    private final WebViewFragment fragment;

    public PictureListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNewPicture(WebView view, Picture picture) {
        // The fragment's webView can be null, and then a new picture changes nothing.
        if (fragment.webView != null) {
            fragment.webView.requestLayout();
        }
    }
}
