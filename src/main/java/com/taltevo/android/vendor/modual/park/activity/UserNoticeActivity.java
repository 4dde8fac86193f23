/*
 * Shows an HTML summary passed in the intent, with an optional title and a contact number that can
 * be tapped to dial. onCreate attaches a UiProgress loading state over the content, wraps the
 * summary in a full HTML page whose script stretches every image to full width, and loads it into
 * the X5WebView. The WebViewClient callbacks then switch UiProgress to success or to empty. With
 * no contact number, the contact bar is hidden and the web view is resized to fill its frame. A
 * missing summary shows the empty state at once and loads nothing.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.oa.filemanager.widget.X5WebView;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 用户须知页面
 */
public class UserNoticeActivity extends BaseFragmentActivity implements UiProgress.Callback {

    public X5WebView webView;
    public TextView contactText;
    public UiProgress uiProgress;
    public String contactNumber;
    /**
     * Attached only to tv_contact and only when contactNumber is non-empty. The id check means any
     * other view using this listener does nothing.
     */
    public MildClickListener contactClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.tv_contact:
                    DeviceUtils.call(UserNoticeActivity.this, contactNumber);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables hardware acceleration for this activity's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_user_notice);
        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).supportActionBar(true), R.color.sdk_color_status_bar, true);
        FrameLayout root = (FrameLayout) findViewById(R.id.root_container);
        FrameLayout container = (FrameLayout) findViewById(R.id.content_container);
        // The loading state is shown right after attaching and stays until a WebViewClient
        // callback or the empty branch replaces it.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(root, container);
        uiProgress.loading();
        Intent intent = getIntent();
        String summary = intent.getStringExtra("summary");
        contactNumber = intent.getStringExtra("noticeContact");
        String title = intent.getStringExtra("title");
        if (!Utils.isNullString(title)) {
            setTitle(title);
        }

        webView = findViewById(R.id.web_view);

        if (!Utils.isNullString(summary)) {

            // The summary fills %s as raw markup, so its tags render as HTML. '100%%' is the
            // escape that lets String.format output 100%.
            String html = String.format("<?xml version=\"1.0\" encoding=\"UTF-8\"?><!DOCTYPE html>" +
                    "<html>" +
                    "<head><meta charset=\"utf-8\">" +
                    "<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" />" +
                    "</head><body>%s</body>" +
                    "<script>(function(){var allImage = document.getElementsByTagName('img');var length = allImage.length;" +
                    "for(var i=0;i<length;i++){var img = allImage[i];img.style.width = '100%%';img.style.height = 'auto';}})()</script>" +
                    "</html>", summary);
            // With a null base URL the page has no origin for resolving relative links.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // A non-empty URL on page finish switches to success. An empty URL at page
                    // start shows the default empty-content message instead.
                    if (!Utils.isNullString(url)) {
                        uiProgress.loadingSuccess();
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    if (Utils.isNullString(url)) {
                        uiProgress.loadingSuccessButEmpty(-1, getResources().getString(R.string.load_data_empty_default_content), null);
                    }
                }
            });
            // The contact row is set up only when a summary exists. With an empty summary it keeps
            // its layout defaults.
            contactText = findViewById(R.id.tv_contact);

            if (!Utils.isNullString(contactNumber)) {
                contactText.setOnClickListener(contactClickListener);
            } else {
                // Hides the contact bar and replaces the web view's layout with match-parent and
                // zero margins, so it fills the frame.
                findViewById(R.id.contact_container).setVisibility(View.GONE);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(0, 0, 0, 0);
                webView.setLayoutParams(params);
            }
        } else {
            // No summary means no page load, so the empty state is shown directly.
            uiProgress.loadingSuccessButEmpty(-1, getResources().getString(R.string.load_data_empty_default_content), null);
        }

    }

    /**
     * These UiProgress callbacks do nothing, so its empty, network and error states offer no
     * follow-up action here.
     */
    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoAfterError() {

    }

    /**
     *
     * @param summary 用户协议
     * @param noticeContact 联系电话
     * @param title 标题
     */
    public static void actionActivity(Context context, String summary, String noticeContact, String title) {
        // The extra keys must match the ones onCreate reads: "summary", "noticeContact" and
        // "title".
        Intent intent = new Intent(context, UserNoticeActivity.class);
        intent.putExtra("summary", summary);
        intent.putExtra("noticeContact", noticeContact);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
