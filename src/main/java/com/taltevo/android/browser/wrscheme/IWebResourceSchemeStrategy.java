package com.taltevo.android.browser.wrscheme;

import android.webkit.WebResourceResponse;

/**
 * One way to answer an intercepted web request, where webResourceIntercept gives the response for
 * the web view.
 */
public interface IWebResourceSchemeStrategy {
    WebResourceResponse webResourceIntercept();
}
