/*
 * Once a page finishes loading, re-measures the fragment's web view with UNSPECIFIED width and
 * height specs, so the view measures itself to the loaded content rather than to a parent bound.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.view.View
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

internal class ArticleDetailFragmentInitWebView1(private val fragment: ArticleDetailFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        fragment.webView?.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }
}
