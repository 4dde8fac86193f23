/*
 * Opens URLs either in custom tabs or in WebViewActivity. Two entry points are bound to the router
 * paths browser/e and browser/i and read url, displayName and declareFlag from a Bundle; the
 * others take the URL directly. WebViewActivity receives the URL under KEY_URL and the title under
 * "displayName".
 */
package com.taltevo.android.browser.oauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;


import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.ui.WebViewActivity;
import com.taltevo.android.core.customtabs.CustomTabs;
import com.taltevo.rest.common.TrueOrFalseFlag;

public class UrlHandler {
    public static final String TAG = "UrlHandler";

    public static final String KEY_URL = "key_url";
    public static final String KEY_DECLARE_FLAG = "key_declare_flag";

    public static void open(FragmentActivity context, String url) {
        if (url == null) {
            return;
        }
        CustomTabs customTabs = new CustomTabs(context, url);
        customTabs.open();
    }

    public static void redirect(Context context, String targetUrl) {
        if (context == null || targetUrl == null) {
            return;
        }

        Uri uri = Uri.parse(targetUrl);
        String title = uri.getQueryParameter("displayName");
        UrlHandler.redirect(context, targetUrl, title);
    }

    @Router(value = {"browser/e"}, stringParams = {"url"})
    public static void open(Context context, Bundle extras) {
        if (extras == null) {
            return;
        }

        String targetUrl = extras.getString("url");
        if (targetUrl == null) {
            return;
        }
        CustomTabs customTabs = new CustomTabs((BaseFragmentActivity) context, targetUrl);
        customTabs.open();
    }

    public static void redirect(Context context, String targetUrl, String title) {
        if (context == null || targetUrl == null) {
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class).putExtra(KEY_URL, targetUrl);
        intent.putExtra("displayName", title);
        // A context that is not an activity has no task to add to, so Android requires
        // FLAG_ACTIVITY_NEW_TASK to start the activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Router(value = {"browser/i"}, byteParams = { "declareFlag" }, stringParams = { "url", "displayName" })
    public static void redirect(Context context, Bundle extras) {
        if (extras == null) {
            return;
        }

        String targetUrl = extras.getString("url");
        if (targetUrl == null) {
            return;
        }

        // A missing declareFlag defaults to the FALSE code, so WebViewActivity always receives
        // this extra.
        byte declareFlag = extras.getByte("declareFlag", TrueOrFalseFlag.FALSE.getCode());
        String title = extras.getString("displayName");
        Intent intent = new Intent(context, WebViewActivity.class).putExtra(KEY_URL, targetUrl);
        intent.putExtra(KEY_DECLARE_FLAG, declareFlag);
        intent.putExtra("displayName", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
