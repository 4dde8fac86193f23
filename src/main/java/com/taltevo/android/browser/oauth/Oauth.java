/*
 * Lists the URL fragment markers that trigger special handling, each paired with the strategy
 * class that handles it. fromFragment gets the marker from FragmentFilter and returns the class,
 * which OauthController instantiates reflectively.
 */
package com.taltevo.android.browser.oauth;

import android.net.Uri;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.browser.oauth.impl.OauthRedirect;
import com.taltevo.android.browser.oauth.impl.OauthServiceRedirect;
import com.taltevo.android.browser.oauth.impl.OauthSignSuffix;
import com.taltevo.android.browser.oauth.impl.OauthUnsupport;
import com.taltevo.android.utils.Utils;

public enum Oauth {
    UNSUPPORT(1, "--", OauthUnsupport.class),
    OAUTH2_REDIRECT(2, "oauth2_redirect", OauthRedirect.class),
    SERVICE_REDIRECT(3, "zlservice_redirect", OauthServiceRedirect.class),
    SIGN_SUFFIX(4, "sign_suffix", OauthSignSuffix.class); // 签名

    public int typeId;
    public String fragment;
    public Class<? extends OauthStrategyBase> strategyClass;

    Oauth(int typeId, String fragment, Class<? extends OauthStrategyBase> strategyClass) {
        this.typeId = typeId;
        this.fragment = fragment;
        this.strategyClass = strategyClass;
    }

    public String getFragment() {
        return fragment;
    }

    /**
     * Matches the parsed marker against each constant ignoring case. SIGN_SUFFIX is skipped when
     * no user is logged in and the URL has tourist_skip_sign=1; no constant follows it, so
     * OauthUnsupport is returned in that case.
     */
    public static Class<? extends OauthStrategyBase> fromFragment(final String url) {
        String fragment = FragmentFilter.parse(url);

        if (Utils.isNullString(fragment)) {
            return null;
        }

        for (Oauth oauth : values()) {
            if (oauth.fragment.equalsIgnoreCase(fragment)) {

                // 签名策略：未登录且带 tourist_skip_sign=1 时跳过签名
                if (oauth.typeId == Oauth.SIGN_SUFFIX.typeId) {
                    boolean skip = false;
                    // When a user is logged in, the query flag is not read and signing always
                    // applies.
                    if (url != null && !LogonHelper.isLoggedIn()) {
                        Uri uri = Uri.parse(url);
                        String touristSkip = uri.getQueryParameter("tourist_skip_sign");
                        if (!Utils.isNullString(touristSkip)) {
                            // Only the exact value "1" skips signing; "true" or "0" keep it.
                            skip = "1".equals(touristSkip);
                        }
                    }
                    if (skip) {
                        continue;
                    }
                }

                return oauth.strategyClass;
            }
        }

        return OauthUnsupport.class;
    }
}
