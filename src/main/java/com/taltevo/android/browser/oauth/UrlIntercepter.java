/*
 * Decides whether a WebView navigation is taken over instead of loaded. override first tries
 * fuction for local assets, phone, mail and file links, then launches other apps for the listed
 * schemes, then requires the URL to have a host. After that it optionally hands the URL to an
 * external viewer in lite mode, and finally asks OauthController and then SchemeController. A true
 * result means one of these steps took the URL.
 */
package com.taltevo.android.browser.oauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import com.taltevo.android.R;
import com.taltevo.android.app.scheme.SchemeController;
import com.taltevo.android.browser.EngineActivity;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UrlIntercepter {

    /**
     * Schemes allowed to launch other apps; compared exactly and case-sensitively with the scheme
     * of the intent parsed from the URL.
     */
    public static final List<String> SCHEMES = new ArrayList<>(Arrays.asList(
            "intent",
            "mqq",
            "weixin",
            "alipays",

            "bilibili",
            "wdkhema",
            "dianping",

            "tbopen",
            "taobao",

            "androidamap",
            "amapuri",
            "baidumap",
            "qqmap",

            "openApp.jdMobile",

            "sinaweibo",
            "youku"
    ));

    /**
     * Handles URLs that need no web loading. Asset and resource file URLs go to EngineActivity
     * with start_mode 7, and tel: and mailto: open the dialer or a mail chooser, returning true
     * even when no app handles them. Any other URL returns true only when its lower-cased encoded
     * path ends with a listed file extension, and is then opened with ACTION_VIEW.
     */
    public static boolean fuction(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        String realPath = uri.getEncodedPath();
        if (url.startsWith("file:///android_asset/")
                || url.startsWith("file:///android_res")) {
            Intent intent = new Intent(activity, EngineActivity.class);
            intent.putExtra("start_mode", 7);
            intent.putExtra("content", url);
            activity.startActivity(intent);
            return true;
        } else if (url.startsWith("tel:")) {
            try {
                String action = Intent.ACTION_VIEW;
                Intent intent = new Intent(action, uri);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
            }
            return true;
        } else if (url.startsWith("mailto:")) {
            try {
                String action = Intent.ACTION_SENDTO;
                Intent intent = new Intent(action, uri);
                activity.startActivity(Intent.createChooser(intent,
                        activity.getString(R.string.choose_mail_app)));
            } catch (ActivityNotFoundException ex) {
            }
            return true;
        } else {
            if (realPath != null) {
                // Lower-casing lets "/a/FILE.PNG" match ".png"; the query is not part of the path,
                // so "/f.apk?v=2" also matches.
                realPath = realPath.toLowerCase();
            }
            if (realPath != null
                    && (realPath.endsWith(".apk")
                    || realPath.endsWith(".jpeg")
                    || realPath.endsWith(".png")
                    || realPath.endsWith(".gif")
                    || realPath.endsWith(".txt")
                    || realPath.endsWith(".docx")
                    || realPath.endsWith(".doc")
                    || realPath.endsWith(".zip")
                    || realPath.endsWith(".rar")
                    || realPath.endsWith(".xlsx"))) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
                return true;
            } else

            {
                return false;
            }
        }
    }

    /**
     * With isLite, any remaining URL that has a host is offered to an external ACTION_VIEW handler
     * before the OAuth and scheme checks.
     */
    public static boolean override(Activity activity, WebView webView, String url, boolean isLite) {
        final String TAG = "UrlIntercepter";

        ELog.d(TAG, "override..");

        if (fuction(activity, url)) {
            return true;
        }

        // app schemes
        {
            boolean handle = false;
            // test for uri with schemes
            if (!Utils.isNullString(url)) {
                Intent intent = null;
                try {
                    // URI_ANDROID_APP_SCHEME, available from API 22, also lets android-app: URLs
                    // parse into intents.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME | Intent.URI_ANDROID_APP_SCHEME);
                    } else {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

                if (intent != null) {
                    handle = SCHEMES.contains(intent.getScheme());

                    if (handle) {
                        try {
                            // Limits the launch to browsable activities and clears any component
                            // or selector named in the URL, so the target is resolved only from
                            // the intent's action, data and categories.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            ELog.e(TAG, "Activity Not Found for url:" + url);
                            ToastManager.showToastShort(activity, activity.getString(R.string.app_jump_failure));
                        }
                    }
                }

                // 百度极速版
                if (!handle) {
                    // This URL is reported as handled without any activity being started.
                    handle = url.startsWith("baiduboxlite://");
                }
            }
            if (handle) {
                return true;
            }
        }

        boolean url_parse_valid = false;
        if (!Utils.isNullString(url)) {
            try {
                // URLs without a host, such as "about:blank", return false here. A URL that
                // java.net.URI cannot parse counts as valid and goes on to the later steps.
                url_parse_valid = new URI(url).getHost() != null;
            } catch (URISyntaxException e) {
                e.printStackTrace();
                url_parse_valid = true;
            }
        }
        if (!url_parse_valid) {
            //不带协议头，则不走webviewActivity
            return false;
        }

        if (isLite) {
            boolean handle = false;

            if (!Utils.isNullString(url)) {
                try {
                    // The system picks an external handler; if none exists, processing falls
                    // through to the OAuth and scheme checks.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(intent);
                    handle = true;
                } catch (ActivityNotFoundException e) {
                    ELog.e(TAG, "Activity Not Found for url:" + url);
                }
            }

            if (handle) {
                return true;
            }
        }

        // OAuth strategies run first; SchemeController is asked only when the OAuth handling
        // returns false.
        return OauthController.handle(activity, webView, url) || SchemeController.handle(activity, url);
    }
}
