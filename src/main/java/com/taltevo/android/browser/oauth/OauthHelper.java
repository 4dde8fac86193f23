/*
 * Rewrites a URL ending in the sign-suffix marker into one that carries extra query parameters.
 */
package com.taltevo.android.browser.oauth;

import com.taltevo.android.developer.ELog;

public class OauthHelper {
    public static final String sign(String url, String params) {
        // 去掉后缀
        String src;
        {
            int end = url.length() - Oauth.SIGN_SUFFIX.getFragment().length() - 1;
            src = url.substring(0, end);
        }

        // 添加问号
        String prefix;
        {
            prefix = src;
            if (src.contains("?")) {
                prefix += "";
            } else {
                prefix += "?";
            }
        }

        // 添加参数
        String sign;
        {
            sign = prefix;
            // Avoids doubled separators; with params "x=1", "h/p" becomes "h/p?x=1" and "h/p?a=1"
            // becomes "h/p?a=1&x=1".
            if (prefix.endsWith("?") || prefix.endsWith("&")) {
                sign += "";
            } else {
                sign += "&";
            }
            sign += params;
        }

        ELog.d("OauthHelper", "sign =========\n " + sign);

        return sign;
    }
}
