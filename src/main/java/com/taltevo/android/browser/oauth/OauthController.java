/*
 * Turns a URL into an OAuth strategy instance and runs it.
 */
package com.taltevo.android.browser.oauth;

import android.app.Activity;
import android.webkit.WebView;

import com.taltevo.android.developer.ELog;

import java.lang.reflect.Constructor;

public class OauthController {
    /**
     * Returns false when no class is found or it cannot be built, and otherwise the strategy's own
     * result. getConstructor finds only public constructors, so each strategy needs a public
     * (Activity, WebView, String) one; any reflection failure is printed and treated as not
     * handled.
     */
    public static boolean handle(final Activity activity, final WebView webView, final String url) {
        Class<? extends OauthStrategyBase> strategyClass = Oauth.fromFragment(url);

        if (strategyClass == null) {
            return false;
        }

        ELog.d("OauthController", "" + strategyClass.getSimpleName());

        OauthStrategyBase oauthStrategy = null;

        try {
            Constructor<? extends OauthStrategyBase> constructor = strategyClass.getConstructor(Activity.class, WebView.class, String.class);
            oauthStrategy = constructor.newInstance(activity, webView, url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (oauthStrategy == null) {
            return false;
        }

        return oauthStrategy.handle();
    }
}
