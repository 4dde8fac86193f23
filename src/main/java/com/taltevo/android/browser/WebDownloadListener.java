/*
 * Handles file downloads started from a web view. When the device has a download manager and it is
 * available, the file goes through one FileDownloadManager kept on the web view and created on
 * first use, named from the Content-Disposition header; with no download manager at all, the URL
 * is handed to a browsable VIEW intent.
 */
package com.taltevo.android.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.DownloadListener;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.manager.FileDownloadManager;
import com.taltevo.android.utils.Utils;

public final class WebDownloadListener implements DownloadListener {
    public final MyWebView webView;
    public final Context context;

    public WebDownloadListener(MyWebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        MyWebView webView = this.webView;
        Context context = this.context;
        StringBuilder sb = new StringBuilder();
        sb.append("onDownloadStart ").append(url).append(",").append(userAgent).append(", ").append(contentDisposition).append("").append(mimetype).append("").append(contentLength);
        ELog.d("MyWebView", sb.toString());

        // Empty URLs are dropped after being logged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // If a download manager exists but is not available, nothing is downloaded or opened.
        if (FileDownloadManager.hasDownloadManager(context)) {
            if (FileDownloadManager.isDownloadManagerAvailable(context)) {
                // Created once and reused for later downloads from this web view.
                if (null == webView.downloadManager) {
                    webView.downloadManager = new FileDownloadManager(context);
                }
                String name = "";
                if (!Utils.isNullString(contentDisposition)) {
                    // Keeps the text after filename=, without quotes, matched case-insensitively;
                    // e.g. attachment; filename="report.pdf" gives report.pdf, and a header
                    // without filename= is left unchanged by replaceFirst.
                    name = contentDisposition.replaceFirst("(?i)^.*filename=\"?([^\"]+)\"?.*$", "$1");
                }
                webView.downloadManager.download(url, name);
            }
        } else {
            // With no download manager on the device, the URL is opened by an app that handles
            // browsable VIEW intents.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }
}
