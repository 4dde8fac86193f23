/*
 * Shows one URL or local file path in an X5WebView. newInstance stores the target under the "url"
 * argument, and onViewCreated reads it back and turns it into a loadable URL. The screen is titled
 * with the file name when the target names an existing local file, and long presses on the web
 * view are swallowed.
 */
package com.taltevo.android.oa.filemanager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.oa.filemanager.widget.X5WebView;
import com.taltevo.android.utils.Utils;

import java.io.File;

public class FileManagerX5WebViewFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    public X5WebView webView;
    public String url;

    public static FileManagerX5WebViewFragment newInstance(String url) {
        FileManagerX5WebViewFragment fragment = new FileManagerX5WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filemanager_x5_webview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the fragment was built through newInstance, since only that puts the "url"
        // string into the arguments.
        url = getArguments().getString("url");


        webView = (X5WebView) getViewById(R.id.filemanager_x5wb_webview);
        webView.setOnLongClickListener(WebViewLongClickConsumer.INSTANCE);
        // 100 sets the initial zoom to 100 percent.
        webView.setInitialScale(100);
        if (!Utils.isNullString(url)) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                webView.loadUrl(url);
            } else if (url.startsWith("file://")) {
                webView.loadUrl(url);
            } else {
                webView.loadUrl("file://" + url);
            }

            // The raw url is checked as a filesystem path, so only a plain path to an existing
            // regular file sets the title.
            File file = new File(url);
            if (file.exists() && file.isFile()) {
                setTitle(file.getName());
            }
        }

    }
}
