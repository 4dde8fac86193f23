/*
 * Opens an in-app browser route for a URL with a display name, and does nothing when
 * Utils.isNullString reports the URL as empty.
 */
package com.taltevo.android.oa.base.utils;

import android.content.Context;

import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.utils.Utils;

public class WebViewUtils {

    /**
     * 打开 WebViewActivity
     *
     * @param url 网页地址
     */
    public static void openWebViewActivity(Context context, String url, String displayName) {
        if (!Utils.isNullString(url)) {
            // displayName is sent as a route parameter even when it is null; only the URL is
            // checked.
            Router.open(new Route.Builder(context).path("zl://browser/i").withParam("displayName", displayName).withParam("url", url).build());
        }
    }

}
