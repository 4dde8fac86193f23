package com.taltevo.android.vendor.module.bridetia.main.common.browser;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityWebViewBinding;

/** Shows a door-access help page (extra "url") with a load progress bar. */
public class WebViewActivity extends BaseFragmentActivity {

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BridetiaActivityWebViewBinding binding = BridetiaActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created here rather than in the layout, so this activity must destroy it in onDestroy.
        webView = new WebView(this);
        binding.container.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With a WebViewClient set, links load inside this view instead of being handed to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar hides once loading reaches 100 and shows again when a new page starts.
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a url extra the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Destroyed before super.onDestroy so the WebView's resources go with the activity.
            webView.destroy();
        }
        super.onDestroy();
    }
}
