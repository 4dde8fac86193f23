/*
 * Maps a request URL to the strategy class that should answer it. Each constant pairs a URL prefix
 * with a strategy class and an enabled flag. fromScheme checks the NAR rule first, then walks the
 * constants in declaration order and returns the first enabled one whose prefix starts the URL; if
 * nothing matches it falls back to UnsupportWRScheme.
 */
package com.taltevo.android.browser.wrscheme;

import android.net.Uri;

import com.taltevo.android.browser.wrscheme.impl.AppSchemeRedirectWRScheme;
import com.taltevo.android.browser.wrscheme.impl.BaiduMapWRScheme;
import com.taltevo.android.browser.wrscheme.impl.ImageWRScheme;
import com.taltevo.android.browser.wrscheme.impl.NarWRScheme;
import com.taltevo.android.browser.wrscheme.impl.OfflineWRSchemeCompat;
import com.taltevo.android.browser.wrscheme.impl.ResourceWRScheme;
import com.taltevo.android.browser.wrscheme.impl.UnsupportWRScheme;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.WhiteListUtils;

import java.util.List;

/**
 * web资源元数据
 */
public enum WebResourceScheme {

    UNSUPPORT(1, "--", UnsupportWRScheme.class, true),
    /**
     * Its prefix is matched by startsWith, but fromScheme also returns this class for any URL that
     * merely contains the marker anywhere.
     */
    ZL_WEB_COMPAT(2, "taltevo_injection", OfflineWRSchemeCompat.class, true),

    ZL_RESOURCE(3, "zl://resourceid/", ResourceWRScheme.class, true),
    ZL_NAR(4, "zl://nar", NarWRScheme.class, true),
    /** 图片 */
    IMAGE(5, "content-server", ImageWRScheme.class, true),

    BAIDUMAP(6,"baidumap://",BaiduMapWRScheme.class,true),
    BILIBILI(7,"bilibili://",AppSchemeRedirectWRScheme.class, false),
    ;

    public String scheme;
    public Class<? extends WebResourceSchemeStrategyBase> strategyClass;
    /**
     * The initializer is always overwritten by the constructor argument.
     */
    public boolean enabled = false;

    WebResourceScheme(int type, String scheme, Class<? extends WebResourceSchemeStrategyBase> strategyClass, boolean enabled) {
        this.scheme = scheme;
        this.strategyClass = strategyClass;
        this.enabled = enabled;
    }

    public String getScheme() {
        return scheme;
    }

    public static Class<? extends WebResourceSchemeStrategyBase> fromScheme(String scheme) {
        if (Utils.isNullString(scheme)) {
            return UnsupportWRScheme.class;
        }

        if (narIntercept(scheme)) {
            return NarWRScheme.class;
        }

        for (WebResourceScheme value : WebResourceScheme.values()) {
            if (scheme.startsWith(value.scheme) && value.enabled) {
                return value.strategyClass;
            }

            if (scheme.contains("taltevo_injection")) {
                return OfflineWRSchemeCompat.class;
            }
        }

        return UnsupportWRScheme.class;
    }

    public static boolean narIntercept(String url) {
        if (Utils.isNullString(url)) {
            return false;
        }

        Uri uri = Uri.parse(url);
        if (uri == null) {
            return false;
        }

        List<String> pathSegmentList = uri.getPathSegments();
        return  (WhiteListUtils.isValid(url) && pathSegmentList != null && pathSegmentList.size() > 0
                && "nar".equalsIgnoreCase(pathSegmentList.get(0)));
    }
}
